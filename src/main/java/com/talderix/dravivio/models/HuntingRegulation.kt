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
    /** The name the handbook's file is downloaded and kept under, as the back end sends it (FileName); null without one. */
    @SerializedName("FileName") var fileName: String? = null
}
