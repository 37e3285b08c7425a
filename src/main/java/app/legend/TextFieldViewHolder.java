/*
 * Wraps one RecyclerView row built from a ConfigEndpoint, taking its first, second and third slots
 * as the root LinearLayout, the EditText and the label TextView.
 */
package app.legend;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ConfigEndpoint;

public final class TextFieldViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public final EditText editText;

    public TextFieldViewHolder(ConfigEndpoint configEndpoint) {
        super((LinearLayout) configEndpoint.first);
        this.label = (TextView) configEndpoint.third;
        this.editText = (EditText) configEndpoint.second;
    }

    @Override
    public final String toString() {
        // Appends the edit text's current contents, in single quotes, to the default holder
        // description.
        return super.toString() + " '" + this.editText.getText() + "'";
    }
}
