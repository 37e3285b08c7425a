package com.talderix.dravivio.models

/** Marks the game check settings of the configuration. */
interface GameCheckSettings
