package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.binding.ChoiceBinding;

import com.talderix.dravivio.R;

/**
 * Binding of layout date_layout: day, month and year fields, the button that opens a calendar and
 * the count line. day, month and year are the same views as the base's dayField, monthField and
 * yearField.
 * It binds no expressions: a pass only clears the dirty flag.
 */
public final class DateLayoutBinding extends ChoiceBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.day, 1);
        viewsWithIds.put(R.id.month, 2);
        viewsWithIds.put(R.id.year, 3);
        viewsWithIds.put(R.id.calendarButton, 4);
        viewsWithIds.put(R.id.countText, 5);
    }

    public final EditText day;
    public final EditText month;
    public final EditText year;
    public final ImageButton calendarButton;
    public long dirtyFlags = -1L;

    public DateLayoutBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewsWithIds));
    }

    private DateLayoutBinding(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (TextView) bindings[5], (ImageButton) bindings[4]);
        this.day = (EditText) bindings[1];
        this.month = (EditText) bindings[2];
        this.year = (EditText) bindings[3];
        this.calendarButton = (ImageButton) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a date_layout view already inflated, as an include inside another layout. */
    public static DateLayoutBinding bind(View view) {
        return (DateLayoutBinding) bind(null, view, R.layout.date_layout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
