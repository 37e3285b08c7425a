package com.talderix.dravivio.models

/**
 * The actions of the licence-holder sheet; the configuration names them as the keys of
 * DraviVioLicenseSettings.licenseDialogOptions (with the label each shows).
 */
enum class ProfileAction { Delete, ChangeName, QRCode, MakePrimary, DefaultSolteVan, SetUpBiometric, NotImplemented }

/** The same actions under the name the sheet and its adapters use. */
typealias CardAction = ProfileAction
