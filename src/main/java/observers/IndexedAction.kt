package observers

import androidx.lifecycle.lifecycleScope
import app.di.provider.ConnectivityChangeTask
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.NetworkStateCallback
import kotlinx.coroutines.launch

/**
 * An action on one value, chosen by [kind]. Kind 25: [target] is MainActivity's
 * NetworkStateCallback and the value its online state; coming online runs ConnectivityChangeTask
 * 3 (onInternetOn), going offline task 0 (onInternetOff), on the activity that owns the callback.
 */
class IndexedAction(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val callback = target as NetworkStateCallback
        val activity = callback.listener as MainActivity
        val online = value == true
        activity.lifecycleScope.launch(block = ConnectivityChangeTask(if (online) 3 else 0, activity))
    }
}
