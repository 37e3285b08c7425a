/*
 * Reads and replaces the nullable viewSectionsDetails object of a DraviVioLicenseSettings through
 * the mutable property reference contract, with one INSTANCE.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to DraviVioLicenseSettings.viewSectionsDetails.
class ViewSectionsDetailsRef : MutablePropertyReference1Impl(
    DraviVioLicenseSettings::class,
    "viewSectionsDetails",
    "getViewSectionsDetails()Lcom/talderix/dravivio/models/ViewSectionDetails;"
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioLicenseSettings).viewSectionsDetails
    }

    /**
     * Null clears it, and a value of another class throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioLicenseSettings).viewSectionsDetails = value as ViewSectionDetails?
    }

    companion object {
        @JvmField
        val INSTANCE = ViewSectionsDetailsRef()
    }
}
