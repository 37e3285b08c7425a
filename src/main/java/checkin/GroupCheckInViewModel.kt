package checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.MultiTypeAdapter
import app.checkin.GroupCheckInCustomer
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.WMAEvent

class GroupCheckInViewModel : AppViewModel() {

    /** True once the group's check-in is recorded, which closes the check-in page. */
    private val _events = MutableLiveData<Boolean>()
    val eventsData: MutableLiveData<Boolean> = _events

    private val _checkIns = MutableLiveData<List<GroupCheckInCustomer>>(emptyList())
    /** The group's members, the leader included, as the member list shows them. */
    val checkInsData: MutableLiveData<List<GroupCheckInCustomer>> = _checkIns

    /** The event checked in to (Java reads the field; Kotlin uses wmaEvent). */
    @JvmField
    var event: WMAEvent? = null

    var wmaEvent: WMAEvent?
        get() = event
        set(value) { event = value }

    /** The group leader's customer record, set once CheckInFragment loads the leader. */
    @JvmField
    var customer: Customer? = null

    /** The added members other than the leader. */
    val groupMembers: ArrayList<GroupCheckInCustomer>?
        get() = checkedIn?.filterNot { it.isGroupLeader }?.let { ArrayList(it) }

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

    /** The group's leader, the customer checking in, once the member list holds them. */
    val groupLeader: GroupCheckInCustomer?
        get() = checkInsData.value?.firstOrNull { it.isGroupLeader }

    fun hasGroupLeader(): Boolean = groupLeader != null

    /** More members than the leader are added, so the check-in is a group one. */
    val isGroup: Boolean
        get() = (checkedIn?.size ?: 0) > 1

    /** The member list is shown, and updated, through this adapter. */
    fun setAdapter(adapter: MultiTypeAdapter) {
        offlineCheckIns = adapter
    }

    /** The customer is in the member list and added to the group. */
    fun isAlreadyAdded(customer: Customer): Boolean =
        checkInsData.value?.any { it.id == customer.id && it.isAddedToGroup } == true

    /** The customer holds a check-in to this event that is not checked out. */
    fun isAlreadyCheckedIn(customer: Customer): Boolean {
        val event = wmaEvent ?: return false
        val customerId = customer.id ?: return false
        return repository.getCustomerWMAEventsByCID(customerId).any { it.eventId == event.id && it.checkOutDate == null }
    }
}
