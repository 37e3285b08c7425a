/*
 * Parcelable row model for a customer and their vehicles, with value equality over all four
 * fields. DIFF_CALLBACK lets a list adapter treat rows with the same customerId as one item. It
 * rebinds a row when any field differs, including isGroupLeader. readFromParcel rebuilds an entry
 * from the class's static CREATOR.
 */
package app.events.search

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.talderix.dravivio.models.CustomerWMAVehicles
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomerWmaInfo(
    val name: String,
    val customerId: Int,
    val vehicles: List<CustomerWMAVehicles>?
    , var isGroupLeader: Boolean
) : Parcelable {
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is CustomerWmaInfo) return false

        return name == other.name &&
                customerId == other.customerId &&
                vehicles == other.vehicles &&
                isGroupLeader == other.isGroupLeader
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike, and null vehicles add 0.
     * Because isGroupLeader is mutable, changing it changes the hash of an object already held in
     * a hashed collection.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + customerId
        result = 31 * result + (vehicles?.hashCode() ?: 0)
        result = 31 * result + isGroupLeader.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerWMAInformation(name=$name, id=$customerId, vehicles=$vehicles, isGroupLeader=$isGroupLeader)"
    }

    companion object {
        /**
         * Same customerId means same row; contents compare with equals, so a change to the leader
         * flag alone triggers a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerWmaInfo>() {
            override fun areItemsTheSame(oldItem: CustomerWmaInfo, newItem: CustomerWmaInfo): Boolean =
                oldItem.customerId == newItem.customerId

            override fun areContentsTheSame(oldItem: CustomerWmaInfo, newItem: CustomerWmaInfo): Boolean =
                oldItem == newItem
        }

        /** Reads one entry in the form writeToParcel wrote it (the Parcelize creator). */
        @Suppress("UNCHECKED_CAST")
        fun readFromParcel(source: Parcel): CustomerWmaInfo =
            (CustomerWmaInfo::class.java.getField("CREATOR").get(null) as Parcelable.Creator<CustomerWmaInfo>)
                .createFromParcel(source)
    }
}
