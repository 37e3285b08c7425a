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
) : Serializable {
    /** The name the handbook's file is kept under: the last part of its url; null without a url. */
    val fileName: String?
        get() = url.substringAfterLast('/').substringBefore('?').ifEmpty { null }
}
