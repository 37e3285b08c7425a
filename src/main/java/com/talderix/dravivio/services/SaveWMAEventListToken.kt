/*
 * Gives Gson the generic List<SaveWMAEventRequest> type, which type erasure would otherwise lose.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.SaveWMAEventRequest
import com.google.gson.reflect.TypeToken

internal class SaveWMAEventListToken : TypeToken<List<SaveWMAEventRequest>>()
