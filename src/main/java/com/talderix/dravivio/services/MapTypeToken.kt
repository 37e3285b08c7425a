/*
 * Gives Gson the generic Map<String, Any> type for parsing untyped JSON objects.
 */
package com.talderix.dravivio.services

import com.google.gson.reflect.TypeToken

internal class MapTypeToken : TypeToken<Map<String, Any>>()
