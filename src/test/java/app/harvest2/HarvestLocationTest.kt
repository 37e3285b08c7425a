package app.harvest2

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import app.form.FormController
import app.form.FormMapClickListener
import app.harvest.HarvestReportFragment
import com.google.android.gms.maps.model.LatLng
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.modules.forms.DragLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * Job 12: the harvest's location. On the turkey form's pin-drop question a tap on the map opens
 * the drop-pin page (DragLocationActivity) through the form's picker launcher, with no point yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HarvestLocationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun theLocationQuestionOpensTheDropPinPage() {
        val activity = AppStarter.launchOnline()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
        activity.open("GameCheck")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        val hub = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { hub.childCount >= 1 }
        hub.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        val form = report.formFragment.formViewModel
        val questions = form.questionsLiveData.value!!
        val pin = questions.single { it.qType == QuestionType.GeocodePinDrop }

        // A tap on the question's map opens the drop-pin page, as the form's map listener does.
        val list = AppStarter.views(report.formFragment.requireView(), RecyclerView::class.java).first { it.adapter is FormController }
        FormMapClickListener(list.adapter as FormController).onMapClick(LatLng(0.0, 0.0))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DragLocationActivity::class.java.name, opened.component!!.className)
        assertEquals(null, opened.extras?.get("LAT_LONG_INPUT_EXTRA"))
    }
}
