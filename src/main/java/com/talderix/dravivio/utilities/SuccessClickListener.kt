package com.talderix.dravivio.utilities

/**
 * The name HarvestReportDialogs.showSuccessDialog gives the success dialog's OK (this, privateLand,
 * isWMA, activity, killPermit): BackPressDialogListener (goBack, goBackAlso, suppressHistory).
 */
typealias SuccessClickListener = BackPressDialogListener
