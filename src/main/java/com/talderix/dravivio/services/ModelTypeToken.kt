/*
 * Gives Gson the SyncState type as a TypeToken for JSON parsing.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.SyncState
import com.google.gson.reflect.TypeToken

internal class ModelTypeToken : TypeToken<SyncState>()
