/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of UploadStatusMapping.java that the buildable UploadStatusMapping.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- UploadStatusMapping.java:3
import com.talderix.dravivio.models.UploadStatus;
// --- UploadStatusMapping.java:6
 * Maps UploadStatus ordinals to case numbers 1 to 9 for switch statements. Constants not listed
// --- UploadStatusMapping.java:13
        int[] mapping = new int[UploadStatus.values().length];
        // Each entry is guarded on its own. If a constant is missing from UploadStatus at run time
// --- UploadStatusMapping.java:17
            mapping[UploadStatus.ImageError.ordinal()] = 1;
// --- UploadStatusMapping.java:20
            mapping[UploadStatus.Duplicate.ordinal()] = 2;
// --- UploadStatusMapping.java:23
            mapping[UploadStatus.ErrorCode1.ordinal()] = 3;
// --- UploadStatusMapping.java:26
            mapping[UploadStatus.ErrorCode2.ordinal()] = 4;
// --- UploadStatusMapping.java:29
            mapping[UploadStatus.Failed.ordinal()] = 5;
// --- UploadStatusMapping.java:32
            mapping[UploadStatus.ExceptionThrown.ordinal()] = 6;
// --- UploadStatusMapping.java:35
            mapping[UploadStatus.TagUnavailable.ordinal()] = 7;
// --- UploadStatusMapping.java:38
            mapping[UploadStatus.ErrorMessage.ordinal()] = 8;
// --- UploadStatusMapping.java:41
            mapping[UploadStatus.PostFormValidationFailed.ordinal()] = 9;
*/
