/*
 * Binds a SolarLunarPageViewModel to a sun-and-moon page layout: it finds the views once, then on
 * each rebind copies the model's LiveData strings and flags into those views. Each LiveData is
 * registered under a local id 0–18. A change comes back through onFieldChange, which sets bit
 * 1<<id in mDirtyFlags. executeBindings takes and clears those bits, recomputes only the values
 * whose masks meet them, and writes only those views. Bit 19 (setViewModel) and bit 20
 * (invalidateAll) belong to every first-stage and write mask, so either refreshes the whole page;
 * bits above 20 are set only inside executeBindings to pick the sun or moon branch.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.talderix.dravivio.utilities.solarlunar.MoonView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import app.sunlight.SolarLunarPageViewModel;

/**
 * Holds only the dirty bits and six label views; the other views and the viewModel field are used
 * here but declared in MoonChartBinding.
 */
public final class SunDataBinding extends MoonChartBinding {
   // Views without binding expressions, mapped to their index in the bindings array.
   public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
   /**
    * Pending-change bits, guarded by synchronizing on this. It starts as all ones, and the
    * constructor's invalidateAll replaces it with bit 20 alone before the first pass. Bits 0–18
    * follow the LiveData ids, bit 19 marks a new view model and bit 20 a full invalidation.
    */
   public long mDirtyFlags = -1L;
   /**
    * The six views below are found only in this class, in bindings[2] to bindings[7], and
    * executeBindings writes them directly.
    */
   public final TextView riseLabelView;
   public final TextView setLabelView;
   public final TextView sunriseLabelView;
   public final TextView riseTimeView;
   public final TextView setTimeView;
   public final TextView sunriseTimeView;

   static {
      // Indexes 22–32 follow the tagged views at 0–21, so mapBindings is asked for 33 slots; the
      // keys are layout view ids and are not interpreted here.
      SPARSE_INT_ARRAY.put(2131362957, 22);
      SPARSE_INT_ARRAY.put(2131362956, 23);
      SPARSE_INT_ARRAY.put(2131362959, 24);
      SPARSE_INT_ARRAY.put(2131362918, 25);
      SPARSE_INT_ARRAY.put(2131362934, 26);
      SPARSE_INT_ARRAY.put(2131362018, 27);
      SPARSE_INT_ARRAY.put(2131363023, 28);
      SPARSE_INT_ARRAY.put(2131362036, 29);
      SPARSE_INT_ARRAY.put(2131362713, 30);
      SPARSE_INT_ARRAY.put(2131362712, 31);
      SPARSE_INT_ARRAY.put(2131363013, 32);
   }

   public SunDataBinding(View view) {
      // mapBindings walks the inflated tree once and fills the 33-slot array, finding the bound
      // views by tag and the others through SPARSE_INT_ARRAY.
      this(view, ViewDataBinding.mapBindings(null, view, 33, null, SPARSE_INT_ARRAY));
   }

