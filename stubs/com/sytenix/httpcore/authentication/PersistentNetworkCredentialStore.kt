// Stand-in for the mapping SDK's PersistentNetworkCredentialStore: where network credentials are
// kept between runs.
package com.sytenix.httpcore.authentication

public interface PersistentNetworkCredentialStore {
    public class Entry(public val key: NetworkCredentialStore.Key, public val credential: NetworkCredential)

    public suspend fun add(entry: Entry)
    public suspend fun getCredentials(): List<Entry>
    public suspend fun remove(entry: Entry)
    public suspend fun removeAll()
}

internal suspend fun PersistentNetworkCredentialStore.addCredential(key: NetworkCredentialStore.Key, credential: NetworkCredential) =
    add(PersistentNetworkCredentialStore.Entry(key, credential))

internal suspend fun PersistentNetworkCredentialStore.removeCredential(key: NetworkCredentialStore.Key) =
    getCredentials().filter { it.key == key }.forEach { remove(it) }

internal suspend fun PersistentNetworkCredentialStore.removeCredentials() = removeAll()
