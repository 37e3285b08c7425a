/*
 * Gson factory that wraps the normal adapter of every type. Each object read that implements
 * GsonPostProcessable has gsonPostProcess called on it before it is returned, and writing passes
 * through unchanged.
 */
package com.talderix.dravivio.utilities

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PostProcessingEnabler : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>):
            TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper never wraps itself again.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {

            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(`in`: JsonReader): T {
                val obj = delegate.read(`in`)
                if (obj is GsonPostProcessable) {
                    obj.gsonPostProcess()
                }
                return obj
            }
        }
    }
}
