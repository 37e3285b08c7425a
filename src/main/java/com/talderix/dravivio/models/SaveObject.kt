package com.talderix.dravivio.models

/** What StoredObject.fromJson gives back, under the name SaveHarvestRecordRequest uses. */
typealias SaveObject = storage.StoredObject
