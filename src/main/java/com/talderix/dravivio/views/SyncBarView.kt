/*
 * A bottom bar that shows sync progress, module failures, messages and an offline state. Module
 * titles come from the app config, read through a DataManager taken from the Hilt entry point. Bar
 * changes begin a Slide transition on the parent and then post a runnable, so the change happens
 * on the view's thread and is animated. updateBar picks the syncing, offline or hidden state from
 * the two flags. enqueue applies a state action and then calls refresh, which brings a hidden bar
 * back and re-applies theme colours.
 */
package com.talderix.dravivio.views

import com.talderix.dravivio.R
import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ProgressCardBindingBase

import androidx.databinding.DataBindingUtil

import app.dravivio.ui.SyncBarRunnable
import app.dravivio.ui.SyncFailedRunnable

import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType

import app.di.provider.AppComponent

import app.realm.AppEntryPoint
import app.dravivio.ui.SyncStateAction



class SyncBarView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr)
{

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this bar.
     */
    @JvmField
    val binding: ProgressCardBindingBase = DataBindingUtil.inflate<ProgressCardBindingBase>(
        LayoutInflater.from(context),
        R.layout.sync_bar_view_layout,
        this,
        true
    ) as ProgressCardBindingBase
    /**
     * While true, slideIn does nothing. In refresh it lets a gone bar slide back in even when its
     * title is empty.
     */
    @JvmField
    var isAnimating = false
    /** Set while a sync runs; updateBar shows the syncing state then. */
    var isSyncing = false
    /** Set while the device has no connection; updateBar shows the offline message then. */
    var isOffline = false



    /**
     * Resolved once, when the view is constructed.
     */
    private val dataManager: DataManager = (EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java) as AppComponent).dataManagerProvider.get() as DataManager

    /**
     * The config is read on first use and then cached; later changes to dataManager.config are not
     * seen.
     */
    private val configValue = lazy { dataManager.config }
    private val config: Config?
        get() = configValue.value


    fun slideIn(callback: () -> Unit)
    {
        // A bar that is not visible, or is already animating, is left unchanged.
        if(visibility != VISIBLE || isAnimating)
        {
            return
        }
        val parent = parent as ViewGroup
        val transition = Slide(Gravity.BOTTOM)
        transition.addTarget(this)
        transition.setDuration(750)
        // beginDelayedTransition records the parent's current layout, so the changes made by the
        // posted runnable in the next frame animate as a slide.
        TransitionManager.beginDelayedTransition(parent, transition)

        post(SyncBarRunnable(this, callback, 1));
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    fun showFailed(moduleName: String, retry: Boolean, onDone: () -> Unit) {
        // "PendingOfflineReports" is looked up as "CustomerHarvestHistory". When no module
        // matches, the raw name is the title, so an unmatched "PendingOfflineReports" shows as
        // itself.
        val name = if (moduleName == "PendingOfflineReports") "CustomerHarvestHistory" else moduleName
        val moduleList = config?.module
        val module = moduleList?.find { it.moduleId.name == name }
        val title = module?.title ?: moduleName
        post(SyncFailedRunnable(this, title, retry, onDone))
    }

    fun showMessage(message: String, complete: Boolean) {
        // The message text is treated as a module name, with the same lookup and fallback as
        // showFailed.
        val name = if (message == "PendingOfflineReports") "CustomerHarvestHistory" else message
        val moduleList = config?.module
        val module = moduleList?.find { it.moduleId.name == name }
        val title = module?.title ?: message

        post(SyncMessageRunnable(this, title, complete))
    }

    fun refresh(callback: () -> Unit) {
        // The bar comes back only when it is gone and either has title text or is animating. With
        // an empty title and no animation it stays gone.
        if(visibility == GONE && (binding.title.text != "" || isAnimating))
        {
            val parent = parent as ViewGroup
            val transition = Slide(Gravity.BOTTOM)
            transition.addTarget(this)
            TransitionManager.beginDelayedTransition(parent, transition)
            post(SyncBarRunnable(this, callback, 0))
        }
        // Colours are looked up again on every refresh. A null colour leaves the current one in
        // place.
        val entryPoint: AppEntryPoint = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java)
        val service: ColorConfigService = (entryPoint as AppComponent).colorConfigService()
        val viewType = ViewType.BallTab
        service.getSpecificColor(viewType, ThemeTarget.Background)?.let {
            binding.container.setBackgroundColor(it.toInt())
        }
        val textColor = service.getSpecificColor(viewType, ThemeTarget.Text)
        textColor?.let {
            binding.title.setTextColor(it.toInt())
        }
        textColor?.let {
            // mutate keeps the tint from reaching other views that share the drawable.
            binding.progress.indeterminateDrawable?.mutate()?.setTint(it.toInt())
    }
    }


    /**
     * Slides the bar out; the title is cleared and the bar gone before the callback runs. A bar
     * already gone only runs the callback.
     */
    fun hide(callback: () -> Unit) {
        if (visibility == GONE) {
            callback()
            return
        }
        val transition = Slide(Gravity.BOTTOM)
        transition.addTarget(this)
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
        post(SyncBarRunnable(this, callback, 1))
    }

    /** Ends the syncing state: the progress indicator goes, then the callback runs. */
    fun finishSync(callback: () -> Unit) {
        // Unlike hide, this step runs with no transition, and the callback runs at once.
        isSyncing = false
        binding.progress.visibility = GONE
        callback()
    }

    /** Applies a state change of the bar (a SyncStateAction) on the view's thread, then shows it. */
    fun enqueue(action: Function0<*>) {
        // Posting runs the action on the view's thread. refresh then shows the new state with the
        // current theme colours.
        post {
            action()
            refresh { }
        }
    }

    /** Shows the state that holds now: syncing, else offline, else the bar slides out. */
    fun updateBar(callback: () -> Unit) {
        // Syncing takes precedence over offline: with both flags set, the syncing state is shown.
        when {
            isSyncing -> enqueue(SyncStateAction(this, callback, 0))
            isOffline -> enqueue(SyncStateAction(this, callback, 1))
            else -> hide(callback)
        }
    }
}
