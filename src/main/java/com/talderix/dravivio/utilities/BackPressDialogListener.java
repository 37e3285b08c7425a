/*
 * Handles a dialog button press by either going back or opening the harvest history screen.
 * onClick reads the service's config: when the game-check settings do not ask to navigate home and
 * neither goBack nor goBackAlso is set, it swaps in a HarvestHistoryFragment with a matching Page,
 * unless suppressHistory is set; in every other case it hands the press to the activity's
 * back-press dispatcher.
 */
package com.talderix.dravivio.utilities;

import android.content.DialogInterface;
import android.os.Bundle;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.talderix.dravivio.models.Page;

import app.gardevik.HarvestHistoryFragment;

public final class BackPressDialogListener implements DialogInterface.OnClickListener {
   public final HarvestReportDialogs service;
   public final boolean goBack;
   public final boolean goBackAlso;
   public final MainActivity activity;
   public final boolean suppressHistory;

   public BackPressDialogListener(HarvestReportDialogs service, boolean goBack, boolean goBackAlso, MainActivity activity, boolean suppressHistory) {
      this.service = service;
      this.goBack = goBack;
      this.goBackAlso = goBackAlso;
      this.activity = activity;
      this.suppressHistory = suppressHistory;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Config config = this.service.getConfig();
      MainActivity activity = this.activity;
      DraviVioGameCheckSettings settings;
      // A null config or null settings counts the same as navigate-home false, so config null with
      // both go-back flags false lands in this branch.
      if ((config == null || (settings = config.getDraviVioGameCheckSettings()) == null || !settings.getNavigateHome()) && (!this.goBack && !this.goBackAlso)) {
         // With suppressHistory true this branch does nothing and returns without dismissing the
         // dialog here.
         if (!this.suppressHistory) {
            Page page = new Page();
            page.setPageClass("HarvestHistoryPageFragment");
            page.setName("HarvestHistoryPageFragment");
            page.setType(0);
            androidx.fragment.app.Fragment fragment = new HarvestHistoryFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("cid", 0);
            arguments.putBoolean("isHogHistory", false);
            fragment.setArguments(arguments);
            activity.changeFragment(fragment, page, true);
            dialog.dismiss();
         }
         return;
      }
      activity.getOnBackPressedDispatcher().onBackPressed();
   }
}
