/*
 * Holds one customer's WMA event check-in details and converts them to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in the same order. Each
 * nullable list, map or number is preceded by a 1/0 presence flag, and each collection by its
 * size, so the reader knows how many items follow. Two helpers work on the restored data: one
 * returns the dates that still have places for a key, and one decides whether group check-in
 * applies.
 */
package app.events.search

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.models.DateParticipantLimit

/** The same WMA check-in information; callers in the form and harvest screens name it WmaInfo. */
typealias WmaInfo = WMAInfo

/**
 * The var fields can be replaced after construction. Equality and copy, which come from the data
 * class, cover all ten constructor properties.
 */
data class WMAInfo(val customerId: Int,
                   var groupInformation: List<Int>?,
                   val eventState: CheckInStatus,
                   val wmaEventID: Int,
                   val wmaSignInID: Int?,
                   val displayName: String,
                   val allowGroupCheckIn: Boolean,
                   var allCustomerInfo: List<CustomerWmaInfo>?,
                   var datesAvailable: Map<Long, List<DateParticipantLimit>>?,
                   var participantLimitIsDaily: Boolean):Parcelable{

    /**
     * Looks up the limits stored under id, keeps those with participantsAvailable above zero, and
     * returns their dates. A null map, a missing key or no open dates each give an empty list. For
     * example, limits with 3, 0 and 1 places left yield two dates.
     */
    fun getAvailableDatesFor(id: Long): List<java.util.Date>{
        return datesAvailable?.get(id)?.filter {
            it.participantsAvailable > 0
        }?.map {
            it.date
        }
            ?: emptyList()
    }

    /**
     * A null or empty group list makes this false even when allowGroupCheckIn is true.
     */
    fun isGroupCheckInAllowed(): Boolean{
        return groupInformation?.isNotEmpty() == true && allowGroupCheckIn
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(customerId)

            // A present list is written as 1, then its size, then each Int, so [4, 7] becomes 1,
            // 2, 4, 7. A null list is a single 0.
            groupInformation?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    writeInt(it)
                }
            } ?: writeInt(0)

            // Stored by name. valueOf throws on a name CheckInStatus does not have, and a null
            // string reads back as CheckedInNow.
            writeString(eventState.name)
            writeInt(wmaEventID)

            // The nullable sign-in id is written as 1 followed by the value, or as a lone 0.
            wmaSignInID?.let { writeInt(1); writeInt(it) } ?: writeInt(0)

            writeString(displayName)

            writeInt(if (allowGroupCheckIn) 1 else 0)

            // Each CustomerWmaInfo writes itself. CustomerWmaInfo.readFromParcel must consume
            // exactly what this writes, or every later field is read from the wrong place.
            allCustomerInfo?.let {

                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: writeInt(0)

            // The map is written as flag 1, the entry count, and then each key followed by its
            // list size and items, so {5: [a, b]} becomes 1, 1, 5L, 2, a, b.
            datesAvailable?.let{ datesAvailable ->

                writeInt(1)

                // Write the number of entries in the outer map
                writeInt(datesAvailable.size)

                datesAvailable.forEach { (key, value) ->

                    // 1. Write the Long Key
                    writeLong(key)

                    // 2. Write the size of the List (to know how many objects to read back)
                    writeInt(value.size)

                    // 3. Write each DateParticipantLimit object in the list
                    value.forEach { dateLimit ->

                        dateLimit.writeToParcel(dest, flags)
                    }
                }
            } ?: writeInt(0)

            writeInt(if (participantLimitIsDaily) 1 else 0)
        }
    }

    /**
     * The Parcelable framework looks up the creator by the name CREATOR. It rebuilds the object by
     * reading values in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<WMAInfo> {

        override fun createFromParcel(source: Parcel): WMAInfo? {
            return source.let {
                WMAInfo(
                    customerId = source.readInt(),
                    groupInformation = if(source.readInt() == 0) null else {
                                            val finalList: MutableList<Int> = mutableListOf()

                                            // The range end is read once, when the range is built
                                            // and before any element is read, which matches the
                                            // size-then-items layout.
                                            for (i in 0..< source.readInt()) {
                                                finalList.add(source.readInt())
                                            }
                                            finalList
                                        },
                    eventState = CheckInStatus.valueOf(source.readString() ?: CheckInStatus.CheckedInNow.name),
                    wmaEventID = source.readInt(),
                    wmaSignInID = if(source.readInt() == 0) null else source.readInt(),
                    displayName = source.readString() ?: "",
                    allowGroupCheckIn = source.readInt() == 1,
                    allCustomerInfo = if(source.readInt() == 0) null else {
                        val finalList: MutableList<CustomerWmaInfo> = mutableListOf()

                        for (i in 0..< source.readInt()) {
                            finalList.add(CustomerWmaInfo.readFromParcel(source))
                        }
                        finalList
                    },
                    datesAvailable = if(source.readInt() == 0) null else {
                        // The entry count is read before the loop, so each pass reads one key, one
                        // list size and that many limits.
                        val n = source.readInt()
                        mutableMapOf<Long, List<DateParticipantLimit>>().apply {
                            repeat(n) {
                                // 1. Read the key
                                val key = source.readLong()

                                // 2. Read the list
                                val listSize = source.readInt()
                                val list = mutableListOf<DateParticipantLimit>().apply {
                                    repeat(listSize) {
                                        add(DateParticipantLimit.readFromParcel(source))
                                    }
                                }

                                // If a key appeared twice in the parcel, the later list would
                                // replace the earlier one.
                                this[key] = list
                            }
                        }
                    },
                    participantLimitIsDaily = source.readInt() == 1
                )
            }
        }

        override fun newArray(size: Int): Array<WMAInfo?> {
            return arrayOfNulls(size)
        }
    }

}
