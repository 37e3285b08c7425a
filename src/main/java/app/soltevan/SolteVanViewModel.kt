package app.soltevan

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.models.SolteVanBase
import com.talderix.dravivio.models.SolteVanCustomer
import com.talderix.dravivio.models.SolteVanImage

class SolteVanViewModel : AppViewModel() {
    var items: Any = listOf<Any>()
    val customers by lazy { MutableLiveData<List<SolteVanCustomer>>(listOf()) }
    val cards: MutableLiveData<List<SolteVanBase>> = MutableLiveData<List<SolteVanBase>>(listOf())
    var images: Map<Int, SolteVanImage> = mapOf()
    lateinit var selectedCustomer: SolteVanCustomer

    /** The customer id of each row of the card page's customer spinner, in row order. */
    var initialValue: List<Int> = listOf()

    /** The stored customers and their harvest data. */
    fun harvestData(): DataManager = dataManager

    /**
     * Throws if index is past the end of the card list. Returns null when neither the card's type
     * nor the requested type has an image.
     */
    fun getCardImage(index: Int, type: Int): SolteVanImage? {
        val images = this.images
        // Prefer the image for the card's own type, fall back to the requested type
        return images[cards.value?.get(index)?.solteVanType] ?: images[type]
    }
}
