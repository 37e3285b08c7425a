/*
 * Offline map record whose id getter is renamed to idValue so getId can return it as a Number.
 */
package app.security

import com.talderix.dravivio.utilities.NumericIdentifiable

data class DiffibleOfflineMap(
    val name: String,
    val createDate: Long,
    val mapId: String,
    val lastModifiedDate: Long,
    @get:JvmName("idValue")
    val id: Int,
) : NumericIdentifiable {
    override fun getId(): Number = id
}
