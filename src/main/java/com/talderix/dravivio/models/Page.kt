/*
 * Defines a page model that is filled from JSON through Gson's SerializedName keys, stored as an
 * embedded Realm object and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle fields in the same order, because a Parcel is read back sequentially. The
 * cache mode is kept as a plain string and turned into a CacheLoadMode only when it is read.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.services.ListItemAdapter
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore
import java.io.Serializable

open class Page(
    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Title")
    var title: String = "",

    @SerializedName("BackgroundImage")
    var backgroundImage: String? = null,

    @SerializedName("Type")
    var type: Int? = null,

    @SerializedName("Class")
    var pageClass: String? = null,

    @SerializedName("Url")
    var url: String? = null,

    @SerializedName("Parameters")
    var parameters: Parameters? = Parameters(),

    @SerializedName("PDFView")
    var isPDF: Boolean = false,

    @SerializedName("ListItems")
    var listItems: RealmList<ListItem> = realmListOf(),

    @SerializedName("ButtonLabel")
    var buttonLabel: String = "Purchase License",

    @SerializedName("ButtonRedirect")
    var buttonRedirect: String = "OnlineLicense",

    // Name of a CacheLoadMode constant, see loadCacheOption
    @SerializedName("AndroidLoadCache")
    private var cacheOption: String = "LOAD_DEFAULT",

    // Whether to bypass biometric authentication for this page
    @SerializedName("BypassBiometrics")
    var bypassBiometrics: Boolean = false,

    // Custom biometric prompt message for this page
    @SerializedName("BiometricPrompt")
    var biometricPrompt: String? = null
) : Serializable, EmbeddedRealmObject, Parcelable {
    @Ignore
    var resumeForm: SaveHarvestRecordRequest? = null

    // Not stored in Realm
    @Ignore
    var exemptRedirectInfo: ExemptHunterCredentials? = ExemptHunterCredentials()

    // Convert cacheOption string to CacheLoadMode enum
    val loadCacheOption: CacheLoadMode
        get() = try {
            // valueOf throws for any name that is not a constant, so an unknown string such as
            // "LOAD_FOO" falls back to LOAD_DEFAULT instead of failing.
            CacheLoadMode.valueOf(cacheOption)
        } catch (e: Exception) {
            CacheLoadMode.LOAD_DEFAULT
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(backgroundImage)
        // Copying the var into a local lets Kotlin smart-cast it. The 0/1 flag written first keeps
        // null apart from a real value: null writes 0, while a type of 5 writes 1 and then 5.
        val type = type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(pageClass)
        dest.writeString(url)
        val parameters = parameters
        if (parameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parameters.writeToParcel(dest, flags)
        }
        // A Boolean is written as an int, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if (isPDF) 1 else 0)
        // ListItemAdapter.write fills this slot, and ListItemAdapter.create reads it at the same
        // position in createFromParcel.
        ListItemAdapter.write(listItems, dest, flags)
        dest.writeString(buttonLabel)
        dest.writeString(buttonRedirect)
        dest.writeString(cacheOption)
        dest.writeInt(if (bypassBiometrics) 1 else 0)
        dest.writeString(biometricPrompt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                // The arguments are read in exactly the order writeToParcel wrote them. The !! on
                // title, buttonLabel, buttonRedirect and cacheOption assume those slots always
                // hold non-null strings.
                return Page(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Parameters.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                    ListItemAdapter.create(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes an empty name and leaves every other property at its declared default.
     */
    constructor() : this("")

    /**
     * Runs the no-argument constructor first, then overwrites pageClass and title.
     */
    constructor(pc: String, ti: String) : this() {
        pageClass = pc
        title = ti
    }
}
