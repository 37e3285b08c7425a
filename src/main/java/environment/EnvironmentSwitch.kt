package environment

import app.di.provider.runEnvironmentTransition
import com.talderix.dravivio.MainActivity

/**
 * Switches the app to the test ([testMode]) or the production environment: runEnvironmentTransition
 * loads its configuration and syncs its data (MainActivity.setTestMode), then brings the screen to
 * it (label, sync, tabs).
 */
suspend fun MainActivity.switchEnvironment(testMode: Boolean) {
    runEnvironmentTransition(testMode)
}
