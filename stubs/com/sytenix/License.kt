// Stand-in for the mapping SDK's License: the level the SDK is licensed at.
package com.sytenix

public class License internal constructor(public val level: LicenseLevel)
