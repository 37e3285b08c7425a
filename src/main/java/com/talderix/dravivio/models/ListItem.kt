/*
 * Holds one list entry's text, link, icon, visibility and notification rules, onboarding sequence
 * and audience flags, for Gson JSON, embedded Realm storage and Android Parcelable passing.
 * writeToParcel writes the fields in a fixed order and ListItemCreator reads them back in that
 * same order, so the two must change together. Each nullable rule is preceded by an int marker
 * that tells the reader whether a nested object follows.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import kotlinx.parcelize.parcelableCreator
import onboarding.OnboardAware
import java.io.Serializable

class ListItem(
    @SerializedName("Label")
    var label: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Redirect")
    var redirect: String? = null,
    @SerializedName("Icon")
    var icon: String? = null,
    @SerializedName("VisibilityRule")
    var visibilityRule: VisibilityRule? = VisibilityRule(),
    @SerializedName("NotificationRule")
    var notificationRule: NotificationRule? = null,
    @SerializedName("OnboardSequence")
    override var onboardSequence: OnboardSequence? = null,
    @SerializedName("HideForNonIndividual")
    var hideForNonIndividual: Boolean = false,
    @SerializedName("HideForIndividual")
    var hideForIndividual: Boolean = false
): Serializable, OnboardAware, EmbeddedRealmObject, Parcelable {

    // No-argument constructor used when Realm creates instances
    constructor() : this(null)

    /**
     * Ignored by Realm, so it is not stored; every item reports a navigation trigger to onboarding
     * code.
     */
    @Ignore
    override val type: ShowTrigger = ShowTrigger.Navigation

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(description)
        dest.writeString(redirect)
        dest.writeString(icon)
        // A 0 means null with nothing after it; a 1 means the rule's own parcel data follows
        // directly.
        visibilityRule.also {
            if(it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        notificationRule.also {
            if(it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The sequence uses Java serialization, not Parcelable, and is cast back on read.
        dest.writeSerializable(onboardSequence)
        // Booleans go out as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(if(hideForNonIndividual) 1 else 0)
        dest.writeInt(if(hideForIndividual) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItem> = ListItemCreator()
    }

    class ListItemCreator: Parcelable.Creator<ListItem> {
        /**
         * Reads in writing order, so a 0 marker for visibilityRule gives null here, not the
         * constructor's default VisibilityRule().
         */
        override fun createFromParcel(parcel: Parcel): ListItem = ListItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcelableCreator<VisibilityRule>().createFromParcel(parcel),
            if(parcel.readInt() == 0) null else NotificationRule.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as OnboardSequence?,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ListItem?> {
            return arrayOfNulls(size)
        }

    }
}
