package app.harvest;

import com.talderix.dravivio.models.TagResult;

/**
 * Maps TagResult ordinals to case numbers 1 to 9 for switch statements. Constants not listed
 * here map to 0.
 */
public abstract class UploadStatusMapping {
    public static final int[] $SwitchMap$com$talderix$dravivio$models$UploadStatus;

    static {
        int[] mapping = new int[TagResult.values().length];
        // Each entry is guarded on its own. If a constant is missing from TagResult at run time
        // (NoSuchFieldError), the rest of the table is still filled.
        try {
            mapping[TagResult.ImageError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.Duplicate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.ErrorCode1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.ErrorCode2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.Failed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.ExceptionThrown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.TagUnavailable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.ErrorMessage.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagResult.PostFormValidationFailed.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$UploadStatus = mapping;
    }
}
