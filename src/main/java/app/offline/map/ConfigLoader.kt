package app.offline.map

// Supplies one of the helper's values on demand: kind 0 is the online config
class ConfigLoader(
    private val helper: OfflineArcGISMapHelper,
    private val kind: Int
) : () -> Any? {

    /**
     * Any kind other than 0 returns the database DAO, not an error.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> helper.dataManager.configFromOnline.config
        else -> helper.database.mapDao
    }

}
