package com.talderix.dravivio.models

/** Marks the settings sections of the configuration (game check, licences). */
interface DraviVioSettingsContract
