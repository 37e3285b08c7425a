/*
 * Carries the generic type List<Int> so Gson can read integer lists.
 */
package app.map2

import com.google.gson.reflect.TypeToken

class IntegerListType : TypeToken<List<Int>>()
