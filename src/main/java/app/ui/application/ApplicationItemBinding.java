/*
 * Wraps an inflated application_item row so the adapter reaches its four views as typed fields
 * instead of looking them up each time. bind is the only way in, since the constructor is private:
 * it finds each view under the row, then builds the binding, and getRoot hands back the row
 * itself.
 */
package app.ui.application;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talderix.dravivio.R;

/**
 * View binding of layout application_item (a licence application row of OutdoorsAdapter): name,
 * season and category lines and the action button.
 */
public final class ApplicationItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final TextView nameText;
    public final TextView seasonText;
    public final TextView categoryText;
    public final Button actionButton;

    private ApplicationItemBinding(@NonNull LinearLayout root, TextView nameText, TextView seasonText,
            TextView categoryText, Button actionButton) {
        this.root = root;
        this.nameText = nameText;
        this.seasonText = seasonText;
        this.categoryText = categoryText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views in an inflated application_item; a missing one is an error naming it. */
    @NonNull
    public static ApplicationItemBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when one comes back null the nested ifs fall
        // through with that view's id still in id. For example, with nameText and seasonText found
        // but categoryText absent, the message names categoryText.
        int id = R.id.nameText;
        TextView nameText = rootView.findViewById(id);
        if (nameText != null) {
            id = R.id.seasonText;
            TextView seasonText = rootView.findViewById(id);
            if (seasonText != null) {
                id = R.id.categoryText;
                TextView categoryText = rootView.findViewById(id);
                if (categoryText != null) {
                    id = R.id.actionButton;
                    Button actionButton = rootView.findViewById(id);
                    if (actionButton != null) {
                        // The cast needs the row's root to be a LinearLayout; any other root type
                        // fails here with a ClassCastException.
                        return new ApplicationItemBinding((LinearLayout) rootView, nameText, seasonText,
                                categoryText, actionButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
