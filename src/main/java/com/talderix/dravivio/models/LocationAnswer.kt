package com.talderix.dravivio.models

/** A location answer of a form question (latitude/longitude JSON). */
typealias LocationAnswer = FormLocation
