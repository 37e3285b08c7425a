package com.sytenix.httpcore.authentication

/**
 * Updates the PersistentNetworkCredentialStore based on the provided [event].
 * This function applies the changes specified in the StoreChangedEvent to the
 * PersistentNetworkCredentialStore.
 *
 * @param event The StoreChangedEvent describing the change to apply to the store.
 */
internal suspend fun PersistentNetworkCredentialStore.update(event: NetworkCredentialStore.StoreChangedEvent) {
    when (val action = event.action) {
        is NetworkCredentialStore.StoreChangedEvent.Action.CredentialAdded -> {
            add(PersistentNetworkCredentialStore.Entry(action.key, action.addedCredential))
        }

        is NetworkCredentialStore.StoreChangedEvent.Action.CredentialUpdated -> {
            // An update is written with add, in the same way as a new credential, using the
            // event's key.
            add(PersistentNetworkCredentialStore.Entry(action.key, action.updatedCredential))
        }

        is NetworkCredentialStore.StoreChangedEvent.Action.AllCredentialsRemoved -> {
            // Empties the whole persistent store, not only the entries written through this
            // function.
            removeAll()
        }
    }
}
