package environment

import app.di.provider.runEnvironmentTransition
import com.talderix.dravivio.MainActivity

/**
 * Switches the app to the test ([testMode]) or the production environment: its configuration is
 * loaded and its data synced (MainActivity.setTestMode), then the screen is brought to it
 * (label, sync, tabs: runEnvironmentTransition).
 */
suspend fun MainActivity.switchEnvironment(testMode: Boolean) {
    setTestMode(testMode)
    runEnvironmentTransition(testMode)
}
