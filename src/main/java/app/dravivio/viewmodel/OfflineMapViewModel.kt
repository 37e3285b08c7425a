package app.dravivio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.livedata.mutableLiveData
import app.database.MapDatabase
import app.maps.EventListener
import app.security.DiffibleOfflineMap
import app.security.OfflineMapRecord
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.PortalItems
import com.talderix.dravivio.utilities.ListDiffCallback
import com.talderix.dravivio.utilities.NumericIdentifiable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineMapViewModel(
    val lastCategoryIndex: Int
) : AppViewModel() {
    init {
        MutableLiveData<Boolean>().value = false
    }

    val portalItems = MutableLiveData<List<PortalItems>?>().apply {
        value = null
    }
    val offlineMaps = mutableLiveData<List<OfflineMapRecord>?>(null)
    val loading = mutableLiveData<Boolean?>(null)
    /** The position of the item whose icon was tapped (GameCardBindingImpl). */
    @JvmField
    val error = mutableLiveData<Int?>(null)
    /** The position of the item tapped. */
    @JvmField
    val selected = mutableLiveData<Int?>(null)
    val portalItemSet = LinkedHashSet<NumericIdentifiable>()
    val offlineMapSet = LinkedHashSet<NumericIdentifiable>()
    /** Ids of the maps whose download work is queued or running. */
    val runningIds = LinkedHashSet<Int>()
    /** Ids of the maps whose download work failed or was cancelled. */
    val failedIds = LinkedHashSet<Int>()

    /**
     * Built once, on first access, from config as it is then. Later config changes leave
     * isDownloaded as it was.
     */
    val mapState = lazy(ProviderFunction(0, this))

    fun getItemTitle(position: Int): String {
        val categories = config?.draviVioGISMapSettings?.mapCategories
        // The last category is the offline list. A null config, settings or category list throws
        // NullPointerException here.
        val isOfflineList = lastCategoryIndex == categories!!.size - 1
        return if (isOfflineList){
            val maps = offlineMaps.value
            if (maps != null) {
                // An out-of-range position gives an empty title here. The portal branch indexes
                // directly and throws instead.
                val title = if( maps.size > position )maps[position].name else ""
                title ?: ""
            } else ""
        } else {
            val items = portalItems.value
            if (items != null) {
                val title = items[position]?.title
                title ?: ""
            } else ""
        }
    }

    fun submitItems(list: List<NumericIdentifiable>?) {
        val value = mapState.value as EventListener
        // The diff is computed against the lists held before this update.
        val diffResult: DiffUtil.DiffResult
        if (value.isDownloaded) {
            diffResult = DiffUtil.calculateDiff(ListDiffCallback(value.offlineMaps, 1, list))
            // The held list is replaced only when every element is a DiffibleOfflineMap. An empty
            // list also passes this check and takes this path.
            if (list != null && list.all { it is DiffibleOfflineMap }) {
                val list1 = list.map { it as DiffibleOfflineMap }
                value.offlineMaps = list1
                diffResult.dispatchUpdatesTo(value)
                return
            }
            if (list != null && list.isEmpty()) {
                value.offlineMaps = emptyList()
            }
        } else {
            diffResult = DiffUtil.calculateDiff(ListDiffCallback(value.portalItems, 1, list))
            // The same rule applies to portal items: a null or mixed list leaves the held list
            // unchanged.
            if (list != null && list.all { it is PortalItems }) {
                val list1 = list.map { it as PortalItems }
                value.portalItems = list1
                diffResult.dispatchUpdatesTo(value)
                return
            }
            if (list != null && list.isEmpty()) {
                value.offlineMaps = emptyList()
            }
        }
        // Reached for a null or mixed list: the held list stays as it was, so nothing is dispatched.
    }

    private val mapDao get() = MapDatabase.getInstance(dataManager.context).mapDao

    /** Every downloaded map kept on the device, also handed to [offlineMaps] for the list. */
    suspend fun fetchAllDownloadedMaps(): List<OfflineMapRecord> =
        withContext(Dispatchers.IO) { mapDao.getAll().also { if ((mapState.value as EventListener).isDownloaded) offlineMaps.postValue(it) } }

    /** The downloaded map with [id]; null when there is none. */
    suspend fun findDownloadedMapById(id: Int): OfflineMapRecord? =
        withContext(Dispatchers.IO) { mapDao.getAll().firstOrNull { it.id == id } }

    /** Forgets the downloaded map with [id] (nothing when there is none); the list then shows the maps left. */
    suspend fun deleteMapById(id: Int) {
        withContext(Dispatchers.IO) { mapDao.getAll().firstOrNull { it.id == id }?.let { mapDao.delete(it) } }
        fetchAllDownloadedMaps()
    }
}
