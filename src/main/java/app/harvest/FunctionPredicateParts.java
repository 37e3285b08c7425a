/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of FunctionPredicate.java that the buildable FunctionPredicate.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- FunctionPredicate.java:3
import app.actions.ActionHandler;
// --- FunctionPredicate.java:69
        // ClassCastException.
// --- FunctionPredicate.java:103
            case 4:
// --- FunctionPredicate.java:110
            case 5:
// --- FunctionPredicate.java:117
            case 6:
// --- FunctionPredicate.java:124
            case 7:
// --- FunctionPredicate.java:131
            case 8:
// --- FunctionPredicate.java:138
            case 9:
// --- FunctionPredicate.java:145
            case 10:
// --- FunctionPredicate.java:152
            case 11:
// --- FunctionPredicate.java:159
            case 12:
// --- FunctionPredicate.java:166
            case 13:
// --- FunctionPredicate.java:174
            case 14:
// --- FunctionPredicate.java:180
            case 15:
// --- FunctionPredicate.java:187
            case 16:
// --- FunctionPredicate.java:194
            case 17:
// --- FunctionPredicate.java:201
            case 18:
// --- FunctionPredicate.java:208
            case 19:
// --- FunctionPredicate.java:221
                androidx.lifecycle.J_2 statusData = APIWorker.statusData;
*/
