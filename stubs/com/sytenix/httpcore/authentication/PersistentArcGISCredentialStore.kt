// Stand-in for the mapping SDK's PersistentArcGISCredentialStore: where ArcGIS credentials are kept
// between runs.
package com.sytenix.httpcore.authentication

public interface PersistentArcGISCredentialStore {
    public class Entry(public val key: ArcGISCredentialStore.Key, public val credential: ArcGISCredential)

    public suspend fun add(entry: Entry)
    public suspend fun update(entry: Entry)
    public suspend fun getCredentials(): List<Entry>
    public suspend fun remove(entry: Entry)
    public suspend fun removeAll()
}
