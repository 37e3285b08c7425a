package app.harvest2

import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestTagBusinessPin.AnswerResult
import com.talderix.dravivio.models.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter

/**
 * The business tags the sync keeps (tag numbers and PINs as the app's model reads them)
 * check a harvest tag / business PIN answer: the tag's own PIN passes, another tag's fails, a
 * required answer left out is blank.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessTagsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun theSyncedBusinessTagsCheckATagAndPinAnswer() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        val realm = activity.dataManager.realmManager
        assertTrue("business tags synced", AppStarter.idleUntil { realm.getBusinessTagsResponse() != null })
        val tags = realm.getBusinessTagsResponse()!!
        val pin = { answer: String? ->
            FormQuestion(questionType = QuestionType.HarvestTagBusinessPIN.ordinal, isRequired = true).also { it.answer = answer }
        }
        assertEquals(AnswerResult.AnsweredRight, tags.isValid(pin("""{"TagNumber": 1001, "businessPin": 4471}""")))
        assertEquals(AnswerResult.AnsweredWrong, tags.isValid(pin("""{"TagNumber": 1001, "businessPin": 9023}""")))
        assertEquals(AnswerResult.LeftBlank, tags.isValid(pin(null)))
    }
}
