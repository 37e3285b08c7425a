/*
 * Holds a search result as observable LiveData and, separately, a plain nullable list of
 * parcelable regulations.
 */
package app.viewmodels

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.search.SearchResult
import com.talderix.dravivio.models.HuntingRegulation

class RegulationsViewModel : AppViewModel() {

    val  regulationsLiveData: MutableLiveData<SearchResult> = MutableLiveData()
    var regulations: List<Parcelable>? = null

}
