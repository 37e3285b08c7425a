/*
 * Pushes the values of a SolarLunarPageViewModel's LiveData fields into the views held by
 * MoonChartBinding, redoing only what a dirty-flag bitmask marks as changed. The per-LiveData
 * handlers, setViewModel and invalidateAll set bits under the object lock. executeBindings takes
 * and clears those bits, reads each changed LiveData, derives further bits from the showSunView
 * and moonSelected booleans, reads what those bits select, and then writes the affected views.
 * Bits 0x1 to 0x40000 stand for the nineteen observed LiveData fields in registration order,
 * 0x80000 for a new view model and 0x100000 for a full refresh.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderix.dravivio.R;
import com.talderix.dravivio.utilities.solarlunar.MoonView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.sunlight.SolarLunarPageViewModel;
import util.ServiceLookup;

public final class MoonDetailBinding extends MoonChartBinding  {

    /**
     * Eleven view ids, each mapped to an index from 22 to 32, filled once in the static block when
     * the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moon_details, 22);
        sViewsWithIds.put(R.id.moon_icon, 23);
        sViewsWithIds.put(R.id.moon_info, 24);
        sViewsWithIds.put(R.id.moon_phase, 25);
        sViewsWithIds.put(R.id.moon_under_foot, 26);
        sViewsWithIds.put(R.id.day_length, 27);
        sViewsWithIds.put(R.id.next_full_moon, 28);
        sViewsWithIds.put(R.id.next_new_moon, 29);
        sViewsWithIds.put(R.id.next_sunset, 30);
        sViewsWithIds.put(R.id.next_sunrise, 31);
        sViewsWithIds.put(R.id.sun_icon, 32);
    }
  // One bit per observed view-model field; higher bits are derived from the current values.
  public long dirtyFlags;

  /**
   * Hands every view to MoonChartBinding in the same order; nothing is read or flagged here, so no
   * view text is written until bits are set and executeBindings runs.
   */
  public MoonDetailBinding(DataBindingComponent _bindingComponent, View _root, ImageView moonIcon,
      LineChart chart, TextView dawn, TextView dayLength, TextView dusk,
      TextView moonIllumination, TextView moonOverhead, MoonView moonView, TextView phase,
      TextView moonUnderFoot, ConstraintLayout moonDetails, TextView nautDawn,
      TextView nautDusk, TextView nextFullMoon, TextView nextNewMoon, TextView location, ImageView sunIcon,
      TextView solarNoon, Button btnToggle, ConstraintLayout sunDetail, TabLayout tabsType,
      TextView locationText, TextView riseLabel, TextView setLabel, TextView moonriseLb,
      TextView secondaryLbLayout, TextView secondaryLb, TextView primaryLb) {
    super(_bindingComponent, _root, moonIcon, chart, dawn, dayLength, dusk,
        moonIllumination, moonOverhead, moonView, phase, moonUnderFoot, moonDetails, nautDawn,
        nautDusk, nextFullMoon, nextNewMoon, location, sunIcon, solarNoon, btnToggle, sunDetail, tabsType,
        locationText, riseLabel, setLabel, moonriseLb, secondaryLbLayout, secondaryLb, primaryLb);
  }

  /**
   * Phase one reads each LiveData selected by its bit, re-registers it and ORs derived bits into
   * the local copy. Phase two reads the values those derived bits pick. The last block chooses
   * between sun and moon variants and writes each view whose mask matches. Phase two is driven by
   * bits that phase one adds, so the phases must stay in this order.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one synchronized block, on the same lock the handlers use, means a
    // change arriving during this pass sets a fresh bit for the next pass instead of being cleared
    // unseen.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one view model even if setViewModel swaps the field
    // meanwhile; every read below checks it for null.
    SolarLunarPageViewModel viewModel = this.viewModel;
    String viewModelMoonIlluminationWithPrefix;
    int viewModelShowSunViewVisibility;
    String viewModelDawnWithPrefix;
    String viewModelNautDawnWithPrefix;
    Boolean viewModelMoonSelectedValue;
    boolean viewModelShowSunView;
    String viewModelDuskWithPrefix;
    String viewModelMoonOverheadWithPrefix;
    String viewModelPhaseValue;
    boolean notViewModelShowSunView;
    boolean viewModelMoonSelected;
    String viewModelMoonUnderFootWithPrefix;
    String viewModelDayLengthWithPrefix;
    String viewModelLocationLabelValue;
    String viewModelSolarNoonWithPrefix;
    androidx.lifecycle.MutableLiveData viewModelMoonSelectedData;
    String viewModelNextFullMoonWithPrefix;
    String viewModelNextNewMoonWithPrefix;
    String viewModelRiseViewText;
    String viewModelNautDuskWithPrefix;

    // 0x1fffff spans bits 0x1 to 0x100000, every bit set from outside. When none is set, phase one
    // is skipped and all its results default to null, false or 0.
    if ((dirtyFlags & 0x1fffffL) != 0) {
        // Each LiveData block tests its own bit plus 0x180000, the new-model and full-refresh
        // bits. Example: a dawn change sets 0x1, and 0x1 & 0x180001 is nonzero, so dawn is
        // re-registered in slot 0 and re-read while the other blocks are skipped.
        if ((dirtyFlags & 0x180001L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelDawn = null;
            if (viewModel != null) {
                viewModelDawn = viewModel.dawn;
            }
            // The slot number here is the localFieldId that onFieldChange later receives;
            // registering a null LiveData clears whatever observer that slot held.
            updateLiveDataRegistration(0, viewModelDawn);
            // The fixed prefix and the raw value, which may be null, are both passed to
            // ServiceLookup.concat, whose result becomes the dawn text.
            viewModelDawnWithPrefix = ServiceLookup.concat("Dawn:\n",
                    viewModelDawn != null ? (String) viewModelDawn.getValue() : null);
        } else {
            viewModelDawnWithPrefix = null;
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelMoonIllumination = null;
            if (viewModel != null) {
                viewModelMoonIllumination = viewModel.moonIllumination;
            }
            updateLiveDataRegistration(1, viewModelMoonIllumination);
            String viewModelMoonIlluminationValue = null;
            if (viewModelMoonIllumination != null) {
                viewModelMoonIlluminationValue = (String) viewModelMoonIllumination.getValue();
            }
            viewModelMoonIlluminationWithPrefix = ServiceLookup.concat("Illumination: ",
                    viewModelMoonIlluminationValue != null ? viewModelMoonIlluminationValue.toString() : null);
        } else {
            viewModelMoonIlluminationWithPrefix = null;
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelMoonUnderFoot = null;
            if (viewModel != null) {
                viewModelMoonUnderFoot = viewModel.moonUnderFoot;
            }
            updateLiveDataRegistration(2, viewModelMoonUnderFoot);
            viewModelMoonUnderFootWithPrefix = ServiceLookup.concat("Moon Under Foot:\n",
                    viewModelMoonUnderFoot != null ? (String) viewModelMoonUnderFoot.getValue() : null);
        } else {
            viewModelMoonUnderFootWithPrefix = null;
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelDusk = null;
            if (viewModel != null) {
                viewModelDusk = viewModel.dusk;
            }
            updateLiveDataRegistration(5, viewModelDusk);
            viewModelDuskWithPrefix = ServiceLookup.concat("Dusk:\n",
                    viewModelDusk != null ? (String) viewModelDusk.getValue() : null);
        } else {
            viewModelDuskWithPrefix = null;
        }
        // locationLabel, like phase below, is shown as its raw value with no prefix, and a null
        // LiveData leaves it null.
        if ((dirtyFlags & 0x180040L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelLocationLabel = null;
            if (viewModel != null) {
                viewModelLocationLabel = viewModel.locationLabel;
            }
            updateLiveDataRegistration(6, viewModelLocationLabel);
            if (viewModelLocationLabel != null) {
                viewModelLocationLabelValue = (String) viewModelLocationLabel.getValue();
            } else {
                viewModelLocationLabelValue = null;
            }
        } else {
            viewModelLocationLabelValue = null;
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelNextFullMoon = null;
            if (viewModel != null) {
                viewModelNextFullMoon = viewModel.nextFullMoon;
            }
            updateLiveDataRegistration(8, viewModelNextFullMoon);
            viewModelNextFullMoonWithPrefix = ServiceLookup.concat("Next Full Moon:\n",
                    viewModelNextFullMoon != null ? (String) viewModelNextFullMoon.getValue() : null);
        } else {
            viewModelNextFullMoonWithPrefix = null;
        }
        // 0x180280 also contains the previousSet bit 0x80, so a previousSet change re-reads
        // moonSelected too, since that flag decides whether previousSet or a dash is shown.
        if ((dirtyFlags & 0x180280L) != 0) {
            if (viewModel != null) {
                viewModelMoonSelectedData = viewModel.moonSelected;
            } else {
                viewModelMoonSelectedData = null;
            }
            updateLiveDataRegistration(9, viewModelMoonSelectedData);
            if (viewModelMoonSelectedData != null) {
                viewModelMoonSelectedValue = (Boolean) viewModelMoonSelectedData.getValue();
            } else {
                viewModelMoonSelectedValue = null;
            }
            // safeUnbox maps a null Boolean to false, so a missing LiveData or an unset value
            // counts as not selected.
            viewModelMoonSelected = ViewDataBinding.safeUnbox(viewModelMoonSelectedValue);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModelMoonSelected) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x180280L) != 0) {
                // Records the outcome as 0x1000000000 when selected or 0x800000000 when not;
                // 0x1000000000 later makes previousSet be read for eventCountText.
                if (viewModelMoonSelected) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            viewModelMoonSelectedData = null;
            viewModelMoonSelected = false;
            viewModelMoonSelectedValue = null;
        }
        // 0x180e98 holds showSunView 0x400 plus every source whose display depends on it: sunSet
        // 0x8, dawnSelected 0x10, previousSet 0x80, moonSelected 0x200 and dayLight 0x800.
        if ((dirtyFlags & 0x180e98L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelShowSunViewData = null;
            if (viewModel != null) {
                viewModelShowSunViewData = viewModel.showSunView;
            }
            updateLiveDataRegistration(10, viewModelShowSunViewData);
            viewModelShowSunView = ViewDataBinding.safeUnbox(
                    viewModelShowSunViewData != null ? (Boolean) viewModelShowSunViewData.getValue() : null);
            if ((dirtyFlags & 0x180400L) != 0) {
                // The constants are bit sets. True marks 0x4000000000, 0x40000000, 0x4000000 and
                // 0x400000, and false marks 0x2000000000, 0x20000000, 0x2000000 and 0x200000.
                // Phase two therefore reads sunSetText, infoMaxRows and sunRiseText in the first
                // case, and moonSetText and riseViewText in the second.
                dirtyFlags |= viewModelShowSunView ? 276022951936L : 138011475968L;
            }
            if ((dirtyFlags & 0x180690L) != 0) {
                // 0x180690 covers the inputs of eventDetailText. True marks 0x1000000 so
                // dawnSelected is read; false marks 0x800000 so moonSelected and previousSet
                // decide the text.
                if (viewModelShowSunView) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x180c08L) != 0) {
                // 0x180c08 covers the inputs of eventNoteText. True marks 0x400000000 so dayLight
                // is read; false marks 0x200000000 so sunSet is read.
                if (viewModelShowSunView) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                // A shown sun view hides eventLocationText and eventCountText with GONE; otherwise
                // they are VISIBLE. Hidden also marks 0x100000000 and shown marks 0x80000000.
                // Together with 0x40000000 above, one bit of 0x140000000 is set in both cases, so
                // infoMaxRows is loaded either way.
                viewModelShowSunViewVisibility = viewModelShowSunView ? View.GONE : View.VISIBLE;
                notViewModelShowSunView = !viewModelShowSunView;
                dirtyFlags |= !viewModelShowSunView ? 4294967296L : 2147483648L;
            } else {
                notViewModelShowSunView = false;
                viewModelShowSunViewVisibility = 0;
            }
        } else {
            viewModelShowSunView = false;
            notViewModelShowSunView = false;
            viewModelShowSunViewVisibility = 0;
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelNautDusk = null;
            if (viewModel != null) {
                viewModelNautDusk = viewModel.nautDusk;
            }
            updateLiveDataRegistration(12, viewModelNautDusk);
            viewModelNautDuskWithPrefix = ServiceLookup.concat("Nautical Dusk:\n",
                    viewModelNautDusk != null ? (String) viewModelNautDusk.getValue() : null);
        } else {
            viewModelNautDuskWithPrefix = null;
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelMoonOverhead = null;
            if (viewModel != null) {
                viewModelMoonOverhead = viewModel.moonOverhead;
            }
            updateLiveDataRegistration(13, viewModelMoonOverhead);
            viewModelMoonOverheadWithPrefix = ServiceLookup.concat("Moon Overhead:\n",
                    viewModelMoonOverhead != null ? (String) viewModelMoonOverhead.getValue() : null);
        } else {
            viewModelMoonOverheadWithPrefix = null;
        }
        // riseViewText is a plain field, not LiveData, so phase one re-reads it only on a new view
        // model or a full refresh; phase two reads it again when the sun view is hidden.
        if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
            viewModelRiseViewText = viewModel.riseViewText;
        } else {
            viewModelRiseViewText = null;
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelPhase = null;
            if (viewModel != null) {
                viewModelPhase = viewModel.phase;
            }
            updateLiveDataRegistration(14, viewModelPhase);
            if (viewModelPhase != null) {
                viewModelPhaseValue = (String) viewModelPhase.getValue();
            } else {
                viewModelPhaseValue = null;
            }
        } else {
            viewModelPhaseValue = null;
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelNextNewMoon = null;
            if (viewModel != null) {
                viewModelNextNewMoon = viewModel.nextNewMoon;
            }
            updateLiveDataRegistration(15, viewModelNextNewMoon);
            viewModelNextNewMoonWithPrefix = ServiceLookup.concat("Next New Moon:\n",
                    viewModelNextNewMoon != null ? (String) viewModelNextNewMoon.getValue() : null);
        } else {
            viewModelNextNewMoonWithPrefix = null;
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelNautDawn = null;
            if (viewModel != null) {
                viewModelNautDawn = viewModel.nautDawn;
            }
            updateLiveDataRegistration(16, viewModelNautDawn);
            viewModelNautDawnWithPrefix = ServiceLookup.concat("Nautical Dawn:\n",
                    viewModelNautDawn != null ? (String) viewModelNautDawn.getValue() : null);
        } else {
            viewModelNautDawnWithPrefix = null;
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelDayLength = null;
            if (viewModel != null) {
                viewModelDayLength = viewModel.dayLength;
            }
            updateLiveDataRegistration(17, viewModelDayLength);
            viewModelDayLengthWithPrefix = ServiceLookup.concat("Day Length:\n",
                    viewModelDayLength != null ? (String) viewModelDayLength.getValue() : null);
        } else {
            viewModelDayLengthWithPrefix = null;
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelSolarNoon = null;
            if (viewModel != null) {
                viewModelSolarNoon = viewModel.solarNoon;
            }
            updateLiveDataRegistration(18, viewModelSolarNoon);
            viewModelSolarNoonWithPrefix = ServiceLookup.concat("Solar Noon:\n",
                    viewModelSolarNoon != null ? (String) viewModelSolarNoon.getValue() : null);
        } else {
            viewModelSolarNoonWithPrefix = null;
        }
    } else {
        viewModelNextFullMoonWithPrefix = null;
        viewModelShowSunViewVisibility = 0;
        viewModelDayLengthWithPrefix = null;
        viewModelPhaseValue = null;
        viewModelNautDawnWithPrefix = null;
        viewModelNextNewMoonWithPrefix = null;
        viewModelSolarNoonWithPrefix = null;
        viewModelMoonOverheadWithPrefix = null;
        viewModelNautDuskWithPrefix = null;
        viewModelDawnWithPrefix = null;
        viewModelMoonIlluminationWithPrefix = null;
        viewModelMoonUnderFootWithPrefix = null;
        viewModelDuskWithPrefix = null;
        viewModelLocationLabelValue = null;
        viewModelMoonSelected = false;
        viewModelShowSunView = false;
        viewModelRiseViewText = null;
        notViewModelShowSunView = false;
        viewModelMoonSelectedData = null;
        viewModelMoonSelectedValue = null;
    }

    String viewModelSunSetValue;
    String viewModelMoonSetText;
    String viewModelDawnSelectedValue;
    int viewModelInfoMaxRows;
    String viewModelSunRiseText;
    String viewModelSunSetText;
    String viewModelDayLightValue;
    // Phase two runs only when phase one derived at least one high bit; 0x67e7800000 gathers the
    // derived bits from 0x800000 up.
    if ((dirtyFlags & 0x67e7800000L) != 0) {
        // Only while the sun view is hidden (0x200000000) is sunSet registered and read, for
        // eventNoteText.
        if ((dirtyFlags & 0x200000000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelSunSet = null;
            if (viewModel != null) {
                viewModelSunSet = viewModel.sunSet;
            }
            updateLiveDataRegistration(3, viewModelSunSet);
            if (viewModelSunSet != null) {
                viewModelSunSetValue = (String) viewModelSunSet.getValue();
            } else {
                viewModelSunSetValue = null;
            }
        } else {
            viewModelSunSetValue = null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0 && viewModel != null) {
            viewModelMoonSetText = viewModel.moonSetText;
        } else {
            viewModelMoonSetText = null;
        }
        // 0x1000000 means the sun view is shown, so dawnSelected is registered and read only then,
        // for eventDetailText.
        if ((dirtyFlags & 0x1000000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelDawnSelected = null;
            if (viewModel != null) {
                viewModelDawnSelected = viewModel.dawnSelected;
            }
            updateLiveDataRegistration(4, viewModelDawnSelected);
            if (viewModelDawnSelected != null) {
                viewModelDawnSelectedValue = (String) viewModelDawnSelected.getValue();
            } else {
                viewModelDawnSelectedValue = null;
            }
        } else {
            viewModelDawnSelectedValue = null;
        }
        // 0x140000000 is 0x100000000 (sun view hidden) or 0x40000000 (shown), so infoMaxRows is
        // loaded whichever way showSunView went.
        if ((dirtyFlags & 0x140000000L) != 0 && viewModel != null) {
            viewModelInfoMaxRows = viewModel.infoMaxRows;
        } else {
            viewModelInfoMaxRows = 0;
        }
        // 0x800000 is set in the showSunView block, which runs after the moonSelected block.
        // moonSelected is therefore registered and read again here and its derived bits
        // recomputed; a null LiveData falls back to the phase-one value.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelMoonSelectedData = viewModel.moonSelected;
            }
            updateLiveDataRegistration(9, viewModelMoonSelectedData);
            viewModelMoonSelected = ViewDataBinding.safeUnbox(viewModelMoonSelectedData != null
                    ? (Boolean) viewModelMoonSelectedData.getValue() : viewModelMoonSelectedValue);
            if (viewModelMoonSelected) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            if ((dirtyFlags & 0x180280L) != 0) {
                if (viewModelMoonSelected) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000000L) != 0 && viewModel != null) {
            viewModelSunRiseText = viewModel.sunRiseText;
        } else {
            viewModelSunRiseText = null;
        }
        if ((dirtyFlags & 0x4000000000L) != 0 && viewModel != null) {
            viewModelSunSetText = viewModel.sunSetText;
        } else {
            viewModelSunSetText = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            androidx.lifecycle.MutableLiveData viewModelDayLight = null;
            if (viewModel != null) {
                viewModelDayLight = viewModel.dayLight;
            }
            updateLiveDataRegistration(11, viewModelDayLight);
            if (viewModelDayLight != null) {
                viewModelDayLightValue = (String) viewModelDayLight.getValue();
            } else {
                viewModelDayLightValue = null;
            }
        } else {
            viewModelDayLightValue = null;
        }
        // A hidden sun view marks 0x2000000, so riseViewText is loaded here for the rise label
        // even when phase one skipped it.
        if ((dirtyFlags & 0x2000000L) != 0 && viewModel != null) {
            viewModelRiseViewText = viewModel.riseViewText;
        }
    } else {
        viewModelDayLightValue = null;
        viewModelSunRiseText = null;
        viewModelSunSetText = null;
        viewModelSunSetValue = null;
        viewModelMoonSetText = null;
        viewModelInfoMaxRows = 0;
        viewModelDawnSelectedValue = null;
    }

    // Example: showSunView turns true, setting 0x400. Phase one marks 0x4000000000, 0x4000000,
    // 0x40000000, 0x1000000 and 0x400000000. Phase two loads sunSetText, sunRiseText, infoMaxRows,
    // dawnSelected and dayLight. Here the set label becomes sunSetText, the rise label
    // sunRiseText, moonDetailsVisibility infoMaxRows and sunDetailVisibility 0.
    long showSunViewFlags = dirtyFlags & 0x180400L;
    String viewModelSetLabel;
    String viewModelRiseLabel;
    int moonDetailsVisibility;
    int sunDetailVisibility;
    if (showSunViewFlags != 0) {
        viewModelSetLabel = viewModelShowSunView ? viewModelSunSetText : viewModelMoonSetText;
        viewModelRiseLabel = !viewModelShowSunView ? viewModelRiseViewText : viewModelSunRiseText;
        // Each panel receives infoMaxRows while the other side is active and 0 otherwise; 0 is the
        // value of View.VISIBLE.
        moonDetailsVisibility = viewModelShowSunView ? viewModelInfoMaxRows : 0;
        sunDetailVisibility = notViewModelShowSunView ? viewModelInfoMaxRows : 0;
    } else {
        viewModelSetLabel = null;
        viewModelRiseLabel = null;
        sunDetailVisibility = 0;
        moonDetailsVisibility = 0;
    }
    // eventNoteText shows dayLight while the sun view is shown and sunSet while it is hidden; the
    // choice is redone whenever any of the 0x180c08 inputs changes.
    long secondaryFlags = dirtyFlags & 0x180c08L;
    String viewModelSecondaryText = secondaryFlags != 0
            ? (viewModelShowSunView ? viewModelDayLightValue : viewModelSunSetValue) : null;
    String viewModelPreviousSetValue;
    // 0x1008000000 is 0x1000000000 (moon selected) or 0x8000000 (not selected, set on the
    // hidden-sun path), so previousSet is registered and read in either case that needs it.
    if ((dirtyFlags & 0x1008000000L) != 0) {
        androidx.lifecycle.MutableLiveData viewModelPreviousSet = null;
        if (viewModel != null) {
            viewModelPreviousSet = viewModel.previousSet;
        }
        updateLiveDataRegistration(7, viewModelPreviousSet);
        if (viewModelPreviousSet != null) {
            viewModelPreviousSetValue = (String) viewModelPreviousSet.getValue();
        } else {
            viewModelPreviousSetValue = null;
        }
    } else {
        viewModelPreviousSetValue = null;
    }
    // Used only with the sun view hidden (0x800000): a selected moon yields "-", otherwise the
    // previousSet value, which then goes to eventDetailText.
    String viewModelMoonSelectedPreviousSet = (dirtyFlags & 0x800000L) != 0
            ? (viewModelMoonSelected ? "-" : viewModelPreviousSetValue) : null;
    long moonSelectedFlags = dirtyFlags & 0x180280L;
    // eventCountText gets the reverse: previousSet when the moon is selected and "-" when not.
    // With moonSelected false, the sun view hidden and previousSet v, eventDetailText shows v and
    // eventCountText shows "-".
    if (moonSelectedFlags != 0) {
        if (!viewModelMoonSelected) {
            viewModelPreviousSetValue = "-";
        }
    } else {
        viewModelPreviousSetValue = null;
    }
    long secondaryLayoutFlags = dirtyFlags & 0x180690L;
    // eventDetailText takes the moonSelected choice above when the sun view is hidden and
    // dawnSelected when it is shown.
    String viewModelSecondaryLayoutText = secondaryLayoutFlags != 0
            ? (!viewModelShowSunView ? viewModelMoonSelectedPreviousSet : viewModelDawnSelectedValue) : null;

    // Each write below tests the same mask used to compute its value, so a view is touched only
    // when one of its inputs or a refresh bit is set; a single dawn change rewrites
    // formattedMoonrise and nothing else.
    if ((dirtyFlags & 0x180001L) != 0) {
        TextViewBindingAdapter.setText(this.formattedMoonrise, viewModelDawnWithPrefix);
    }
    if ((dirtyFlags & 0x1a0000L) != 0) {
        TextViewBindingAdapter.setText(this.formattedMoonset, viewModelDayLengthWithPrefix);
    }
    if ((dirtyFlags & 0x180020L) != 0) {
        TextViewBindingAdapter.setText(this.sunsetTime, viewModelDuskWithPrefix);
    }
    if ((dirtyFlags & 0x180002L) != 0) {
        TextViewBindingAdapter.setText(this.sunriseTime, viewModelMoonIlluminationWithPrefix);
    }
    if ((dirtyFlags & 0x182000L) != 0) {
        TextViewBindingAdapter.setText(this.solarNoonTime, viewModelMoonOverheadWithPrefix);
    }
    if ((dirtyFlags & 0x184000L) != 0) {
        TextViewBindingAdapter.setText(this.moonriseTime, viewModelPhaseValue);
    }
    if ((dirtyFlags & 0x180004L) != 0) {
        TextViewBindingAdapter.setText(this.moonsetTime, viewModelMoonUnderFootWithPrefix);
    }
    // The visibility values go to layout and contentLayout, the rise and set labels to
    // eventTitleText and eventTimeText, and the GONE/VISIBLE choice to eventLocationText and
    // eventCountText.
    if (showSunViewFlags != 0) {
        this.layout.setVisibility(moonDetailsVisibility);
        this.contentLayout.setVisibility(sunDetailVisibility);
        TextViewBindingAdapter.setText(this.eventTitleText, viewModelRiseLabel);
        TextViewBindingAdapter.setText(this.eventTimeText, viewModelSetLabel);
        this.eventLocationText.setVisibility(viewModelShowSunViewVisibility);
        this.eventCountText.setVisibility(viewModelShowSunViewVisibility);
    }
    if ((dirtyFlags & 0x190000L) != 0) {
        TextViewBindingAdapter.setText(this.solarNoonLabel, viewModelNautDawnWithPrefix);
    }
    if ((dirtyFlags & 0x181000L) != 0) {
        TextViewBindingAdapter.setText(this.dayLengthLabel, viewModelNautDuskWithPrefix);
    }
    if ((dirtyFlags & 0x180100L) != 0) {
        TextViewBindingAdapter.setText(this.dateLabel, viewModelNextFullMoonWithPrefix);
    }
    if ((dirtyFlags & 0x188000L) != 0) {
        TextViewBindingAdapter.setText(this.locationName, viewModelNextNewMoonWithPrefix);
    }
    if ((dirtyFlags & 0x1c0000L) != 0) {
        TextViewBindingAdapter.setText(this.illuminationText, viewModelSolarNoonWithPrefix);
    }
    if ((dirtyFlags & 0x180040L) != 0) {
        TextViewBindingAdapter.setText(this.errorText, viewModelLocationLabelValue);
    }
    // Only a new view model or a full refresh rewrites this text; its visibility follows
    // showSunView in the block above.
    if ((dirtyFlags & 0x180000L) != 0) {
        TextViewBindingAdapter.setText(this.eventLocationText, viewModelRiseViewText);
    }
    if (secondaryLayoutFlags != 0) {
        TextViewBindingAdapter.setText(this.eventDetailText, viewModelSecondaryLayoutText);
    }
    if (secondaryFlags != 0) {
        TextViewBindingAdapter.setText(this.eventNoteText, viewModelSecondaryText);
    }
    // Written whenever moonSelected, previousSet or a refresh bit is set, regardless of
    // showSunView.
    if (moonSelectedFlags != 0) {
        TextViewBindingAdapter.setText(this.eventCountText, viewModelPreviousSetValue);
    }
}
/**
 * Any nonzero bit, including the new-model and refresh bits, counts as pending; the read shares
 * the lock with the writers.
 */
