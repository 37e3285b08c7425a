package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.lifecycle.J_2;

import a5.e_2;
import app.sollevik.StateViewModel;
import b0.c_2;
import b0.h_2;

/**
 * Keeps six switches and two buttons in step with seven flag holders read from mSettingsModel.
 * Each flag owns one dirty bit: flagSeven 0x1, flagTwo 0x2, flagSix 0x4, flagThree 0x8, flagFive
 * 0x10, flagOne 0x20, flagFour 0x40. Every group's mask also includes 0x80 and 0x100.
 */
public final class SwitchPanelBinding extends SettingsSwitchesBinding {
  public static final SparseIntArray switchIdMap = new SparseIntArray();
  /**
   * In the code shown, this is read and written only inside synchronized(this).
   */
  public long mDirtyFlags;

  static {
    switchIdMap.put(2131362594, 9);
    switchIdMap.put(2131362593, 10);
    switchIdMap.put(2131362592, 11);
  }

  public SwitchPanelBinding(c_2 bindingComponent, View root, Switch smsSwitch, Switch enableSwitch,
      Switch emailSwitch, Switch darkModeSwitch, Switch pushSwitch, Switch notifySwitch, Button offButton,
      Button onButton) {
    super(bindingComponent, root, smsSwitch, enableSwitch, emailSwitch, darkModeSwitch, pushSwitch, notifySwitch,
        offButton, onButton);
  }

  @Override
  public final void W() {
    synchronized (this) {
      // 0x100 is part of every group mask, so after this call the next P refreshes all switches
      // and both buttons.
      mDirtyFlags = 0x100L;
    }
    b0();
  }

