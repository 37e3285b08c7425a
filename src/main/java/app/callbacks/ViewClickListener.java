package app.callbacks;

import android.view.View;

import app.errors.CrashException;
import app.form.ConstantsHolder;
import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;

/**
 * Click behaviour is chosen by caseId. Ids 0, 2 and 3 do nothing, id 1 only reads a constant, and
 * any other id logs an event and then crashes on purpose.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int caseId;

    public ViewClickListener(int i) {
        this.caseId = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.caseId) {
                case 0:
                    return;
                case 1:
                    int i = ConstantsHolder.value;
                    return;
                case 2:
                case 3:
                    return;
                default:
                    String str = ClassNameHolder.className;
                    // Logging must come first, because the throw ends the method.
                    CommonUtils.INSTANCE.logAnalyticsEvent("user_forced_crash");
                    throw new CrashException(4);
            }
        } catch (Throwable th) {
            // Any throwable is rethrown unchanged instead of being wrapped, so the crash keeps its
            // own type.
            throw sneakyThrow(th);
        }
    }

    private final void onLongTapAction(View view) {
    }

    private final void onTapAction(View view) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
