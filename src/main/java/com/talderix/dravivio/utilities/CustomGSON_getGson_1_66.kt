package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SolteVanBase

/**
 * Realm list deserializer for SolteVanBase elements; pass SolteVanBase::class.java as the element
 * class.
 */
class CustomGSON_getGson_1_66(c: Class<SolteVanBase>) : RealmListDeserializer<SolteVanBase>(c)