   private SunDataBinding(View view, Object[] bindings) {
      // Each cast assumes the view at that index has that type, so changing the layout's views
      // without updating these indexes fails here with a ClassCastException. The trailing nulls
      // are superclass parameters that this layout does not supply.
      super(null, view, (ImageView) bindings[27], (LineChart) bindings[29], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[21], (TextView) bindings[16], (MoonView) bindings[31], (TextView) bindings[20], (TextView) bindings[17], (ConstraintLayout) bindings[15], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[26], (ImageView) bindings[23], (TextView) bindings[10], (Button) bindings[24], (ConstraintLayout) bindings[8], (TabLayout) bindings[32], (TextView) bindings[1], null, null, null, null, null, null);
      // Clearing each tag after lookup removes the marker mapBindings used to find the view, so
      // the lookup tags do not stay on the views.
      this.formattedMoonrise.setTag(null);
      this.formattedMoonset.setTag(null);
      this.sunsetTime.setTag(null);
      ((NestedScrollView) bindings[0]).setTag(null);
      // The label fields are final, so they must be assigned here, and before invalidateAll below
      // requests the first pass that writes them.
      this.riseLabelView = (TextView) bindings[2];
      this.riseLabelView.setTag(null);
      this.setLabelView = (TextView) bindings[3];
      this.setLabelView.setTag(null);
      this.sunriseLabelView = (TextView) bindings[4];
      this.sunriseLabelView.setTag(null);
      this.riseTimeView = (TextView) bindings[5];
      this.riseTimeView.setTag(null);
      this.setTimeView = (TextView) bindings[6];
      this.setTimeView.setTag(null);
      this.sunriseTimeView = (TextView) bindings[7];
      this.sunriseTimeView.setTag(null);
      this.sunriseTime.setTag(null);
      this.solarNoonTime.setTag(null);
      this.moonriseTime.setTag(null);
      this.moonsetTime.setTag(null);
      this.layout.setTag(null);
      this.solarNoonLabel.setTag(null);
      this.dayLengthLabel.setTag(null);
      this.dateLabel.setTag(null);
      this.locationName.setTag(null);
      this.illuminationText.setTag(null);
      this.contentLayout.setTag(null);
      this.errorText.setTag(null);
      // Links this binding to its root view so the binding can be looked up from that view later.
      this.setRootTag(view);
      // Sets bit 20 and requests the first pass, so every value is computed once even before any
      // view model has been set.
      this.invalidateAll();
   }

