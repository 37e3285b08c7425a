package com.talderix.dravivio.models

/** The tabs and filters of the harvest tag list. */
enum class NotchedFilter { All, AllItems, Available, Pending, Notched, History, Game, Fish, Fur, Furbearer, ALL, YTD }

/** The same tab values under the name the game check settings use. */
typealias FilterValue = NotchedFilter
