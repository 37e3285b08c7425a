package app.form.field;

import com.talderix.dravivio.models.FormSection;

// Maps FormSection ordinals to switch case labels.
public abstract class DocumentTypeSwitchMap {
    /**
     * Indexed by FormSection ordinal, holding 1 to 4 for the listed constants and 0 for any
     * other.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$DocumentType;

    static {
        // Sized from values(), so every ordinal has a slot.
        int[] map = new int[FormSection.values().length];
        // Each entry is guarded alone, so a missing constant leaves 0.
        try {
            map[FormSection.TermsAndConditions.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormSection.Documents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormSection.GroundInformation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FormSection.ShellFishGrounds.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$DocumentType = map;
    }
}