   /**
    * Runs in three stages. The first computes values driven by a LiveData bit or bits 19–20. The
    * second reads values picked by the sun or moon branch bits that the first stage set. The last
    * writes the views, each guarded by the same mask that produced its value.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The bits are copied and cleared under the lock, so a LiveData change that arrives while
      // this method runs sets a fresh bit for another pass instead of being lost. Branch bits
      // added to the local copy below never reach the field.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Every read below goes through this local. A null model is handled by the null checks in
      // each section, with no early return.
      SolarLunarPageViewModel viewModel = this.viewModel;
      String illuminationString;
      int sunOnlyVisibility;
      String dawnString;
      Boolean secondRowValue;
      boolean moonSelected;
      String duskString;
      String moonOverheadString;
      boolean sunSelected;
      int secondRowFlag;
      String dayLengthString;
      String titleString;
      String solarNoonString;
      LiveData<Boolean> secondRowData;
      String sunriseLabel;
      String nextFullMoonString;
      String nauticalDuskString;
      String nextNewMoonString;
      String nauticalDawnString;
      String moonUnderFootString;
      String moonPhaseString;
      // Mask 0x1fffff covers bits 0–20, the only bits that can arrive from outside. When none is
      // set, every value in this stage takes its null, zero or false default.
      if ((dirtyFlags & 0x1fffffL) != 0L) {
         // Each section tests its own LiveData bit together with 0x180000 (bits 19 and 20). It
         // runs when that LiveData changes, when the model is replaced, or when everything is
         // invalidated.
         if ((dirtyFlags & 0x180001L) != 0L) {
            LiveData<String> dawn;
            if (viewModel != null) {
               dawn = viewModel.dawn;
            } else {
               dawn = null;
            }
            // Registering under local id 0 subscribes to this LiveData and ties its changes to bit
            // 0 through onFieldChange. Calling it on every pass keeps the subscription on the
            // LiveData that the current model holds.
            this.updateLiveDataRegistration(0, dawn);
            // Concatenation turns a null value into the text "null". With no model, or a LiveData
            // that has no value yet, the view shows "Dawn:\nnull".
            dawnString = ("Dawn:\n" + (dawn != null ? dawn.getValue() : null));
         } else {
            dawnString = null;
         }
         if ((dirtyFlags & 0x180002L) != 0L) {
            LiveData<String> illumination;
            if (viewModel != null) {
               illumination = viewModel.illumination;
            } else {
               illumination = null;
            }
            this.updateLiveDataRegistration(1, illumination);
            String illuminationValue;
            if (illumination != null) {
               illuminationValue = illumination.getValue();
            } else {
               illuminationValue = null;
            }
            // The value is null-checked before toString here, but the concatenation still gives
            // "Illumination: null" when the value is absent.
            illuminationString = ("Illumination: " + (illuminationValue != null ? illuminationValue.toString() : null));
         } else {
            illuminationString = null;
         }
         if ((dirtyFlags & 0x180004L) != 0L) {
            LiveData<String> moonUnderFoot;
            if (viewModel != null) {
               moonUnderFoot = viewModel.moonUnderFoot;
            } else {
               moonUnderFoot = null;
            }
            this.updateLiveDataRegistration(2, moonUnderFoot);
            moonUnderFootString = ("Moon Under Foot:\n" + (moonUnderFoot != null ? moonUnderFoot.getValue() : null));
         } else {
            moonUnderFootString = null;
         }
         if ((dirtyFlags & 0x180020L) != 0L) {
            LiveData<String> dusk;
            if (viewModel != null) {
               dusk = viewModel.dusk;
            } else {
               dusk = null;
            }
            this.updateLiveDataRegistration(5, dusk);
            duskString = ("Dusk:\n" + (dusk != null ? dusk.getValue() : null));
         } else {
            duskString = null;
         }
         if ((dirtyFlags & 0x180040L) != 0L) {
            LiveData<String> titleData;
            if (viewModel != null) {
               titleData = viewModel.title;
            } else {
               titleData = null;
            }
            this.updateLiveDataRegistration(6, titleData);
            // The title has no prefix, so here a missing value reaches the view as a real null and
            // not as text.
            if (titleData != null) {
               titleString = titleData.getValue();
            } else {
               titleString = null;
            }
         } else {
            titleString = null;
         }
         if ((dirtyFlags & 0x180100L) != 0L) {
            LiveData<String> nextFullMoon;
            if (viewModel != null) {
               nextFullMoon = viewModel.nextFullMoon;
            } else {
               nextFullMoon = null;
            }
            this.updateLiveDataRegistration(8, nextFullMoon);
            nextFullMoonString = ("Next Full Moon:\n" + (nextFullMoon != null ? nextFullMoon.getValue() : null));
         } else {
            nextFullMoonString = null;
         }
         // Mask 0x180280 includes bit 7 (sunrise time) as well as bit 9 (sunriseInSecondRow), so a
         // new sunrise time also recomputes the second-row choice used by the sunrise-time views.
         if ((dirtyFlags & 0x180280L) != 0L) {
            if (viewModel != null) {
               secondRowData = viewModel.sunriseInSecondRow;
            } else {
               secondRowData = null;
            }
            this.updateLiveDataRegistration(9, secondRowData);
            if (secondRowData != null) {
               secondRowValue = secondRowData.getValue();
            } else {
               secondRowValue = null;
            }
            // safeUnbox maps a null Boolean to false, so an unset LiveData counts as "not in the
            // second row".
            if (ViewDataBinding.safeUnbox(secondRowValue)) {
               secondRowFlag = 1;
            } else {
               secondRowFlag = 0;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
               if (secondRowFlag != 0) {
                  dirtyFlags |= 0x10000000L;
               } else {
                  dirtyFlags |= 0x8000000L;
               }
            }
            // Bit 36 (0x1000000000) records that sunrise goes in the second row, and bit 35 that
            // it does not. Bit 36 is one of the two bits that later make this pass read
            // sunriseTime.
            if ((dirtyFlags & 0x180280L) != 0L) {
               if (secondRowFlag != 0) {
                  dirtyFlags |= 0x1000000000L;
               } else {
                  dirtyFlags |= 0x800000000L;
               }
            }
         } else {
            secondRowData = null;
            secondRowFlag = 0;
            secondRowValue = null;
         }
         // Mask 0x180e98 joins bit 10 (moonSelected) with sunset (3), moonrise (4), sunrise (7),
         // second-row (9) and moonset (11). A change to any value whose display depends on the
         // selection re-reads moonSelected to choose a branch.
         if ((dirtyFlags & 0x180e98L) != 0L) {
            LiveData<Boolean> moonSelectedData;
            if (viewModel != null) {
               moonSelectedData = viewModel.moonSelected;
            } else {
               moonSelectedData = null;
            }
            this.updateLiveDataRegistration(10, moonSelectedData);
            moonSelected = ViewDataBinding.safeUnbox(moonSelectedData != null ? moonSelectedData.getValue() : null);
            if ((dirtyFlags & 0x180400L) != 0L) {
               // A new selection (bit 10, 19 or 20) adds one of two constant bit groups. The moon
               // group holds the bits later tested for moonriseLabel (0x4000000), moonsetLabel
               // (0x4000000000) and detailsVisibility (0x40000000). The sun group holds those for
               // sunriseLabel (0x2000000) and sunsetLabel (0x2000000000).
               dirtyFlags |= moonSelected ? 276022951936L : 138011475968L;
            }
            // For the rise time, the moon branch sets bit 24 so the moonrise time is read. The sun
            // branch sets bit 23 so the second stage re-reads sunriseInSecondRow.
            if ((dirtyFlags & 0x180690L) != 0L) {
               if (moonSelected) {
                  dirtyFlags |= 0x1000000L;
               } else {
                  dirtyFlags |= 0x800000L;
               }
            }
            // For the set time, the moon branch sets bit 34 (moonset) and the sun branch sets bit
            // 33 (sunset), so only the chosen LiveData is read and registered.
            if ((dirtyFlags & 0x180c08L) != 0L) {
               if (moonSelected) {
                  dirtyFlags |= 0x400000000L;
               } else {
                  dirtyFlags |= 0x200000000L;
               }
            }
            long selectionBits = dirtyFlags & 0x180400L;
            if (selectionBits != 0L) {
               if (moonSelected) {
                  // 8 and 0 are View.GONE and View.VISIBLE: the sunrise-only row is hidden while
                  // the moon is selected.
                  sunOnlyVisibility = 8;
               } else {
                  sunOnlyVisibility = 0;
               }
               // sunSelected is kept apart from moonSelected because the contentLayout visibility
               // below reads it.
               sunSelected = !moonSelected;
               if (selectionBits != 0L) {
                  // The sun branch sets bit 32, which lets the second stage read
                  // detailsVisibility; the moon branch sets bit 31 and gets that read from bit 30
                  // in its group above.
                  dirtyFlags |= !moonSelected ? 4294967296L : 2147483648L;
               }
            } else {
               sunSelected = false;
               sunOnlyVisibility = 0;
            }
         } else {
            moonSelected = false;
            sunSelected = false;
            sunOnlyVisibility = 0;
         }
         if ((dirtyFlags & 0x181000L) != 0L) {
            LiveData<String> nauticalDusk;
            if (viewModel != null) {
               nauticalDusk = viewModel.nauticalDusk;
            } else {
               nauticalDusk = null;
            }
            this.updateLiveDataRegistration(12, nauticalDusk);
            nauticalDuskString = ("Nautical Dusk:\n" + (nauticalDusk != null ? nauticalDusk.getValue() : null));
         } else {
            nauticalDuskString = null;
         }
         if ((dirtyFlags & 0x182000L) != 0L) {
            LiveData<String> moonOverhead;
            if (viewModel != null) {
               moonOverhead = viewModel.moonOverhead;
            } else {
               moonOverhead = null;
            }
            this.updateLiveDataRegistration(13, moonOverhead);
            moonOverheadString = ("Moon Overhead:\n" + (moonOverhead != null ? moonOverhead.getValue() : null));
         } else {
            moonOverheadString = null;
         }
         // sunriseLabel is a plain field and not LiveData. Nothing registers for it, so it is
         // re-read only when the model is replaced or everything is invalidated.
         if ((dirtyFlags & 0x180000L) != 0L && viewModel != null) {
            sunriseLabel = viewModel.sunriseLabel;
         } else {
            sunriseLabel = null;
         }
         if ((dirtyFlags & 0x184000L) != 0L) {
            LiveData<String> moonPhase;
            if (viewModel != null) {
               moonPhase = viewModel.moonPhase;
            } else {
               moonPhase = null;
            }
            this.updateLiveDataRegistration(14, moonPhase);
            if (moonPhase != null) {
               moonPhaseString = moonPhase.getValue();
            } else {
               moonPhaseString = null;
            }
         } else {
            moonPhaseString = null;
         }
         if ((dirtyFlags & 0x188000L) != 0L) {
            LiveData<String> nextNewMoon;
            if (viewModel != null) {
               nextNewMoon = viewModel.nextNewMoon;
            } else {
               nextNewMoon = null;
            }
            this.updateLiveDataRegistration(15, nextNewMoon);
            nextNewMoonString = ("Next New Moon:\n" + (nextNewMoon != null ? nextNewMoon.getValue() : null));
         } else {
            nextNewMoonString = null;
         }
         if ((dirtyFlags & 0x190000L) != 0L) {
            LiveData<String> nauticalDawn;
            if (viewModel != null) {
               nauticalDawn = viewModel.nauticalDawn;
            } else {
               nauticalDawn = null;
            }
            this.updateLiveDataRegistration(16, nauticalDawn);
            nauticalDawnString = ("Nautical Dawn:\n" + (nauticalDawn != null ? nauticalDawn.getValue() : null));
         } else {
            nauticalDawnString = null;
         }
         if ((dirtyFlags & 0x1a0000L) != 0L) {
            LiveData<String> dayLength;
            if (viewModel != null) {
               dayLength = viewModel.dayLength;
            } else {
               dayLength = null;
            }
            this.updateLiveDataRegistration(17, dayLength);
            dayLengthString = ("Day Length:\n" + (dayLength != null ? dayLength.getValue() : null));
         } else {
            dayLengthString = null;
         }
         if ((dirtyFlags & 0x1c0000L) != 0L) {
            LiveData<String> solarNoon;
            if (viewModel != null) {
               solarNoon = viewModel.solarNoon;
            } else {
               solarNoon = null;
            }
            this.updateLiveDataRegistration(18, solarNoon);
            solarNoonString = ("Solar Noon:\n" + (solarNoon != null ? solarNoon.getValue() : null));
         } else {
            solarNoonString = null;
         }
      } else {
         nextFullMoonString = null;
         sunOnlyVisibility = 0;
         dayLengthString = null;
         moonPhaseString = null;
         nauticalDawnString = null;
         nextNewMoonString = null;
         solarNoonString = null;
         moonOverheadString = null;
         nauticalDuskString = null;
         dawnString = null;
         illuminationString = null;
         moonUnderFootString = null;
         duskString = null;
         titleString = null;
         secondRowFlag = 0;
         moonSelected = false;
         sunriseLabel = null;
         sunSelected = false;
         secondRowData = null;
         secondRowValue = null;
      }
      String sunsetTimeString;
      String sunsetLabel;
      String moonriseTimeString;
      int detailsVisibility;
      String moonriseLabel;
      String moonsetLabel;
      String moonsetTimeString;
      // The second stage runs only if the first set a branch bit inside 0x67e7800000. Each value
      // here is read only when the branch that displays it was chosen.
      if ((dirtyFlags & 0x67e7800000L) != 0L) {
         // Only under the sun branch's bit 33 is the sunset time read and registered under id 3.
         // In the moon branch no read or registration call is made on this pass.
         if ((dirtyFlags & 0x200000000L) != 0L) {
            LiveData<String> sunsetTime;
            if (viewModel != null) {
               sunsetTime = viewModel.sunsetTime;
            } else {
               sunsetTime = null;
            }
            this.updateLiveDataRegistration(3, sunsetTime);
            if (sunsetTime != null) {
               sunsetTimeString = sunsetTime.getValue();
            } else {
               sunsetTimeString = null;
            }
         } else {
            sunsetTimeString = null;
         }
         // Labels are plain model fields, read only when stage one's selection group set their
         // bit; sunsetLabel needs bit 37 from the sun group.
         if ((dirtyFlags & 0x2000000000L) != 0L && viewModel != null) {
            sunsetLabel = viewModel.sunsetLabel;
         } else {
            sunsetLabel = null;
         }
         if ((dirtyFlags & 0x1000000L) != 0L) {
            LiveData<String> moonriseTime;
            if (viewModel != null) {
               moonriseTime = viewModel.moonriseTime;
            } else {
               moonriseTime = null;
            }
            this.updateLiveDataRegistration(4, moonriseTime);
            if (moonriseTime != null) {
               moonriseTimeString = moonriseTime.getValue();
            } else {
               moonriseTimeString = null;
            }
         } else {
            moonriseTimeString = null;
         }
         // detailsVisibility is a plain int of the model. It stays 0 (visible) when its bits are
         // not set or there is no model.
         if ((dirtyFlags & 0x140000000L) != 0L && viewModel != null) {
            detailsVisibility = viewModel.detailsVisibility;
         } else {
            detailsVisibility = 0;
         }
         // Bit 23 comes only from the sun branch of the rise-time choice. This block re-reads
         // sunriseInSecondRow to choose between the sunrise time and a dash for riseTimeView.
         long secondRowBits = dirtyFlags & 0x800000L;
         if (secondRowBits != 0L) {
            if (viewModel != null) {
               secondRowData = viewModel.sunriseInSecondRow;
            }
            this.updateLiveDataRegistration(9, secondRowData);
            // Without a LiveData at hand, the value read in stage one is reused, and safeUnbox
            // turns null into false.
            boolean secondRow = ViewDataBinding.safeUnbox(secondRowData != null ? secondRowData.getValue() : secondRowValue);
            secondRowFlag = 1;
            if (!secondRow) {
               secondRowFlag = 0;
            }
            // Bit 28 marks the second-row case and bit 27 the first-row case. Bit 27 is the other
            // trigger for reading sunriseTime below.
            if (secondRowBits != 0L) {
               if (secondRowFlag != 0) {
                  dirtyFlags |= 0x10000000L;
               } else {
                  dirtyFlags |= 0x8000000L;
               }
            }
            if ((dirtyFlags & 0x180280L) != 0L) {
               if (secondRowFlag != 0) {
                  dirtyFlags |= 0x1000000000L;
               } else {
                  dirtyFlags |= 0x800000000L;
               }
            }
         }
         if ((dirtyFlags & 0x4000000L) != 0L && viewModel != null) {
            moonriseLabel = viewModel.moonriseLabel;
         } else {
            moonriseLabel = null;
         }
         if ((dirtyFlags & 0x4000000000L) != 0L && viewModel != null) {
            moonsetLabel = viewModel.moonsetLabel;
         } else {
            moonsetLabel = null;
         }
         // The moonset time is read and registered under id 11 only when bit 34, the moon branch
         // of the set-time choice, is set.
         if ((dirtyFlags & 0x400000000L) != 0L) {
            LiveData<String> moonsetTime;
            if (viewModel != null) {
               moonsetTime = viewModel.moonsetTime;
            } else {
               moonsetTime = null;
            }
            this.updateLiveDataRegistration(11, moonsetTime);
            if (moonsetTime != null) {
               moonsetTimeString = moonsetTime.getValue();
            } else {
               moonsetTimeString = null;
            }
         } else {
            moonsetTimeString = null;
         }
         // Overwrites stage one's sunriseLabel only when the sun group set bit 25; otherwise the
         // earlier value stays.
         if ((dirtyFlags & 0x2000000L) != 0L && viewModel != null) {
            sunriseLabel = viewModel.sunriseLabel;
         }
      } else {
         moonsetTimeString = null;
         moonriseLabel = null;
         moonsetLabel = null;
         sunsetTimeString = null;
         sunsetLabel = null;
         detailsVisibility = 0;
         moonriseTimeString = null;
      }
      // Mask 0x180400 (bit 10 or bits 19–20) is the same condition under which stage one chose a
      // branch, so every operand used below has been read.
      long selectionDirty = dirtyFlags & 0x180400L;
      String riseLabelText;
      int moonLayoutVisibility;
      String setLabelText;
      int sunLayoutVisibility;
      if (selectionDirty != 0L) {
         // With the moon selected, riseLabelView shows moonriseLabel, setLabelView shows
         // moonsetLabel, layout takes detailsVisibility and contentLayout takes 0. With the sun
         // selected, the labels switch to sunriseLabel and sunsetLabel and the two visibilities
         // swap.
         riseLabelText = !moonSelected ? sunriseLabel : moonriseLabel;
         moonLayoutVisibility = moonSelected ? detailsVisibility : 0;
         setLabelText = moonSelected ? moonsetLabel : sunsetLabel;
         sunLayoutVisibility = sunSelected ? detailsVisibility : 0;
      } else {
         riseLabelText = null;
         sunLayoutVisibility = 0;
         setLabelText = null;
         moonLayoutVisibility = 0;
      }
      // Mask 0x180c08 adds bits 3 and 11 (the sunset and moonset LiveData) to the selection bits,
      // so a new time for either body rewrites setTimeView.
      long setTimeDirty = dirtyFlags & 0x180c08L;
      String setTimeText;
      if (setTimeDirty != 0L) {
         setTimeText = moonSelected ? moonsetTimeString : sunsetTimeString;
      } else {
         setTimeText = null;
      }
      String sunriseTimeString;
      // sunriseTime is read when bit 36 (sunrise in the second row) or bit 27 (sun branch, first
      // row) is set. It is skipped when neither sunrise slot would show it.
      if ((dirtyFlags & 0x1008000000L) != 0L) {
         LiveData<String> sunriseTime;
         if (viewModel != null) {
            sunriseTime = viewModel.sunriseTime;
         } else {
            sunriseTime = null;
         }
         this.updateLiveDataRegistration(7, sunriseTime);
         if (sunriseTime != null) {
            sunriseTimeString = sunriseTime.getValue();
         } else {
            sunriseTimeString = null;
         }
      } else {
         sunriseTimeString = null;
      }
      // This must run before the next block, which overwrites sunriseTimeString with a dash.
      // Example, sun selected and sunrise "06:12": with sunriseInSecondRow false, riseTimeView
      // gets "06:12" and sunriseTimeView gets "-". With it true, riseTimeView gets "-" and
      // sunriseTimeView gets "06:12".
      String secondRowRiseTime = (dirtyFlags & 0x800000L) != 0L ? secondRowFlag != 0 ? "-" : sunriseTimeString : null;
      long sunriseTimeDirty = dirtyFlags & 0x180280L;
      if (sunriseTimeDirty != 0L) {
         if (secondRowFlag == 0) {
            sunriseTimeString = "-";
         }
      } else {
         sunriseTimeString = null;
      }
      // Mask 0x180690 joins bits 4, 7, 9 and 10, so a change to the moonrise time, the sunrise
      // time, the second-row flag or the selection rewrites riseTimeView.
      long riseTimeDirty = dirtyFlags & 0x180690L;
      String riseTimeText = riseTimeDirty != 0L ? !moonSelected ? secondRowRiseTime : moonriseTimeString : null;
      // Each write uses the same mask that computed its value. A view is touched only when its
      // value was recomputed, and the null defaults of skipped sections never reach a view.
      if ((dirtyFlags & 0x180001L) != 0L) {
         TextViewBindingAdapter.setText(this.formattedMoonrise, dawnString);
      }
      if ((dirtyFlags & 0x1a0000L) != 0L) {
         TextViewBindingAdapter.setText(this.formattedMoonset, dayLengthString);
      }
      if ((dirtyFlags & 0x180020L) != 0L) {
         TextViewBindingAdapter.setText(this.sunsetTime, duskString);
      }
      if (selectionDirty != 0L) {
         TextViewBindingAdapter.setText(this.riseLabelView, riseLabelText);
         TextViewBindingAdapter.setText(this.setLabelView, setLabelText);
         // Both sunrise-row views share one visibility, so the row appears or disappears as a
         // unit.
         this.sunriseLabelView.setVisibility(sunOnlyVisibility);
         this.sunriseTimeView.setVisibility(sunOnlyVisibility);
         this.layout.setVisibility(moonLayoutVisibility);
         this.contentLayout.setVisibility(sunLayoutVisibility);
      }
      // The sunrise label is written under bits 19–20 only, matching where stage one read it.
      if ((dirtyFlags & 0x180000L) != 0L) {
         TextViewBindingAdapter.setText(this.sunriseLabelView, sunriseLabel);
      }
      if (riseTimeDirty != 0L) {
         TextViewBindingAdapter.setText(this.riseTimeView, riseTimeText);
      }
      if (setTimeDirty != 0L) {
         TextViewBindingAdapter.setText(this.setTimeView, setTimeText);
      }
      if (sunriseTimeDirty != 0L) {
         TextViewBindingAdapter.setText(this.sunriseTimeView, sunriseTimeString);
      }
      if ((dirtyFlags & 0x180002L) != 0L) {
         TextViewBindingAdapter.setText(this.sunriseTime, illuminationString);
      }
      if ((dirtyFlags & 0x182000L) != 0L) {
         TextViewBindingAdapter.setText(this.solarNoonTime, moonOverheadString);
      }
      if ((dirtyFlags & 0x184000L) != 0L) {
         TextViewBindingAdapter.setText(this.moonriseTime, moonPhaseString);
      }
      if ((dirtyFlags & 0x180004L) != 0L) {
         TextViewBindingAdapter.setText(this.moonsetTime, moonUnderFootString);
      }
      if ((dirtyFlags & 0x190000L) != 0L) {
         TextViewBindingAdapter.setText(this.solarNoonLabel, nauticalDawnString);
      }
      if ((dirtyFlags & 0x181000L) != 0L) {
         TextViewBindingAdapter.setText(this.dayLengthLabel, nauticalDuskString);
      }
      if ((dirtyFlags & 0x180100L) != 0L) {
         TextViewBindingAdapter.setText(this.dateLabel, nextFullMoonString);
      }
      if ((dirtyFlags & 0x188000L) != 0L) {
         TextViewBindingAdapter.setText(this.locationName, nextNewMoonString);
      }
      if ((dirtyFlags & 0x1c0000L) != 0L) {
         TextViewBindingAdapter.setText(this.illuminationText, solarNoonString);
      }
      if ((dirtyFlags & 0x180040L) != 0L) {
         TextViewBindingAdapter.setText(this.errorText, titleString);
      }
   }

   /**
    * Returns true while any bit remains set, including bits that onFieldChange, setViewModel or
    * invalidateAll set after the last pass cleared the field.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Replaces the flags with bit 20 instead of ORing it in; that bit lies in every first-stage and
    * write mask, so the next pass recomputes and rewrites every view. requestRebind is called
    * outside the lock.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1048576L;
      }
      this.requestRebind();
   }

   /**
    * Turns a change from the LiveData registered under localFieldId 0–18 into bit 1<<localFieldId.
    * For example, id 10 (moonSelected) sets 0x400. Only fieldId 0 counts. Any other fieldId or an
    * unknown local id returns false, and true is returned only when a bit was set.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
               }
               return true;
            }
            break;
         case 1:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
               }
               return true;
            }
            break;
         case 2:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
               }
               return true;
            }
            break;
         case 3:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 8L;
               }
               return true;
            }
            break;
         case 4:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x10L;
               }
               return true;
            }
            break;
         case 5:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x20L;
               }
               return true;
            }
            break;
         case 6:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x40L;
               }
               return true;
            }
            break;
         case 7:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x80L;
               }
               return true;
            }
            break;
         case 8:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x100L;
               }
               return true;
            }
            break;
         case 9:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x200L;
               }
               return true;
            }
            break;
         case 10:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x400L;
               }
               return true;
            }
            break;
         case 11:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x800L;
               }
               return true;
            }
            break;
         case 12:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x1000L;
               }
               return true;
            }
            break;
         case 13:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x2000L;
               }
               return true;
            }
            break;
         case 14:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x4000L;
               }
               return true;
            }
            break;
         case 15:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x8000L;
               }
               return true;
            }
            break;
         case 16:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x10000L;
               }
               return true;
            }
            break;
         case 17:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x20000L;
               }
               return true;
            }
            break;
         case 18:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x40000L;
               }
               return true;
            }
            break;
         default:
            break;
      }
      return false;
   }

   /**
    * Sets bit 19, which lies in every first-stage and write mask, so the next pass re-reads and
    * re-registers every LiveData of the new model. With null, each section takes its null branch.
    * requestRebind asks for that pass.
    */
   @Override
   public final void setViewModel(SolarLunarPageViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 0x80000L;
      }
      this.notifyPropertyChanged(9);
      this.requestRebind();
   }
}
