package com.talderix.dravivio.models

/** An update's priority, under the name the update pages use. */
typealias Level = UpdatePriority
