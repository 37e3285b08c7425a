/*
 * Single callback whose flag picks its job. Flag 0 takes a visibility Boolean and updates the home
 * banner. Any other flag takes a Tile, downloads its PDF in the background, and clears the tile
 * from the view model.
 */
package app.ui2

import com.talderix.dravivio.models.Tile
import com.braze.Braze
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class TestToolsCallback(private val fragment: HomeFragment, private val flag: Int) :
    Function1<Any?, Unit> {


    override fun invoke(value: Any?) {
        when (flag) {
            NO_FLAGS -> {
                val visible = value as Boolean?
                if (fragment.banner == null) {
                    // Banner is fetched only once, the first time through, and the same instance
                    // is reused after that.
                    fragment.banner = Braze.getInstance(fragment.requireContext()).getBanner(
                        "main_page"
                    )
                }
                fragment.updateBannerVisibility(visible)
            }
            else -> {
                val tile = value as Tile?
                if (tile != null) {
                    // Download runs on the Default dispatcher within the fragment's lifecycle
                    // scope. The tile live data is cleared immediately, without waiting for the
                    // download to finish.
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        tile.downloadPdf(fragment)
                    }
                    fragment.homeViewModel.tileLiveData.value = null
                }
            }
        }
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
