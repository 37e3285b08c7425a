package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SolteVanLicense

/**
 * Realm list deserializer for SolteVanLicense elements; pass SolteVanLicense::class.java as the
 * element class.
 */
class CustomGSON_getGson_1_68(c: Class<SolteVanLicense>) : RealmListDeserializer<SolteVanLicense>(c)
