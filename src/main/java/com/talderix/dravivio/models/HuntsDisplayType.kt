package com.talderix.dravivio.models

/** How hunts are described on a tag (HuntsDescriptors.displayType), under the name the tag binding uses. */
typealias HuntsDisplayType = ReportStyle
