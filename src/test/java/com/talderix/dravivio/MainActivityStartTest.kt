package com.talderix.dravivio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui2.OnboardingFragment
import keystore.AndroidKeyStoreStandIn
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppStarter
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app starts as the launcher starts it: MainApplication, then MainActivity to its first screen,
 * the home page of the bundled configuration, with its first-launch onboarding over it. Also the README's start command: it saves a
 * screenshot of that screen to target/start-screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() {
            AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun startsToTheHomePageOfTheBundledConfiguration() {
        // A new device (the Realm stand-in's tables live as long as the test process).
        val activity = AppStarter.launch(firstLaunch = true)
        // The configuration is read on the IO dispatcher; the main looper runs until the first page is in place.
        AppStarter.idleUntil { activity.getCurrentFragment() is OnboardingFragment }

        // A first launch: the onboarding sequence stands in front of the home page.
        assertEquals("FirstLaunch", (activity.getCurrentFragment() as OnboardingFragment).onboardingID)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("MainActivity shows: " + texts.joinToString(" | "))

        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
