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
        val view = inflater.inflate(2131558504, container, false)
        view.findViewById<TextView>(2131361984).text = obleTroData.homePageText
        view.findViewById<Button>(2131362053).text = obleTroData.homePageButtonText
        // The same button is looked up again by id; its click goes to ViewClickListener with kind
        // 2.
        view.findViewById<Button>(2131362053).setOnClickListener(ViewClickListener(2, this))
        (activity as MainActivity).setCustomBallTabVisible(false)
        return view
    }
}
