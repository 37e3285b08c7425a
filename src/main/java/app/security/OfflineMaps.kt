/*
 * Value holder for an offline map's name, ids and timestamps.
 */
package app.security

data class OfflineMaps(
    val name: String,
    val createDate: Long,
    val mapId: String,
    val lastModifiedDate: Long,
    val id: Int,
)
