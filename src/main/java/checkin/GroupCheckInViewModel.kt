package checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.MultiTypeAdapter
import app.checkin.GroupCheckInCustomer
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.WMAEvent

class GroupCheckInViewModel : AppViewModel() {

    private val _events = MutableLiveData<List<WMAEvent>>(emptyList())
    val eventsData: LiveData<List<WMAEvent>> = _events

    private val _checkIns = MutableLiveData<List<GroupCheckInCustomer>>(emptyList())
    /** The group's members, the leader included, as the member list shows them. */
    val checkInsData: MutableLiveData<List<GroupCheckInCustomer>> = _checkIns

    var wmaEvent: WMAEvent? = null

    var offlineCheckIns: MultiTypeAdapter? = null
    /**
     * With no event set the group counts as full; a null member list counts as zero.
     */
    val isGroupFull: Boolean
        get() {
            // Example: maxGroupSize 4 with 3 added members is not full, and 4 members is full.
            if (wmaEvent != null && wmaEvent!!.maxGroupSize > (checkedIn?.size ?: 0)) return false
            return true
        }

    val checkedIn: ArrayList<GroupCheckInCustomer>?
        get() = checkInsData.value?.filter { it.isAddedToGroup } as ArrayList<GroupCheckInCustomer>?

    val checkedInIds: ArrayList<Int>?
        get() {
            // Leaders are excluded, so only the other added members' ids are returned.
            return checkedIn?.filter { it.isGroupLeader.not() }
                ?.map { it.id } as ArrayList<Int>?
        }
}
