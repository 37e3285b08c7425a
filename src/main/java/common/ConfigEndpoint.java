package common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of one editable attribute field row (layout attribute_field): first the row itself,
 * second the EditText holding the value, third the TextView naming the attribute.
 */
public class ConfigEndpoint implements ViewBinding {

    public final View first;

    public final View second;

    public final View third;

    public ConfigEndpoint(View first, View second, View third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public View getRoot() {
        return first;
    }
}
