/*
 * Extension filters that each return a new list without one kind of license.
 */
package com.talderix.dravivio.models

/**
 * A null config, settings or type list makes the comparison false, so every license is dropped.
 */
fun List<License>.getNonDayLicenses(config: Config?): List<License> = filter {
    config?.draviVioLicenseSettings?.dayPassesLicenseTypes?.contains(it.licenseTypeID) == false
}

fun List<License>.getNonLEQLicenses() = filter { it.productClassID != 16 }

fun List<License>.getNonWaterfowlLicenses() = filter { it.productClassID != 25 }
