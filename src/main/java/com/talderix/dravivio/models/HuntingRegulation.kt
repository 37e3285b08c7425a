package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A regulations handbook on the device: its file, cover image and dates. */
data class HuntingRegulation(
    var isDownloaded: Boolean = false,
    var path: String = "",
    @SerializedName("ModifyDate") var modifyDate: String = "",
    @SerializedName("CreateDate") var createDate: String = "",
    @SerializedName("CoverImage") var coverImage: String = "",
    var url: String = "",
    var description: String = "",
    var index: Int = 0,
    @SerializedName("Title") var title: String = "",
    // Only active handbooks are listed (BranchingSuspendLambda stage 7); missing means active.
    @SerializedName("ActiveFlag") var activeFlag: Boolean = true,
) : Serializable {
    /** The name the handbook's file is kept under: the last part of its url; null without a url. */
    val fileName: String?
        get() = url.substringAfterLast('/').substringBefore('?').ifEmpty { null }
}
