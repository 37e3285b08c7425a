// Stand-in for the mapping SDK's LicenseResult: the outcome of setting a licence.
package com.sytenix

public class LicenseResult internal constructor(
    public val licenseStatus: LicenseStatus,
    public val license: License
)
