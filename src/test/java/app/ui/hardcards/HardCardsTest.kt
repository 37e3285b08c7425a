package app.ui.hardcards

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.fragments.LicenseWalletTest
import app.hardcards.SwitcherToggle
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * The hard cards the data sync keeps for two licence holders show on the hard card page (the wallet's Hard
 * Cards button), each holder's cards picked in the page's spinner, with the card image the configuration names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HardCardsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** The licence card's title and image of the pager's first card. */
    private fun firstCard(page: SolteVanFragment): Pair<String, ImageView> {
        val pager = page.pager.getChildAt(0) as RecyclerView
        val holder = pager.adapter!!.createViewHolder(pager, 0).also { pager.adapter!!.bindViewHolder(it, 0) } as SwitcherToggle
        return holder.binding.inner.titleView.text.toString() to holder.binding.inner.imageView
    }

    @Test
    fun twoCustomersHardCardsShowWithTheirImages() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
        val data = activity.getDataManager()
        assertTrue(AppStarter.idleUntil(30_000) {
            data.hardCardCustomers.map { it.customerId }.toSet() == setOf(100001, 100002) && Int.MIN_VALUE in data.solteVanImages
        })

        LicenseWalletTest.openAdasWallet(activity)
        val button = activity.findViewById<View>(R.id.solte_van_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? SolteVanFragment)?.view != null })
        val page = activity.getCurrentFragment() as SolteVanFragment
        assertEquals(2, page.binding.spinner.adapter.count)
        assertTrue(AppStarter.idleUntil { page.vm.cards.value.orEmpty().isNotEmpty() })
        val (name, image) = firstCard(page)
        assertEquals("Ada Larsen", name)
        assertTrue((image.drawable as BitmapDrawable).bitmap.width > 1)

        // Ben Okafor, picked in the spinner: his licence card.
        val ben = (0 until 2).first { (page.binding.spinner.adapter.getItem(it) as CodeTableValue).valueId == "100002" }
        page.binding.spinner.setSelection(ben)
        assertTrue(AppStarter.idleUntil { page.vm.selectedCustomer.customerId == 100002 })
        assertEquals("Ben Okafor", firstCard(page).first)

        // Back from another page, the page's new view shows the cards again in its own pager.
        activity.open("Toolbox")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() !== page })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() === page && page.view != null })
        assertTrue(AppStarter.idleUntil { (page.binding.pager.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun aCardImageThatIsAnErrorPageLeavesOnlyThatSideUnset() {
        // The configured cards' "back" image answers with an error page instead of a PNG.
        val server = AppStarter.startBackend { it.getAsJsonObject("files").add("card-back.png", JsonObject().apply {
            addProperty("ContentType", "text/html"); addProperty("Text", "<html><body>Service Unavailable</body></html>") }) }
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
            val data = activity.getDataManager()
            // The launch's sync and the customer's both write the cards, so the kept card is awaited with its good side.
            assertTrue(AppStarter.idleUntil(30_000) { data.solteVanImages[Int.MIN_VALUE]?.getFrontSideImageFile(activity)?.length() ?: 0 > 0 })
            val card = data.solteVanImages.getValue(Int.MIN_VALUE)
            assertNull(card.getBackSideImageFile(activity))
            val front = card.getFrontSideImageFile(activity)!!.name
            assertTrue(activity.filesDir.listFiles()!!.none { it.name.endsWith(".png") && it.name != front && it.length() == 0L })
        } finally {
            AppStarter.stopBackend(server)
        }
    }
}
