package app.di.provider

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.TabItem
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

class TabSwitchTask(
    private val activity: MainActivity,
    private val item: TabItem,
    private val fragment: Fragment?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Every kind value, including 0, opens the item's tab with the given fragment, so kind does
     * not change the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Send user to respective Tab
                activity.handleTabNotification(item, fragment)
            }

            else -> {
                activity.handleTabNotification(item, fragment)
            }
        }
    }

}