@Override
public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
/**
 * Assigns 0x100000 instead of ORing it. That bit is in every phase-one mask, so earlier pending
 * bits add nothing, and requestRebind schedules the pass.
 */
@Override
public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x100000L;
    }
    requestRebind();
}
/**
 * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 for dawn
 * through 18 for solarNoon; any other id returns false and marks nothing.
 */
@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDawn((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelMoonIllumination((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelMoonUnderFoot((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelSunSet((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelDawnSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelDusk((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onChangeViewModelLocationLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return onChangeViewModelPreviousSet((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 8 :
            return onChangeViewModelNextFullMoon((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return onChangeViewModelMoonSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 10 :
            return onChangeViewModelShowSunView((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 11 :
            return onChangeViewModelDayLight((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 12 :
            return onChangeViewModelNautDusk((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 13 :
            return onChangeViewModelMoonOverhead((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 14 :
            return onChangeViewModelPhase((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 15 :
            return onChangeViewModelNextNewMoon((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 16 :
            return onChangeViewModelNautDawn((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 17 :
            return onChangeViewModelDayLength((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 18 :
            return onChangeViewModelSolarNoon((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
}
/**
 * Only fieldId 0 marks dawn dirty with 0x1; returning true lets ViewDataBinding schedule a rebind,
 * while other field ids are ignored.
 */
private boolean onChangeViewModelDawn(androidx.lifecycle.MutableLiveData viewModelDawn, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelMoonIllumination(androidx.lifecycle.MutableLiveData viewModelMoonIllumination, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelMoonUnderFoot(androidx.lifecycle.MutableLiveData viewModelMoonUnderFoot, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
/**
 * 0x8 reaches only the showSunView-dependent groups, so a sunSet change can alter eventNoteText,
 * which shows sunSet only while the sun view is hidden.
 */
private boolean onChangeViewModelSunSet(androidx.lifecycle.MutableLiveData viewModelSunSet, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelDawnSelected(androidx.lifecycle.MutableLiveData viewModelDawnSelected, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelDusk(androidx.lifecycle.MutableLiveData viewModelDusk, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelLocationLabel(androidx.lifecycle.MutableLiveData viewModelLocationLabel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
}
/**
 * 0x80 sits in the moonSelected, showSunView and eventDetailText groups, so a previousSet change
 * re-derives both flags before the texts are picked.
 */
private boolean onChangeViewModelPreviousSet(androidx.lifecycle.MutableLiveData viewModelPreviousSet, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelNextFullMoon(androidx.lifecycle.MutableLiveData viewModelNextFullMoon, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
}
/**
 * 0x200 is in the moonSelected, showSunView and eventDetailText masks, so selecting the moon can
 * rewrite eventCountText and eventDetailText.
 */
private boolean onChangeViewModelMoonSelected(androidx.lifecycle.MutableLiveData viewModelMoonSelected, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
}
/**
 * 0x400 is in every showSunView-dependent mask. One change can rewrite both panel visibilities,
 * the rise and set labels, eventNoteText, eventDetailText and two further visibilities.
 */
private boolean onChangeViewModelShowSunView(androidx.lifecycle.MutableLiveData viewModelShowSunView, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
}
/**
 * 0x800 lies only in 0x180c08 and 0x180e98, so dayLight matters only to eventNoteText while the
 * sun view is shown.
 */
private boolean onChangeViewModelDayLight(androidx.lifecycle.MutableLiveData viewModelDayLight, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x800L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelNautDusk(androidx.lifecycle.MutableLiveData viewModelNautDusk, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1000L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelMoonOverhead(androidx.lifecycle.MutableLiveData viewModelMoonOverhead, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2000L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelPhase(androidx.lifecycle.MutableLiveData viewModelPhase, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4000L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelNextNewMoon(androidx.lifecycle.MutableLiveData viewModelNextNewMoon, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8000L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelNautDawn(androidx.lifecycle.MutableLiveData viewModelNautDawn, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10000L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelDayLength(androidx.lifecycle.MutableLiveData viewModelDayLength, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x20000L;
        }
        return true;
    }
    return false;
}
/**
 * 0x40000 is the last LiveData bit; together with the two refresh bits it completes the 0x1fffff
 * span tested first in executeBindings.
 */
private boolean onChangeViewModelSolarNoon(androidx.lifecycle.MutableLiveData viewModelSolarNoon, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x40000L;
        }
        return true;
    }
    return false;
}
/**
 * Sets 0x80000, which is in every phase-one mask, so all LiveData are re-registered against the
 * new model and a null model unregisters every slot. It then notifies property id 9 and requests a
 * rebind.
 */
@Override
public final void setViewModel(SolarLunarPageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(9);
    requestRebind();
}
}
