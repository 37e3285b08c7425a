/*
 * Checks that the QR code page encodes the primary customer's id. A customer marked primary is
 * saved to the local Realm store, the page is opened through its configured page entry, and the
 * bitmap in its image view is decoded back to text with ZXing. The decoded text and the name label
 * are then compared against the saved customer.
 */
package app.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter

/** The QR code page shows the primary licence holder's customer id as a QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerQrCodeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to its width, then binarizes
     * them and decodes one QR code. The PURE_BARCODE hint tells the reader the image holds only
     * the code, so it does not search for it. The decode throws if no code is found.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun qrCodePageEncodesThePrimaryUsersId() {
        val activity = AppStarter.launch()
        runBlocking {
            // The customer is saved before the page is opened, so that a primary customer exists
            // when the page builds its code.
            activity.getDataManager().realmManager.save(Customer().apply {
                id = 100001; firstName = "Ada"; lastName = "Larsen"; isPrimaryUser = true
            })
        }
        activity.changePage(activity.getAppConfig().pages.first { it.name == "MyQRCode" })
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerPhotoFragment)?.view != null })

        val image = activity.getCurrentFragment()!!.requireView().findViewById<ImageView>(R.id.qr_code_image)
        assertEquals("100001", decode((image.drawable as BitmapDrawable).bitmap))
        assertEquals("Ada Larsen", activity.getCurrentFragment()!!.requireView().findViewById<TextView>(R.id.customer_name).text.toString())
    }
}
