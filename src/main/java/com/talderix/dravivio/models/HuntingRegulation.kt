package com.talderix.dravivio.models

import java.io.Serializable

/** A regulations handbook on the device: its file, cover image and dates. */
data class HuntingRegulation(
    var isDownloaded: Boolean = false,
    var path: String = "",
    var modifyDate: String = "",
    var createDate: String = "",
    var coverImage: String = "",
    var url: String = "",
    var description: String = "",
    var index: Int = 0,
    var title: String = "",
) : Serializable
