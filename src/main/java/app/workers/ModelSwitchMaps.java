/*
 * Builds two int tables once, at class initialization, each indexed by enum ordinal: one for
 * TagResult holding case numbers 1 to 7 and one for SyncCategory holding 1 to 16. A switch over
 * either enum can read table[e.ordinal()] and branch on fixed case numbers that do not depend on
 * the enum's declaration order.
 */
package app.workers;

import com.talderix.dravivio.models.SyncCategory;
import com.talderix.dravivio.models.TagResult;

// Maps enum ordinals to the case numbers used by switches over these model enums.
public abstract class ModelSwitchMaps {
    public static final int[] $SwitchMap$com$talderix$dravivio$models$TagResult;
    public static final int[] $SwitchMap$com$talderix$dravivio$models$SyncCategory;

    static {
        // Sized from values().length so every ordinal has a slot; any constant not listed keeps 0,
        // which no listed case number uses.
        int[] results = new int[TagResult.values().length];
        // Each assignment sits in its own try, so a constant missing from TagResult at run time
        // throws NoSuchFieldError only for that entry, leaving its slot 0 and the rest of the
        // table filled.
        try {
            results[TagResult.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if Failed were declared first, results[0] becomes 2, so a switch reading
            // results[Failed.ordinal()] still takes case 2.
            results[TagResult.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            results[TagResult.TagUnavailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            results[TagResult.ErrorCode1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            results[TagResult.ErrorCode2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            results[TagResult.PostFormValidationFailed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            results[TagResult.Duplicate.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$TagResult = results;
        // Same scheme for SyncCategory, numbering its sixteen listed constants 1 to 16 in the
        // order written here.
        int[] categories = new int[SyncCategory.values().length];
        try {
            categories[SyncCategory.CustomerLicenses.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerReservations.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerHardCards.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerDemographics.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerHarvestTags.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerWMAEvents.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerWaterfowlBlinds.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerHarvestHistory.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerAwardPermits.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerVehicles.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.WMAEvents.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.BusinessTags.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.HarvestLimits.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.Forms.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.CustomerReports.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            categories[SyncCategory.PendingOfflineReports.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$SyncCategory = categories;
    }
}
