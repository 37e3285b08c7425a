/*
 * Shows the bird trail home page. onCreate copies the config's trail settings into obleTroData.
 * onCreateView then inflates the home layout, puts the settings' page text and button label on the
 * views, gives the button a click listener and hides the activity's custom ball tab.
 */
package app.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.actions.ViewClickListener
import app.ui2.PageFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.ObleTroSettings

class ObleTroHomeFragment : PageFragment() {
    lateinit var obleTroData: ObleTroSettings

    /**
     * obleTroData stays unset without bird trail settings in the config; onCreateView reads it,
     * so those settings are required.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = config.obleTroSettings
        if (settings != null) {
            obleTroData = settings
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_obletro_home, container, false)
        view.findViewById<TextView>(R.id.homePageText).text = obleTroData.homePageText
        view.findViewById<Button>(R.id.homePageButton).text = obleTroData.homePageButtonText
        // The button is looked up again for the listener, which is built from kind 2 and this
        // fragment.
        view.findViewById<Button>(R.id.homePageButton).setOnClickListener(ViewClickListener(2, this))
        (activity as MainActivity).setCustomBallTabVisible(false)
        return view
    }
}
