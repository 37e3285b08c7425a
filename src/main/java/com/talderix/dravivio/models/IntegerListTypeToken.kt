/*
 * Gson type token that keeps the generic type List<Int> available at runtime.
 */
package com.talderix.dravivio.models

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>()
