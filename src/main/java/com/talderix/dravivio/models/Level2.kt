package com.talderix.dravivio.models

/** An update's priority, under the name UpdateService uses. */
typealias Level2 = UpdatePriority
