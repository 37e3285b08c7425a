package com.talderix.dravivio.services

import android.util.Base64
import app.di.provider.AppComponent
import com.talderix.dravivio.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.RemoteKeys

/** The app's CryptoService with the Remote Config keys: a customer id and its bar code come back as they went in. */
@RunWith(RobolectricTestRunner::class)
class CryptoServiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private lateinit var crypto: CryptoService

    @Before
    fun keys() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        crypto = (app.generatedComponent() as AppComponent).cryptoServiceProvider.get()
        RemoteKeys.store(app, crypto.realmManager)
    }

    @Test
    fun cidRoundTrip() {
        val encrypted = crypto.encryptCid(100001)!!
        assertNotEquals("100001", encrypted)
        assertEquals("100001", crypto.decryptCid(encrypted))
    }

    /** A scanner reverses the text, decodes Base64 and XORs with QRCodeEncryptionKey to read the id. */
    @Test
    fun barCodeRoundTrip() {
        val key = crypto.realmManager.getRemoteAppKeys()!!.globals!!.qrCodeEncryptionKey
        val barCode = crypto.encryptBarCode("100001", "DRV-{0}").removePrefix("DRV-")
        val xored = String(Base64.decode(barCode.reversed(), Base64.NO_WRAP)).toInt()
        assertNotEquals(0, key)
        assertEquals(100001, xored xor key)
    }
}
