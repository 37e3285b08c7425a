package com.talderix.dravivio.models

/** The tabs and filters of the harvest tag list. */
enum class FilterValue { ALL, Pending, Notched, History, YTD }
