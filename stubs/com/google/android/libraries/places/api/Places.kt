// Stand-in for Google's Places SDK (com.google.android.libraries.places, served only from Google's
// own repository, not Maven Central): remembers that it was initialized with an API key.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null
}
