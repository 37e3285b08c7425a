/*
 * Inflates the attribute_field layout and hands its root row, value EditText and label TextView to
 * ConfigEndpoint's constructor.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.dravivio.R;

import common.ConfigEndpoint;

/** View binding of layout attribute_field: the row, its value field and its label. */
public final class AttributeFieldBinding extends ConfigEndpoint {

    private AttributeFieldBinding(LinearLayout row, EditText value, TextView label) {
        super(row, value, label);
    }

    public static AttributeFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout's own root is returned; with true,
        // inflate would return the parent, and the cast to LinearLayout would then act on the
        // wrong view.
        View root = inflater.inflate(R.layout.attribute_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AttributeFieldBinding((LinearLayout) root,
                (EditText) root.findViewById(R.id.attributeValue),
                (TextView) root.findViewById(R.id.attributeLabel));
    }
}
