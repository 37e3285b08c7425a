package app.license;

import com.talderix.dravivio.models.SectionType;

// Maps enum ordinals to switch case indices.
public abstract class SectionTypeMapping {
    /**
     * Indexed by SectionType ordinal, holding values 1 to 10 in the order listed here. Unlisted
     * constants stay 0 and reach a switch's default.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$SectionType;

    static {
        int[] is = new int[SectionType.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed. That slot stays
        // 0 and the remaining entries are still filled.
        try {
            is[SectionType.CustomerInfo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.LicenseInfo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.AwardPermitInfo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.VesselInfo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.Documents.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.TermsAndConditions.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.MaricultureGrounds.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.GroundInformation.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.ShellFishGrounds.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.AwardPermitSpecialInstruction.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$SectionType = is;
    }
}
