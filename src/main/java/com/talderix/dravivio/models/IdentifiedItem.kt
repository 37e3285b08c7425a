package com.talderix.dravivio.models

/** A configured filter or sorter: its id as given (idBacking), that id as an enum value, and its description. */
abstract class IdentifiedItem {
    abstract var description: String?

    abstract val id: Enum<*>

    abstract var idBacking: String?
}
