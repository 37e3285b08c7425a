/*
 * Handles a dialog button press for one of two targets, chosen by which constructor built the
 * listener: type 0 for a MainActivity, type 1 for a CheckInFragment. For the activity, the flag
 * picks the home fragment or a HarvestHistoryFragment, then the dialog is dismissed. For the
 * fragment, the dialog is dismissed and a LoadCustomersCoroutine that receives the flag is
 * launched in the fragment's lifecycle scope on the Default dispatcher.
 */
package com.talderix.dravivio.utilities;

import android.content.DialogInterface;
import android.os.Bundle;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.models.Page;

import app.events.search.CheckInFragment;
import app.events.search.LoadCustomersCoroutine;
import app.gardevik.HarvestHistoryFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final boolean flag;
   /**
    * Stored as Object; onClick casts it back according to type, so type and target must stay
    * paired as the constructors set them.
    */
   public final Object target;

   public DialogClickListener(MainActivity target, boolean flag) {
      this.type = 0;
      this.flag = flag;
      this.target = target;
   }

   public DialogClickListener(CheckInFragment target, boolean flag) {
      this.type = 1;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int type = this.type;
      boolean flag = this.flag;
      Object target = this.target;
      switch(type) {
      case 0: {
         MainActivity activity = (MainActivity) target;
         Page page = new Page();
         page.setPageClass("HarvestHistoryPageFragment");
         page.setName("HarvestHistoryPageFragment");
         page.setType(0);
         if (flag) {
            // The home fragment goes in with a null page, so the page built above is used only by
            // the history branch.
            activity.changeFragment(activity.getHomeFragment(), null, true);
         } else {
            androidx.fragment.app.Fragment fragment = new HarvestHistoryFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("cid", 0);
            arguments.putBoolean("isHogHistory", false);
            fragment.setArguments(arguments);
            activity.changeFragment(fragment, page, true);
         }

         dialog.dismiss();
         return;
      }
      default: {
         CheckInFragment fragment = (CheckInFragment) target;
         dialog.dismiss();
         // Launching in the fragment's lifecycle scope cancels the coroutine when that lifecycle
         // is destroyed.
         androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
         kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCustomersCoroutine(flag, fragment, null));
         return;
      }
      }
   }
}
