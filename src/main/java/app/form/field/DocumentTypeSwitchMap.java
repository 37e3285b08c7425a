package app.form.field;

import com.talderix.dravivio.models.DocumentType;

// Maps DocumentType ordinals to switch case labels.
public abstract class DocumentTypeSwitchMap {
    /**
     * Indexed by DocumentType ordinal, holding 1 to 4 for the listed constants and 0 for any
     * other.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$DocumentType;

    static {
        // Sized from values(), so every ordinal has a slot.
        int[] map = new int[DocumentType.values().length];
        // Each entry is guarded alone, so a missing constant leaves 0.
        try {
            map[DocumentType.TermsAndConditions.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentType.Documents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentType.GroundInformation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentType.ShellFishGrounds.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$DocumentType = map;
    }
}
