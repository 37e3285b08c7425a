package com.talderix.dravivio.models

/** How a profile's name is shown (UserDisplaySettings.AccountInformation). */
enum class NameType { Name, BusinessName, DisplayName }
