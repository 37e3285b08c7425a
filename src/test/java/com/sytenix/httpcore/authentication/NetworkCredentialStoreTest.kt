package com.sytenix.httpcore.authentication

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A password proposed to the store moves to its valid credentials once it is validated. Run in
 * Robolectric: outside it, the coroutines' look-up of android.os.Build on cancellation leaves that
 * class broken for the Robolectric tests run after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkCredentialStoreTest {

    @Test
    fun credentialProposedAfterRemoveAllIsStillValidated() = runBlocking {
        val store = NetworkCredentialStore()
        store.removeAll().getOrThrow()
        val credential = PasswordCredential("warden", "secret")
        store.propose("services.example.com", credential)
        credential.validationStatus.value = NetworkCredential.ValidationStatus.Valid

        val size = withTimeoutOrNull(5_000) { while (store.getSize() == 0) delay(20); store.getSize() }
        assertEquals(1, size)
        store.close()
    }
}
