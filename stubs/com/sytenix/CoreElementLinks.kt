// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix

import com.sytenix.internal.jni.CoreElement

internal val ExtensionLicense.coreElementForExtensionLicense: CoreElement
    get() = CoreElement.fromValue(this)

internal val LicenseInfo.coreElementForLicenseInfo: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForExtensionLicense")
internal fun getCoreElementForExtensionLicense(value: ExtensionLicense): CoreElement = value.coreElementForExtensionLicense

