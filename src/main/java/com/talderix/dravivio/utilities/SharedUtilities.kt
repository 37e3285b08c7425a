package com.talderix.dravivio.utilities

/** The one utilities instance CommonUtils keeps for the whole process. */
class SharedUtilities
