package app.ui.binding;

import android.view.View;

import com.talderix.dravivio.R;

/** The report-complete section of a layout: stage3Complete is shown while reporting stage 3 is complete. */
public final class StageCompleteViews {
    public final View stage3Complete;

    public StageCompleteViews(View root) {
        this.stage3Complete = root.findViewById(R.id.stage3Complete);
    }
}
