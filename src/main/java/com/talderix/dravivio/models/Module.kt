package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A feature module the configuration switches on, named by its sync category. */
open class Module : EmbeddedRealmObject, Serializable {
    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Title")
    var title: String? = null

    /** The sync category the module stands for. */
    @SerializedName("ModuleId")
    var moduleId: SyncCategory = SyncCategory.CustomerLicenses

    /** Position among the modules (ModuleOrderComparator sorts by it, lowest first). */
    @SerializedName("Order")
    var order: Int? = null

    /** How many sync runs of the module may fail before a deep-linked sync reports an error. */
    @SerializedName("Attempts")
    var attempts: Int = 0
}
