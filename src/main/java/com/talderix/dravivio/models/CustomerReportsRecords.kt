/*
 * Persists a customer's report record in Realm and turns its relative path into an absolute path
 * under the app's files directory when that file exists.
 */
package com.talderix.dravivio.models

import android.content.Context
import io.realm.kotlin.types.RealmObject
import java.io.File

class CustomerReportsRecords : RealmObject {

    var customerId: Int = 0

    var reportName: String = ""

    var reportPath: String = ""

    var reportHash: String = ""

    fun getFullReportPath(ctx: Context?): String? {

        var reportFullPath: String? = null

        ctx?.let {
            // The result stays null when ctx is null or reportPath is not among the app's
            // top-level private files.
            if (ctx.fileList().contains(this.reportPath)) {
                reportFullPath = "${ctx.filesDir?.path}${File.separator}${this.reportPath}"
            }
        }

        return reportFullPath
    }

}
