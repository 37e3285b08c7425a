package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
data class Taxonomy(
    @c_2("Id")val id: Int? = null,
    @c_2("Name")val name: String? = null
) : Serializable
