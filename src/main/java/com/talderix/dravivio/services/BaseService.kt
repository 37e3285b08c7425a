package com.talderix.dravivio.services

import android.content.Context

/**
 * Subclasses supply the context once; it is fixed for the service's lifetime.
 */
abstract class BaseService {

    /**
     * context used by the service
     */
    val context : Context

    constructor(context : Context) {
        this.context = context;
    }

}
