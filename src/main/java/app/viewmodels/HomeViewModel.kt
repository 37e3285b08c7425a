package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.ui.adapters.TileAdapter
import app.util.ServiceLookup
import com.talderix.dravivio.models.Tile

/**
 * HomeViewModel class for managing data related to the home screen.
 */
class HomeViewModel : AppViewModel() {

    val stateLiveData = ServiceLookup.liveDataOf(null)

    val visibleLiveData = MutableLiveData(true)

    /**
     * Lazy-initialized list of home tile information.
     */
    val visibleTilesLazy = lazy {
        // Null when there is no primary user.
        val hideIndividual = dataManager.primaryUser?.isIndividual
        // && binds tighter than ||, so the visibility rule is checked only when there is no
        // primary user; otherwise only the hide flags decide. A null config gives a null list.
        config?.draviVioHomePage?.tiles?.filter { tile ->
            // a tile is dropped only when its hide flag matches the primary user's individual status
            (tile.visibilityRule?.isEmpty() == true
                            || dataManager.formIsValid(tile.visibilityRule?.parameters?.formID)
                    ) && hideIndividual == null
                    || !(tile.hideForIndividual && hideIndividual == true
                    || tile.hideForNonIndividual && hideIndividual == false)
        }
    }
    val adapterLazy = lazy { TileAdapter(this) }

    /** The tiles list adapter. */
    val adapter: TileAdapter
        get() = adapterLazy.value

    /** The home tile the user tapped last (cleared once its download has started). */
    val tileLiveData = MutableLiveData<Tile?>()

    /** Whether the home banner shows. */
    val bannerEnabled = MutableLiveData<Boolean?>(null)

    /** Whether the stored customers were moved to biometric login (kept in the DataManager). */
    fun setMigrated(migrated: Boolean) {
        dataManager.isMigrated = migrated
    }

    /** How many times the migration was tried without finishing. */
    var migrationAttempts = 0
        private set

    fun incrementMigrationCounter() {
        migrationAttempts++
    }
}
