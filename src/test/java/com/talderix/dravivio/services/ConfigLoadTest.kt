/*
 * Checks the three sources ConfigService.getConfig falls back through, each test calling it in a
 * different state: server up, server stopped after one fetch, server stopped with nothing kept.
 * Setup takes the service from the application's generated component, removes any AppConfig kept
 * in Realm, and stores remote keys pointing at a BackendServer on a free port; teardown stops the
 * server and clears the keys. The base URL tells the sources apart: the served copy names the
 * server's port, the bundled one 8086.
 */
package com.talderix.dravivio.services

import app.di.provider.AppComponent
import backend.BackendServer
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.RemoteKeys

/**
 * ConfigService.getConfig, as MainActivity.loadConfig calls it: the configuration from the back end
 * (fetched with the Remote Config keys, decrypted by CryptoService), else the copy kept in Realm,
 * else the bundled asset. The served copy names the server's own port, the bundled one 8086.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigLoadTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: BackendServer
    private lateinit var configService: ConfigService
    private lateinit var realmManager: RealmManager

    @Before
    fun start() {
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The same ConfigService the application wires, so its RealmManager is the app's own and
        // is reused below.
        configService = (app.generatedComponent() as AppComponent).configServiceProvider.get()
        realmManager = configService.realmManager
        // Without this, a copy kept by an earlier test would answer in place of the bundled asset.
        runBlocking { realmManager.deleteAll(AppConfig::class) }
        RemoteKeys.store(app, realmManager, server.url())
    }

    @After
    fun stop() {
        server.stop()
        RemoteKeys.clear()
    }

    /**
     * Any null along the chain gives null, so a missing configuration fails the comparison instead
     * of throwing.
     */
    private fun AppConfig?.base() = this?.config?.urls?.baseApiUrl

    @Test
    fun onlineConfigIsFetchedDecryptedAndKeptInRealm() = runBlocking {
        val online = configService.getConfig()
        assertEquals(server.url() + "/", online.base())
        // The fetched configuration must also be kept in Realm, as the later fallback relies on.
        assertEquals(server.url() + "/", realmManager.getConfig().base())
    }

    @Test
    fun backEndDownGivesTheCopyKeptInRealm() = runBlocking {
        configService.getConfig()
        // url() still gives the stopped server's address, which the kept copy must name.
        server.stop()
        assertEquals(server.url() + "/", configService.getConfig().base())
    }

    @Test
    fun nothingOnlineOrKeptGivesTheBundledAsset() = runBlocking {
        server.stop()
        val bundled = configService.getConfig()
        assertEquals("http://127.0.0.1:8086/", bundled.base())
        // The bundled configuration, once used, is kept in Realm as well.
        assertEquals("http://127.0.0.1:8086/", realmManager.getConfig().base())
    }
}