  @Override
  public final boolean U() {
    synchronized (this) {
      // Any set bit counts as pending, including bits that no group checks.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean Z(int localFieldId, int fieldId, Object object) {
    // Each localFieldId here must match the id passed to g0 for the same flag in P, or a change
    // would mark the wrong switch dirty. Unknown ids report no change.
    switch (localFieldId) {
      case 0:
        return onChangeSettingsModelFlagSeven((J_2) object, fieldId);
      case 1:
        return onChangeSettingsModelFlagTwo((J_2) object, fieldId);
      case 2:
        return onChangeSettingsModelFlagSix((J_2) object, fieldId);
      case 3:
        return onChangeSettingsModelFlagThree((J_2) object, fieldId);
      case 4:
        return onChangeSettingsModelFlagFive((J_2) object, fieldId);
      case 5:
        return onChangeSettingsModelFlagOne((J_2) object, fieldId);
      case 6:
        return onChangeSettingsModelFlagFour((J_2) object, fieldId);
      default:
        break;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagSeven(J_2 settingsModelFlagSeven, int fieldId) {
    // Only fieldId 0 sets this flag's bit. Any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagTwo(J_2 settingsModelFlagTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagSix(J_2 settingsModelFlagSix, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagThree(J_2 settingsModelFlagThree, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagFive(J_2 settingsModelFlagFive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagOne(J_2 settingsModelFlagOne, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSettingsModelFlagFour(J_2 settingsModelFlagFour, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void P() {
    long dirtyFlags;
    // Copying and clearing under one lock means a change that arrives while the views are being
    // written sets its bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    StateViewModel settingsModel = mSettingsModel;
    boolean settingsModelFlagSevenGetValue;
    boolean settingsModelFlagTwoGetValue;
    boolean settingsModelFlagSixGetValue;
    boolean settingsModelFlagThreeGetValue;
    boolean settingsModelFlagFiveGetValue;
    int onButtonBackground;
    int offButtonTextColor;
    int onButtonTextColor;
    int offButtonBackground;
    boolean settingsModelFlagFourGetValue;

    // 0x1ff is the union of all group masks, so zero here skips every lookup.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      // 0x181 is flagSeven's 0x1 plus the shared 0x80 and 0x100 bits. With a null model, the
      // holder and its value are null, and the null still goes through h_2.d0 to become a boolean.
      if ((dirtyFlags & 0x181L) != 0L) {
        J_2 settingsModelFlagSeven;
        if (settingsModel != null) {
          settingsModelFlagSeven = settingsModel.flagSeven;
        } else {
          settingsModelFlagSeven = null;
        }
        // The first argument is the localFieldId that Z routes back to this flag's handler.
        g0(0, settingsModelFlagSeven);
        settingsModelFlagSevenGetValue = h_2.d0(settingsModelFlagSeven != null ? (Boolean) settingsModelFlagSeven.d() : null);
      } else {
        // This false default is never applied, because the switch write below checks the same
        // 0x181 mask. The compute mask and the apply mask must stay equal, or the default would
        // overwrite the switch.
        settingsModelFlagSevenGetValue = false;
      }
      if ((dirtyFlags & 0x182L) != 0L) {
        J_2 settingsModelFlagTwo;
        if (settingsModel != null) {
          settingsModelFlagTwo = settingsModel.flagTwo;
        } else {
          settingsModelFlagTwo = null;
        }
        g0(1, settingsModelFlagTwo);
        settingsModelFlagTwoGetValue = h_2.d0(settingsModelFlagTwo != null ? (Boolean) settingsModelFlagTwo.d() : null);
      } else {
        settingsModelFlagTwoGetValue = false;
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        J_2 settingsModelFlagSix;
        if (settingsModel != null) {
          settingsModelFlagSix = settingsModel.flagSix;
        } else {
          settingsModelFlagSix = null;
        }
        g0(2, settingsModelFlagSix);
        settingsModelFlagSixGetValue = h_2.d0(settingsModelFlagSix != null ? (Boolean) settingsModelFlagSix.d() : null);
      } else {
        settingsModelFlagSixGetValue = false;
      }
      if ((dirtyFlags & 0x188L) != 0L) {
        J_2 settingsModelFlagThree;
        if (settingsModel != null) {
          settingsModelFlagThree = settingsModel.flagThree;
        } else {
          settingsModelFlagThree = null;
        }
        g0(3, settingsModelFlagThree);
        settingsModelFlagThreeGetValue = h_2.d0(settingsModelFlagThree != null ? (Boolean) settingsModelFlagThree.d() : null);
      } else {
        settingsModelFlagThreeGetValue = false;
      }
      if ((dirtyFlags & 0x190L) != 0L) {
        J_2 settingsModelFlagFive;
        if (settingsModel != null) {
          settingsModelFlagFive = settingsModel.flagFive;
        } else {
          settingsModelFlagFive = null;
        }
        g0(4, settingsModelFlagFive);
        settingsModelFlagFiveGetValue = h_2.d0(settingsModelFlagFive != null ? (Boolean) settingsModelFlagFive.d() : null);
      } else {
        settingsModelFlagFiveGetValue = false;
      }
      long flagOneDirty = dirtyFlags & 0x1a0L;
      if (flagOneDirty != 0L) {
        J_2 settingsModelFlagOne;
        if (settingsModel != null) {
          settingsModelFlagOne = settingsModel.flagOne;
        } else {
          settingsModelFlagOne = null;
        }
        g0(5, settingsModelFlagOne);
        boolean settingsModelFlagOneGetValue = h_2.d0(settingsModelFlagOne != null ? (Boolean) settingsModelFlagOne.d() : null);
        if (flagOneDirty != 0L) {
          dirtyFlags |= settingsModelFlagOneGetValue ? 87040L : 43520L;
        }
        // flagOne decides which of the two buttons is shown highlighted
        onButtonBackground = settingsModelFlagOneGetValue ? h_2.S(onButton, 2131099715) : h_2.S(onButton, android.R.color.darker_gray);
        // The two buttons mirror each other. The one matching the flag gets the two resource
        // colours, and the other gets darker_gray for both background and text.
        offButtonTextColor = settingsModelFlagOneGetValue ? h_2.S(offButton, android.R.color.darker_gray) : h_2.S(offButton, 2131100718);
        onButtonTextColor = settingsModelFlagOneGetValue ? h_2.S(onButton, 2131100718) : h_2.S(onButton, android.R.color.darker_gray);
        offButtonBackground = settingsModelFlagOneGetValue ? h_2.S(offButton, android.R.color.darker_gray) : h_2.S(offButton, 2131099715);
      } else {
        // These zeros are never written, because the button update below checks the same 0x1a0
        // mask.
        offButtonBackground = 0;
        onButtonBackground = 0;
        onButtonTextColor = 0;
        offButtonTextColor = 0;
      }
      if ((dirtyFlags & 0x1c0L) != 0L) {
        J_2 settingsModelFlagFour;
        if (settingsModel != null) {
          settingsModelFlagFour = settingsModel.flagFour;
        } else {
          settingsModelFlagFour = null;
        }
        g0(6, settingsModelFlagFour);
        settingsModelFlagFourGetValue = h_2.d0(settingsModelFlagFour != null ? (Boolean) settingsModelFlagFour.d() : null);
      } else {
        settingsModelFlagFourGetValue = false;
      }
    } else {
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
    // A switch is written only when its own flag bit or a shared bit is set, so a change to one
    // flag leaves the other switches untouched.
    if ((dirtyFlags & 0x182L) != 0L) {
      e_2.D(smsSwitch, settingsModelFlagTwoGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      e_2.D(enableSwitch, settingsModelFlagSevenGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
      e_2.D(emailSwitch, settingsModelFlagFourGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      e_2.D(darkModeSwitch, settingsModelFlagFiveGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      e_2.D(pushSwitch, settingsModelFlagThreeGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      e_2.D(notifySwitch, settingsModelFlagSixGetValue);
    }
    // ColorDrawable treats the int as an ARGB colour value, so these fields must hold resolved
    // colours.
    if ((dirtyFlags & 0x1a0L) != 0L) {
      offButton.setBackground(new ColorDrawable(offButtonBackground));
      offButton.setTextColor(offButtonTextColor);
      onButton.setBackground(new ColorDrawable(onButtonBackground));
      onButton.setTextColor(onButtonTextColor);
    }
  }
}
