/*
 * Binds one reservation card, with facility name, check-in and check-out times, site and unit
 * lines, from the list in viewModel.licensesSixth at itemPosition. The constructor maps six views,
 * stores five text views and clears their tags, then calls invalidateAll. executeBindings
 * snapshots and clears dirtyFlags and builds each text for the row's index. It picks visibilities
 * through LicenseTableModel.visibilityOf and colors through the model. It writes texts under mask
 * 7 and colors under mask 6. Site and unit text are non-empty only when the config's reservations
 * have day-use reservations turned on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import app.license.LicenseTableModel;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.ReservationModal;
import com.talderix.dravivio.models.Reservations;
import com.talderix.dravivio.services.RealmInstantKt;

import io.realm.kotlin.types.RealmInstant;

import java.util.List;

import util.ServiceLookup;

public final class ReservationItemBinding extends ViewDataBinding {
   public static final int DEFAULT;
   /**
    * -1 marks every bit, so the first executeBindings writes both texts and colors.
    */
   public long dirtyFlags = -1L;
   public final TextView checkInView;
   public final TextView checkOutView;
   public final TextView facilityView;
   /**
    * Changing itemPosition or viewModel sets no dirty bit, so the card updates only after
    * invalidateAll.
    */
   public Integer itemPosition;
   public final TextView siteView;
   public final TextView unitView;
   public LicenseTableModel viewModel;

   static {
      DEFAULT = 0;
   }

   public ReservationItemBinding(View view) {

      // With no id table, mapBindings finds all six views by their binding tags. Slot 0 is the
      // root card and slots 1 to 5 are the text views.
      this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));

   }


   private ReservationItemBinding(View view, Object[] views) {
      super(null, view, 0);
      ((CardView)views[0]).setTag(null);
      TextView textView = (TextView)views[1];
      this.facilityView = textView;
      textView.setTag(null);
      textView = (TextView)views[2];
      this.checkInView = textView;
      textView.setTag(null);
      textView = (TextView)views[3];
      this.checkOutView = textView;
      textView.setTag(null);
      textView = (TextView)views[4];
      this.siteView = textView;
      textView.setTag(null);
      textView = (TextView)views[5];
      this.unitView = textView;
      textView.setTag(null);
      // Each text view's tag is cleared above. setRootTag attaches this binding to the root before
      // invalidateAll schedules the first rebind.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Integer position = this.itemPosition;
      LicenseTableModel viewModel = this.viewModel;
      // Bits 1, 2 and 4 trigger the text pass, and bits 2 and 4 also trigger the color pass, so
      // bit 1 alone refreshes text without touching colors.
      long changed = 7L & flags;
      int checkInVisibility = 0;
      String siteText = null;
      int siteVisibility;
      int unitVisibility;
      int nameColor;
      String checkOutText;
      int checkOutVisibility;
      String unitText;
      String checkInText;
      int textColor;
      String facilityName;
      if (changed != 0L) {
         // A null itemPosition becomes index 0. Each list read below calls get(index), so the
         // index must be below the list size or get throws IndexOutOfBoundsException.
         int index = ViewDataBinding.safeUnbox(position);
         if (viewModel != null) {
            // Example: with day-use reservations on and site number "12", site text is
            // ServiceLookup.concat("Site: ", "12"). With the flag off, no config, no reservations
            // or a null site number, it is the empty string.
            LiveData siteData = viewModel.licensesSixth;
            Config config = viewModel.getConfig();
            if (config != null) {
               Reservations reservations = config.getReservations();
               if (reservations != null && reservations.getShowDayUseReservations()) {
                  List list = (List)siteData.getValue();
                  ReservationModal modal;
                  String siteNumber;
                  if (list != null && (modal = (ReservationModal)list.get(index)) != null) {
                     siteNumber = modal.getSiteNumber();
                  } else {
                     siteNumber = null;
                  }
                  if (siteNumber != null) {
                     List currentList = (List)siteData.getValue();
                     ReservationModal currentModal;
                     String currentSiteNumber;
                     if (currentList != null && (currentModal = (ReservationModal)currentList.get(index)) != null) {
                        currentSiteNumber = currentModal.getSiteNumber();
                     } else {
                        currentSiteNumber = null;
                     }
                     siteText = ServiceLookup.concat("Site: ", currentSiteNumber);
                  } else {
                     siteText = "";
                  }
               } else {
                  siteText = "";
               }
            } else {
               siteText = "";
            }

            // Unit text follows the same rules as site text, using the "Unit: " prefix and the
            // modal's unit type description.
            LiveData unitData = viewModel.licensesSixth;
            Config unitConfig = viewModel.getConfig();
            if (unitConfig != null) {
               Reservations reservations = unitConfig.getReservations();
               if (reservations != null && reservations.getShowDayUseReservations()) {
                  List list = (List)unitData.getValue();
                  ReservationModal modal;
                  String unitTypeDesc;
                  if (list != null && (modal = (ReservationModal)list.get(index)) != null) {
                     unitTypeDesc = modal.getUnitTypeDesc();
                  } else {
                     unitTypeDesc = null;
                  }
                  if (unitTypeDesc != null) {
                     List currentList = (List)unitData.getValue();
                     ReservationModal currentModal;
                     String currentUnitTypeDesc;
                     if (currentList != null && (currentModal = (ReservationModal)currentList.get(index)) != null) {
                        currentUnitTypeDesc = currentModal.getUnitTypeDesc();
                     } else {
                        currentUnitTypeDesc = null;
                     }
                     unitText = ServiceLookup.concat("Unit: ", currentUnitTypeDesc);
                  } else {
                     unitText = "";
                  }
               } else {
                  unitText = "";
               }
            } else {
               unitText = "";
            }

            // The facility name does not depend on the day-use setting. It is null when the list
            // or the modal at index is null.
            List facilityList = (List)viewModel.licensesSixth.getValue();
            ReservationModal facilityModal;
            if (facilityList != null && (facilityModal = (ReservationModal)facilityList.get(index)) != null) {
               facilityName = facilityModal.getFacilityName();
            } else {
               facilityName = null;
            }

            List checkInList = (List)viewModel.licensesSixth.getValue();
            ReservationModal checkInModal;
            RealmInstant checkInDate;
            // Check-in and check-out are formatted with the same pattern string and stay null when
            // the list, the modal or the date is missing.
            if (checkInList != null && (checkInModal = (ReservationModal)checkInList.get(index)) != null
                  && (checkInDate = checkInModal.getCheckInDate()) != null) {
               checkInText = RealmInstantKt.formatAs(checkInDate, "MMM dd, yyyy hh:mm:ss a");
            } else {
               checkInText = null;
            }

            List checkOutList = (List)viewModel.licensesSixth.getValue();
            checkOutText = null;
            if (checkOutList != null) {
               ReservationModal checkOutModal = (ReservationModal)checkOutList.get(index);
               if (checkOutModal != null) {
                  RealmInstant checkOutDate = checkOutModal.getCheckOutDate();
                  if (checkOutDate != null) {
                     checkOutText = RealmInstantKt.formatAs(checkOutDate, "MMM dd, yyyy hh:mm:ss a");
                  }
               }
            }
         } else {
            // With no view model, all five texts are null, since siteText keeps its initial null.
            checkOutText = null;
            checkInText = null;
            unitText = null;
            facilityName = null;
         }

         // visibilityOf sets each of the four lines' visibility from its text, and the facility
         // view's visibility is not changed in this method. Without a view model, all four get 0,
         // View.VISIBLE.
         if (viewModel != null) {
            siteVisibility = LicenseTableModel.visibilityOf(siteText);
            unitVisibility = LicenseTableModel.visibilityOf(unitText);
            checkInVisibility = LicenseTableModel.visibilityOf(checkInText);
            checkOutVisibility = LicenseTableModel.visibilityOf(checkOutText);
         } else {
            siteVisibility = 0;
            unitVisibility = 0;
            checkInVisibility = 0;
            checkOutVisibility = 0;
         }

         // Colors are read only when bit 2 or 4 was dirty. Otherwise both stay 0 and are not
         // written, because the color pass below uses the same mask. The exception is a null
         // viewModel, where 0 is written, and as an ARGB color 0 is fully transparent.
         if ((flags & 6L) != 0L && viewModel != null) {
            textColor = viewModel.licenseTextColor();
            nameColor = viewModel.licenseNameColor();
         } else {
            nameColor = 0;
            textColor = 0;
         }
      } else {
         checkOutVisibility = 0;
         textColor = 0;
         siteVisibility = 0;
         nameColor = 0;
         unitVisibility = 0;
         unitText = null;
         checkInText = null;
         checkOutText = null;
         facilityName = null;
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.facilityView, facilityName);
         TextViewBindingAdapter.setText(this.checkInView, checkInText);
         this.checkInView.setVisibility(checkInVisibility);
         TextViewBindingAdapter.setText(this.checkOutView, checkOutText);
         this.checkOutView.setVisibility(checkOutVisibility);
         TextViewBindingAdapter.setText(this.siteView, siteText);
         this.siteView.setVisibility(siteVisibility);
         TextViewBindingAdapter.setText(this.unitView, unitText);
         this.unitView.setVisibility(unitVisibility);
      }

      if ((flags & 6L) != 0L) {
         // The facility line uses licenseNameColor, and the other four lines share
         // licenseTextColor.
         this.facilityView.setTextColor(nameColor);
         this.checkInView.setTextColor(textColor);
         this.checkOutView.setTextColor(textColor);
         this.siteView.setTextColor(textColor);
         this.unitView.setTextColor(textColor);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 passes both masks, so a full invalidation rewrites texts, visibilities and colors.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    /**
     * Returns false for every id, so itemPosition and viewModel can only be set through their
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static ReservationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_reservation_view. The binding generated for it must be a
        // ReservationItemBinding, or the return cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.item_reservation_view, root, attachToRoot);
    }
}
