/*
 * Keeps six switches and two buttons in step with seven MutableLiveData Boolean flags on a
 * StateViewModel. executeBindings snapshots and clears mDirtyFlags, then, for each flag whose bit
 * is dirty, registers that LiveData under a fixed local id and reads its value. Six flags set a
 * switch's checked state and flagOne colors both buttons. When a registered LiveData changes,
 * onFieldChange maps the local id to a handler that ORs in that flag's bit, so the next pass
 * touches only that flag's view. The 0x80 and 0x100 bits sit in every mask and refresh everything.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.sollevik.StateViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwitchPanelBinding extends SettingsSwitchesBinding {
  /**
   * Maps three view ids to slots 9 to 11, above the local field ids 0 to 6 used for the LiveData
   * flags.
   */
  public static final SparseIntArray switchIdMap = new SparseIntArray();
  /**
   * One bit per flag in local-id order: 0x1 flagSeven, 0x2 flagTwo, 0x4 flagSix, 0x8 flagThree,
   * 0x10 flagFive, 0x20 flagOne and 0x40 flagFour. It starts at 0 and the constructor does not
   * invalidate, so nothing is bound until invalidateAll or a flag change sets a bit.
   */
  public long mDirtyFlags;

  static {
    switchIdMap.put(2131362594, 9);
    switchIdMap.put(2131362593, 10);
    switchIdMap.put(2131362592, 11);
  }

  /**
   * The eight views go to SettingsSwitchesBinding unchanged and in the same order.
   */
  public SwitchPanelBinding(DataBindingComponent bindingComponent, View root, Switch smsSwitch, Switch enableSwitch,
      Switch emailSwitch, Switch darkModeSwitch, Switch pushSwitch, Switch notifySwitch, Button offButton,
      Button onButton) {
    super(bindingComponent, root, smsSwitch, enableSwitch, emailSwitch, darkModeSwitch, pushSwitch, notifySwitch,
        offButton, onButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x100 is part of every group mask, so after this call the next executeBindings refreshes all switches
      // and both buttons.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each localFieldId here must match the id passed to updateLiveDataRegistration for the same flag in executeBindings, or a change
    // would mark the wrong switch dirty. Unknown ids report no change.
    switch (localFieldId) {
      case 0:
        return onChangeSettingsModelFlagSeven((MutableLiveData) object, fieldId);
      case 1:
        return onChangeSettingsModelFlagTwo((MutableLiveData) object, fieldId);
      case 2:
        return onChangeSettingsModelFlagSix((MutableLiveData) object, fieldId);
      case 3:
        return onChangeSettingsModelFlagThree((MutableLiveData) object, fieldId);
      case 4:
        return onChangeSettingsModelFlagFive((MutableLiveData) object, fieldId);
      case 5:
        return onChangeSettingsModelFlagOne((MutableLiveData) object, fieldId);
      case 6:
        return onChangeSettingsModelFlagFour((MutableLiveData) object, fieldId);
      default:
        break;
    }
    return false;
  }

  /**
   * fieldId 0 is the whole-value change that a LiveData observer reports, and any other id sets no
   * bit and returns false. Returning true makes ViewDataBinding schedule a rebind, which then sees
   * bit 0x1 and refreshes only notifySwitch.
   */
  private boolean onChangeSettingsModelFlagSeven(MutableLiveData settingsModelFlagSeven, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 falls only in the 0x182 mask, so a flagTwo change refreshes enableSwitch alone.
   */
  private boolean onChangeSettingsModelFlagTwo(MutableLiveData settingsModelFlagTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 falls only in the 0x184 mask, which drives darkModeSwitch.
   */
  private boolean onChangeSettingsModelFlagSix(MutableLiveData settingsModelFlagSix, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 falls only in the 0x188 mask, which drives pushSwitch.
   */
  private boolean onChangeSettingsModelFlagThree(MutableLiveData settingsModelFlagThree, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 falls only in the 0x190 mask, which drives smsSwitch.
   */
  private boolean onChangeSettingsModelFlagFive(MutableLiveData settingsModelFlagFive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 falls only in the 0x1a0 mask, which recolors both buttons rather than checking a
   * switch.
   */
  private boolean onChangeSettingsModelFlagOne(MutableLiveData settingsModelFlagOne, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 falls only in the 0x1c0 mask, which drives emailSwitch.
   */
  private boolean onChangeSettingsModelFlagFour(MutableLiveData settingsModelFlagFour, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under the lock means a flag change that arrives while views are being
    // set lands in the fresh mDirtyFlags and causes another pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local. A null model makes every flag holder null, so all six switches end
    // unchecked and the buttons take the false-case colors.
    StateViewModel settingsModel = this.settingsModel;
    boolean settingsModelFlagSevenGetValue;
    boolean settingsModelFlagTwoGetValue;
    boolean settingsModelFlagSixGetValue;
    boolean settingsModelFlagThreeGetValue;
    boolean settingsModelFlagFiveGetValue;
    // Values named on go to cancelButton and values named off go to saveButton.
    int onButtonBackground;
    int offButtonTextColor;
    int onButtonTextColor;
    int offButtonBackground;
    boolean settingsModelFlagFourGetValue;

    // Every mask tested below is a subset of 0x1ff, so this outer test can skip all reads and
    // registrations at once.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      // 0x181 is flagSeven's 0x1 plus the shared 0x80 and 0x100 bits. With a null model, the
      // holder and its value are null, and the null still goes through ViewDataBinding.d0 to become a boolean.
      if ((dirtyFlags & 0x181L) != 0L) {
        MutableLiveData settingsModelFlagSeven;
        if (settingsModel != null) {
          settingsModelFlagSeven = settingsModel.flagSeven;
        } else {
          settingsModelFlagSeven = null;
        }
        // The first argument is the localFieldId that onFieldChange routes back to this flag's handler.
        updateLiveDataRegistration(0, settingsModelFlagSeven);
        settingsModelFlagSevenGetValue = safeUnbox(settingsModelFlagSeven != null ? (Boolean) settingsModelFlagSeven.getValue() : null);
      } else {
        settingsModelFlagSevenGetValue = false;
      }
      // Example: a flagTwo change alone leaves dirtyFlags at 0x2. Here 0x2 & 0x182 is non-zero,
      // while 0x181, 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 all give 0, so only flagTwo is read and
      // only enableSwitch is set.
      if ((dirtyFlags & 0x182L) != 0L) {
        MutableLiveData settingsModelFlagTwo;
        if (settingsModel != null) {
          settingsModelFlagTwo = settingsModel.flagTwo;
        } else {
          settingsModelFlagTwo = null;
        }
        // If this LiveData object differs from the one last registered at id 1, the old observer
        // registration is replaced by one on this object.
        updateLiveDataRegistration(1, settingsModelFlagTwo);
        settingsModelFlagTwoGetValue = safeUnbox(settingsModelFlagTwo != null ? (Boolean) settingsModelFlagTwo.getValue() : null);
      } else {
        settingsModelFlagTwoGetValue = false;
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        MutableLiveData settingsModelFlagSix;
        if (settingsModel != null) {
          settingsModelFlagSix = settingsModel.flagSix;
        } else {
          settingsModelFlagSix = null;
        }
        updateLiveDataRegistration(2, settingsModelFlagSix);
        settingsModelFlagSixGetValue = safeUnbox(settingsModelFlagSix != null ? (Boolean) settingsModelFlagSix.getValue() : null);
      } else {
        settingsModelFlagSixGetValue = false;
      }
      if ((dirtyFlags & 0x188L) != 0L) {
        MutableLiveData settingsModelFlagThree;
        if (settingsModel != null) {
          settingsModelFlagThree = settingsModel.flagThree;
        } else {
          settingsModelFlagThree = null;
        }
        updateLiveDataRegistration(3, settingsModelFlagThree);
        settingsModelFlagThreeGetValue = safeUnbox(settingsModelFlagThree != null ? (Boolean) settingsModelFlagThree.getValue() : null);
      } else {
        settingsModelFlagThreeGetValue = false;
      }
      if ((dirtyFlags & 0x190L) != 0L) {
        MutableLiveData settingsModelFlagFive;
        if (settingsModel != null) {
          settingsModelFlagFive = settingsModel.flagFive;
        } else {
          settingsModelFlagFive = null;
        }
        updateLiveDataRegistration(4, settingsModelFlagFive);
        settingsModelFlagFiveGetValue = safeUnbox(settingsModelFlagFive != null ? (Boolean) settingsModelFlagFive.getValue() : null);
      } else {
        settingsModelFlagFiveGetValue = false;
      }
      long flagOneDirty = dirtyFlags & 0x1a0L;
      if (flagOneDirty != 0L) {
        MutableLiveData settingsModelFlagOne;
        if (settingsModel != null) {
          settingsModelFlagOne = settingsModel.flagOne;
        } else {
          settingsModelFlagOne = null;
        }
        updateLiveDataRegistration(5, settingsModelFlagOne);
        boolean settingsModelFlagOneGetValue = safeUnbox(settingsModelFlagOne != null ? (Boolean) settingsModelFlagOne.getValue() : null);
        if (flagOneDirty != 0L) {
          dirtyFlags |= settingsModelFlagOneGetValue ? 87040L : 43520L;
        }
        // flagOne decides which of the two buttons is shown highlighted
        onButtonBackground = settingsModelFlagOneGetValue ? getColorFromResource(cancelButton, 2131099715) : getColorFromResource(cancelButton, android.R.color.darker_gray);
        // Trace: a true flagOne gives cancelButton the two app colors as background and text, and
        // gives saveButton darker_gray for both. A false flagOne swaps the roles, so exactly one
        // button carries the app colors at a time.
        offButtonTextColor = settingsModelFlagOneGetValue ? getColorFromResource(saveButton, android.R.color.darker_gray) : getColorFromResource(saveButton, 2131100718);
        onButtonTextColor = settingsModelFlagOneGetValue ? getColorFromResource(cancelButton, 2131100718) : getColorFromResource(cancelButton, android.R.color.darker_gray);
        offButtonBackground = settingsModelFlagOneGetValue ? getColorFromResource(saveButton, android.R.color.darker_gray) : getColorFromResource(saveButton, 2131099715);
      } else {
        // These zeros never reach a button, because the recolor step below tests the same 0x1a0
        // mask that just failed.
        offButtonBackground = 0;
        onButtonBackground = 0;
        onButtonTextColor = 0;
        offButtonTextColor = 0;
      }
      if ((dirtyFlags & 0x1c0L) != 0L) {
        MutableLiveData settingsModelFlagFour;
        if (settingsModel != null) {
          settingsModelFlagFour = settingsModel.flagFour;
        } else {
          settingsModelFlagFour = null;
        }
        updateLiveDataRegistration(6, settingsModelFlagFour);
        settingsModelFlagFourGetValue = safeUnbox(settingsModelFlagFour != null ? (Boolean) settingsModelFlagFour.getValue() : null);
      } else {
        settingsModelFlagFourGetValue = false;
      }
    } else {
      // Reached only when no bit of 0x1ff is set; every view test below then fails too, so these
      // defaults are never written.
      settingsModelFlagFourGetValue = false;
      settingsModelFlagTwoGetValue = false;
      settingsModelFlagSevenGetValue = false;
      settingsModelFlagSixGetValue = false;
      settingsModelFlagThreeGetValue = false;
      settingsModelFlagFiveGetValue = false;
      offButtonBackground = 0;
      onButtonBackground = 0;
      onButtonTextColor = 0;
      offButtonTextColor = 0;
    }
    // Views are set only after every value is read, each under the same mask that decided whether
    // its value was computed, so a false left by a skipped read is never written to a switch.
    if ((dirtyFlags & 0x182L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(enableSwitch, settingsModelFlagTwoGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(notifySwitch, settingsModelFlagSevenGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(emailSwitch, settingsModelFlagFourGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(smsSwitch, settingsModelFlagFiveGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(pushSwitch, settingsModelFlagThreeGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(darkModeSwitch, settingsModelFlagSixGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
      // A new ColorDrawable is created on every recolor and replaces the button's whole background
      // drawable, not just its color.
      saveButton.setBackground(new ColorDrawable(offButtonBackground));
      saveButton.setTextColor(offButtonTextColor);
      cancelButton.setBackground(new ColorDrawable(onButtonBackground));
      cancelButton.setTextColor(onButtonTextColor);
    }
  }
}
