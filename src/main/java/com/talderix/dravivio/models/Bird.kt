package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

/**
 * Every field is nullable and defaults to null, so any may be absent.
 */
data class Bird(
    @c_2("TaxonomicBreakdown")val taxonomicBreakdown: Int? = null,
    @c_2("Name")val name: String? = null,
    @c_2("AudubonLink")val audubonLink: String? = null,
    @c_2("Id")val id: Int? = null
) : Serializable
