/*
 * Gives Gson the SerializableLocation type as a TypeToken for JSON parsing.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.utilities.SerializableLocation
import com.google.gson.reflect.TypeToken

internal class ResultTypeToken : TypeToken<SerializableLocation>()
