// Stand-in for the mapping SDK's LicenseLevel, from least to most capable.
package com.sytenix

public enum class LicenseLevel { Developer, Lite, Basic, Standard, Advanced }
