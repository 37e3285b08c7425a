// Stand-in for the mapping SDK's licence check before edits: editing needs a licence above Lite.
package com.sytenix.internal

import com.sytenix.License
import com.sytenix.LicenseLevel

internal fun checkIfEditingAllowed(license: License) {
    if (license.level == LicenseLevel.Lite) {
        throw IllegalStateException("Editing is not allowed with a Lite licence")
    }
}
