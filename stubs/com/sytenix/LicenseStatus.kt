// Stand-in for the mapping SDK's LicenseStatus.
package com.sytenix

public enum class LicenseStatus {
    Invalid, Expired, LoginRequired, Valid;

    public object Factory {
        public fun convertToPublic(value: LicenseStatus?): LicenseStatus? = value
    }
}
