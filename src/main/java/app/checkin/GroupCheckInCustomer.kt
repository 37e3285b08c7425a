/*
 * Holds one customer in a group check-in, with value equality over all seven constructor fields
 * and copying through clone. getStatusCode folds the leader flag, group membership and remaining
 * check-ins into one integer code.
 */
package app.checkin


import com.talderix.dravivio.utilities.NumericIdentifiable

import lookup.ServiceLookup

class GroupCheckInCustomer (
    val id: Int,
    val customerName: String,
   val dob: String,
   var isGroupLeader: Boolean,
   var isAddedToGroup: Boolean,
   val canBeAddedToProfiles: Boolean,
    val wmaCheckInsAvailable: Int,
): NumericIdentifiable, Cloneable {
    /** The customer's number (its id), as the check-in screens name it. */
    val customerId: Int
        get() = id

    /**
     * Checked top to bottom, so the leader flag wins. A leader gives 1 whatever the count; a
     * non-leader added with 2 check-ins left gives 2, one not added with 2 left gives 3, and a
     * non-leader with 0 left gives 4.
     */
    fun getStatusCode(): Int = when {
        isGroupLeader -> 1
        isAddedToGroup && wmaCheckInsAvailable > 0 -> 2
        !isAddedToGroup && wmaCheckInsAvailable > 0 -> 3
        wmaCheckInsAvailable > 0 -> 5
        else -> 4
    }

    /**
     * Chains ServiceLookup.hashWith over the same fields equals compares, in the same order, then
     * adds the check-in count.
     */
    override fun hashCode(): Int {
        val c = ServiceLookup.hashWith(ServiceLookup.hashWith(ServiceLookup.hashWith(ServiceLookup.hashWith(ServiceLookup.hashWith(31 * id.hashCode(), 31, customerName), 31, dob), 31, isGroupLeader), 31, isAddedToGroup), 31, canBeAddedToProfiles)
        return wmaCheckInsAvailable.hashCode() + c
    }

    /**
     * Copies the field values into a new instance, so flipping isGroupLeader or isAddedToGroup on
     * the copy leaves the original as it was.
     */
    public override fun clone(): GroupCheckInCustomer = GroupCheckInCustomer(id, customerName, dob, isGroupLeader, isAddedToGroup, canBeAddedToProfiles, wmaCheckInsAvailable)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupCheckInCustomer) return false
        return id == other.id && customerName == other.customerName && dob == other.dob && isGroupLeader == other.isGroupLeader && isAddedToGroup == other.isAddedToGroup && canBeAddedToProfiles == other.canBeAddedToProfiles && wmaCheckInsAvailable == other.wmaCheckInsAvailable
    }

    override fun getId(): Number = id

    override fun toString(): String =
        "GroupCheckInCustomer(id=$id, customerName=$customerName, dob=$dob, isGroupLeader=$isGroupLeader, isAddedToGroup=$isAddedToGroup, canBeAddedToProfiles=$canBeAddedToProfiles, wmaCheckInsAvailable=${wmaCheckInsAvailable})"

}
