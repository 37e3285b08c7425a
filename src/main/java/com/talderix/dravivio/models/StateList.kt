package com.talderix.dravivio.models

/** The states picker list, under the name AppUtilities.loadStates uses. */
typealias StateList = States
