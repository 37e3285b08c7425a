/*
 * Builds a table that turns a FormSection ordinal into a fixed case number. It is filled once,
 * when the class is first initialised.
 */
package app.license;

import com.talderix.dravivio.models.FormSection;

// Maps enum ordinals to switch case indices.
public abstract class SectionTypeMapping {
    /**
     * Indexed by FormSection ordinal, holding values 1 to 10 in the order listed here. Unlisted
     * constants stay 0 and reach a switch's default.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$SectionType;

    static {
        // One slot for each constant present at runtime, so any ordinal of the loaded enum indexes
        // safely.
        int[] is = new int[FormSection.values().length];
        // Each store sits in its own try. A NoSuchFieldError for a missing constant leaves only
        // that slot at 0, and the later stores still run. For example, if VesselInfo had ordinal
        // 3, then is[3] would become 4.
        try {
            is[FormSection.CustomerInfo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.LicenseInfo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.AwardPermitInfo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.VesselInfo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.Documents.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.TermsAndConditions.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.MaricultureGrounds.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.GroundInformation.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.ShellFishGrounds.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[FormSection.AwardPermitSpecialInstruction.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every store has been attempted.
        $SwitchMap$com$talderix$dravivio$models$SectionType = is;
    }
}
