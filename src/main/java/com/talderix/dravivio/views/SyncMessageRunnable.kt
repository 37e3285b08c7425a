package com.talderix.dravivio.views

/**
 * The sync bar's message step (SyncBarView.showMessage posts it): shows which module is syncing;
 * when the sync is complete the bar leaves its syncing state.
 */
class SyncMessageRunnable(private val syncBar: SyncBarView, private val name: String, private val complete: Boolean) : Runnable {
    override fun run() {
        syncBar.binding.title.text = "Syncing: $name"
        // A bar still gone slides in with its title
        syncBar.refresh { }
        if (complete) {
            syncBar.finishSync { }
        }
    }
}
