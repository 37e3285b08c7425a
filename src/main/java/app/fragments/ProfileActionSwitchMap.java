/*
 * Lets a switch over ProfileAction branch on fixed case numbers, by reading a table indexed by
 * ordinal that is filled once when the class loads.
 */
package app.fragments;

import com.talderix.dravivio.models.ProfileAction;

/**
 * ProfileAction ordinals to labels: Delete 1, ChangeName 2, QRCode 3, MakePrimary 4,
 * DefaultSolteVan 5, SetUpBiometric 6, NotImplemented 7. A 0 means unmapped.
 */
public abstract class ProfileActionSwitchMap {
    public static final int[] $SwitchMap$com$talderix$dravivio$models$ProfileAction;

    static {
        // Sized from values().length, so every constant has a slot. For example, the slot for
        // ProfileAction.QRCode reads 3.
        int[] actions = new int[ProfileAction.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only that entry
        // unfilled.
        try {
            actions[ProfileAction.Delete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ProfileAction.ChangeName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ProfileAction.QRCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ProfileAction.MakePrimary.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ProfileAction.DefaultSolteVan.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ProfileAction.SetUpBiometric.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ProfileAction.NotImplemented.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$ProfileAction = actions;
    }
}
