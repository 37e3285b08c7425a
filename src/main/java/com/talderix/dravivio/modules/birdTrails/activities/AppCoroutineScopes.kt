package com.talderix.dravivio.modules.birdTrails.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The bird trail page's screen helpers: showing a fragment over the activity, opening a web link
 * and folding the trail's description card.
 */
object AppCoroutineScopes {

    /**
     * Shows [fragment] with [bundle] as its arguments over the activity's content. [isPopOff] first
     * drops the top back-stack entry, [isAddBackStack] lets back return here, [isAnimation] fades.
     */
    fun switchFragment(
        activity: AppCompatActivity,
        bundle: Bundle?,
        fragment: Fragment,
        isAddBackStack: Boolean,
        isPopOff: Boolean,
        isAnimation: Boolean
    ) {
        val manager = activity.supportFragmentManager
        if (isPopOff) manager.popBackStack()
        fragment.arguments = bundle
        val transaction = manager.beginTransaction()
        if (isAnimation) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.add(android.R.id.content, fragment)
        if (isAddBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /** Opens [url] in the device's browser. */
    fun openLinkInCustomTab(activity: AppCompatActivity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Hides [view] and turns [arrow] back to point down. */
    fun animateCollapseView(view: View, arrow: View) {
        view.visibility = View.GONE
        arrow.animate().rotation(0f).start()
    }

    /** Shows [view] and turns [arrow] to point up. */
    fun animateExpandView(view: View, arrow: View) {
        view.visibility = View.VISIBLE
        arrow.animate().rotation(180f).start()
    }
}
