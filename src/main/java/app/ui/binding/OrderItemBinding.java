/*
 * Fills an order item card from one DetailModel: each bound text view gets a label and a
 * visibility that the model computes from the colour override, plus the model's text or highlight
 * colour. setItem and setColor store a value, set their dirty bit under the lock, notify a
 * property id and request a rebind. executeBindings then takes and clears the bits and uses masks
 * 11 and 10 to decide whether to refresh labels and visibilities, colours, or both. The view
 * fields come partly from CardItemBinding through the super call and partly from the six text
 * views declared here.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.detail.DetailModel;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds one DetailModel and an optional colour override to the order item card. Dirty bits: 1 =
 * colour override changed, 2 = item changed, 8 = full rebind requested by invalidateAll.
 */
public final class OrderItemBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * The six text views declared here sit in slots 12 and 14 to 18 of the mapped array. Each gets
     * its own label, visibility and text colour, except expiryText, which takes no colour.
     */
    public final TextView expiryText;
    /**
     * Bit set shared by setItem, setColor, invalidateAll and executeBindings; every read and write
     * outside the constructor is made under the lock on this binding.
     */
    public long mDirtyFlags;
    public final TextView statusValue;
    public final TextView iconNameValue;
    public final TextView totalValue;
    public final TextView priceValue;
    public final TextView priceText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutC, 20);
        sViewsWithIds.put(R.id.relativeLayout, 21);
    }

    public OrderItemBinding(View view) {
        // Twenty-two slots: 0 is the MaterialCardView root, 1 to 19 are the bound views, and 20
        // and 21 are the views found by id, layoutC and relativeLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 22, null, sViewsWithIds));
    }

    private OrderItemBinding(View view, Object[] os) {
        // Slots go to CardItemBinding in its parameter order, not in slot order: 8, 5, 11, 7, 3,
        // 1, 4, 10, 13, 9, then 20 as the LinearLayout, 19 as the ImageView, 2, 0 as the card and
        // 6.
        super(null, view,
                (TextView) os[8],
                (TextView) os[5],
                (TextView) os[11],
                (TextView) os[7],
                (TextView) os[3],
                (TextView) os[1],
                (TextView) os[4],
                (TextView) os[10],
                (TextView) os[13],
                (TextView) os[9],
                (LinearLayout) os[20],
                (ImageView) os[19],
                (TextView) os[2],
                (MaterialCardView) os[0],
                (TextView) os[6]);
        // All bits set so the binding starts dirty; invalidateAll then replaces this with 8, which falls
        // inside both masks tested in executeBindings.
        this.mDirtyFlags = -1L;
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.noteView.setTag(null);
        this.dateView.setTag(null);
        this.iconView.setTag(null);
        this.expiryText = (TextView) os[12];
        this.expiryText.setTag(null);
        this.statusValue = (TextView) os[14];
        this.statusValue.setTag(null);
        this.iconNameValue = (TextView) os[15];
        this.iconNameValue.setTag(null);
        this.totalValue = (TextView) os[16];
        this.totalValue.setTag(null);
        this.priceValue = (TextView) os[17];
        this.priceValue.setTag(null);
        this.priceText = (TextView) os[18];
        this.priceText.setTag(null);
        this.valueView.setTag(null);
        this.container.setTag(null);
        this.codeView.setTag(null);
        // Runs only after every view field above is set, since invalidateAll marks the binding fully dirty for
        // the pass that reads them.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setItem or setColor that
            // arrives during this pass sets a fresh bit and schedules another pass rather than
            // being lost.
            this.mDirtyFlags = 0L;
        }
        // Both fields are read once after the lock is released, so one pass uses a single model
        // and a single override throughout.
        Integer num = this.colorOverride;
        DetailModel detailmodel = this.item;
        // Mask 11 covers bits 8, 2 and 1, so labels and visibilities refresh on a full rebind, an
        // item change or a colour override change.
        long j3 = j & 11L;
        String iconNameLabel = null;
        String countLabel = null;
        String quantityLabel = null;
        String widthLabel = null;
        String statusLabel = null;
        String priceLabel = null;
        String totalLabel = null;
        String sizeLabel = null;
        String phoneLabel = null;
        String expiryTextLabel = null;
        String statusValueLabel = null;
        String iconNameValueLabel = null;
        String totalValueLabel = null;
        String priceValueLabel = null;
        String priceTextLabel = null;
        String actionValueLabel = null;
        String saveValueLabel = null;
        int iconNameVisibility = 0;
        int countVisibility = 0;
        int quantityVisibility = 0;
        int widthVisibility = 0;
        int statusVisibility = 0;
        int totalVisibility = 0;
        int sizeVisibility = 0;
        int lengthVisibility = 0;
        int phoneVisibility = 0;
        int imageViewVisibility = 0;
        int expiryTextVisibility = 0;
        int statusValueVisibility = 0;
        int iconNameValueVisibility = 0;
        int totalValueVisibility = 0;
        int priceValueVisibility = 0;
        int priceTextVisibility = 0;
        int actionValueVisibility = 0;
        int saveValueVisibility = 0;
        int textColor = 0;
        int highlightColor = 0;
        if (j3 != 0) {
            // A null colour override unboxes to 0, and that value is what every label and
            // visibility method receives.
            int c0 = safeUnbox(num);
            // With a null model, every label stays null and every visibility stays 0
            // (View.VISIBLE), so the text views show empty.
            if (detailmodel != null) {
                widthVisibility = detailmodel.widthVisibility(c0);
                iconNameValueLabel = detailmodel.iconNameValueLabel(c0);
                phoneVisibility = detailmodel.phoneVisibility(c0);
                sizeVisibility = detailmodel.sizeVisibility(c0);
                priceValueVisibility = detailmodel.priceValueVisibility(c0);
                phoneLabel = detailmodel.phoneLabel(c0);
                sizeLabel = detailmodel.sizeLabel(c0);
                totalLabel = detailmodel.totalLabel(c0);
                widthLabel = detailmodel.widthLabel(c0);
                priceTextLabel = detailmodel.priceTextLabel(c0);
                countLabel = detailmodel.countLabel(c0);
                statusLabel = detailmodel.statusLabel(c0);
                imageViewVisibility = detailmodel.imageViewVisibility(c0);
                quantityVisibility = detailmodel.quantityVisibility(c0);
                actionValueVisibility = detailmodel.actionValueVisibility(c0);
                expiryTextLabel = detailmodel.expiryTextLabel(c0);
                iconNameLabel = detailmodel.iconNameLabel(c0);
                saveValueVisibility = detailmodel.saveValueVisibility(c0);
                lengthVisibility = detailmodel.lengthVisibility(c0);
                quantityLabel = detailmodel.quantityLabel(c0);
                iconNameVisibility = detailmodel.iconNameVisibility(c0);
                statusValueLabel = detailmodel.statusValueLabel(c0);
                priceTextVisibility = detailmodel.priceTextVisibility(c0);
                expiryTextVisibility = detailmodel.expiryTextVisibility(c0);
                totalValueLabel = detailmodel.totalValueLabel(c0);
                statusVisibility = detailmodel.statusVisibility(c0);
                statusValueVisibility = detailmodel.statusValueVisibility(c0);
                saveValueLabel = detailmodel.saveValueLabel(c0);
                iconNameValueVisibility = detailmodel.iconNameValueVisibility(c0);
                totalValueVisibility = detailmodel.totalValueVisibility(c0);
                countVisibility = detailmodel.countVisibility(c0);
                actionValueLabel = detailmodel.actionValueLabel(c0);
                totalVisibility = detailmodel.totalVisibility(c0);
                priceLabel = detailmodel.priceLabel(c0);
                priceValueLabel = detailmodel.priceValueLabel(c0);
            }
            // Mask 10 leaves out bit 1 because textColor and highlightColor take no override.
            // Example: setColor alone leaves bits 1, so 1 & 11 = 1 refreshes labels but 1 & 10 = 0
            // keeps the colours; setItem's 2 passes both masks.
            if ((j & 10L) != 0 && detailmodel != null) {
                textColor = detailmodel.textColor();
                highlightColor = detailmodel.highlightColor();
            }
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.detailView, iconNameLabel);
            this.detailView.setVisibility(iconNameVisibility);
            TextViewBindingAdapter.setText(this.actionView, countLabel);
            this.actionView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.statusView, quantityLabel);
            this.statusView.setVisibility(quantityVisibility);
            TextViewBindingAdapter.setText(this.amountView, widthLabel);
            this.amountView.setVisibility(widthVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, statusLabel);
            this.subtitleView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.footerView, priceLabel);
            TextViewBindingAdapter.setText(this.labelView, totalLabel);
            this.labelView.setVisibility(totalVisibility);
            TextViewBindingAdapter.setText(this.titleView, sizeLabel);
            this.titleView.setVisibility(sizeVisibility);
            TextViewBindingAdapter.setText(this.noteView, statusLabel);
            this.noteView.setVisibility(lengthVisibility);
            TextViewBindingAdapter.setText(this.dateView, phoneLabel);
            this.dateView.setVisibility(phoneVisibility);
            // iconView takes only a visibility here; this binding sets no image on it.
            this.iconView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.expiryText, expiryTextLabel);
            this.expiryText.setVisibility(expiryTextVisibility);
            TextViewBindingAdapter.setText(this.statusValue, statusValueLabel);
            this.statusValue.setVisibility(statusValueVisibility);
            TextViewBindingAdapter.setText(this.iconNameValue, iconNameValueLabel);
            this.iconNameValue.setVisibility(iconNameValueVisibility);
            TextViewBindingAdapter.setText(this.totalValue, totalValueLabel);
            this.totalValue.setVisibility(totalValueVisibility);
            TextViewBindingAdapter.setText(this.priceValue, priceValueLabel);
            this.priceValue.setVisibility(priceValueVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceTextLabel);
            this.priceText.setVisibility(priceTextVisibility);
            TextViewBindingAdapter.setText(this.valueView, actionValueLabel);
            this.valueView.setVisibility(actionValueVisibility);
            TextViewBindingAdapter.setText(this.codeView, saveValueLabel);
            this.codeView.setVisibility(saveValueVisibility);
        }
        if ((j & 10L) != 0) {
            this.detailView.setTextColor(textColor);
            this.actionView.setTextColor(textColor);
            this.statusView.setTextColor(textColor);
            this.amountView.setTextColor(textColor);
            this.subtitleView.setTextColor(textColor);
            // Only footerView takes the highlight colour; the fifteen other text views listed take
            // the text colour, and expiryText and valueView keep their own.
            this.footerView.setTextColor(highlightColor);
            this.labelView.setTextColor(textColor);
            this.titleView.setTextColor(textColor);
            this.noteView.setTextColor(textColor);
            this.dateView.setTextColor(textColor);
            this.statusValue.setTextColor(textColor);
            this.iconNameValue.setTextColor(textColor);
            this.totalValue.setTextColor(textColor);
            this.priceValue.setTextColor(textColor);
            this.priceText.setTextColor(textColor);
            this.codeView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set before invalidateAll runs, counts as
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; since 8 passes both masks, the
            // coming pass refreshes everything anyway.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: nothing is registered for observation here, so a change inside a
        // DetailModel shows only after setItem or invalidateAll.
        return false;
    }

    @Override
    public final void setItem(DetailModel detailmodel) {
        // The field and then the bit are set before requestRebind, so the pass it schedules sees
        // both the new model and a nonzero bit.
        this.item = detailmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property id 5 tells any property-change listeners on this binding that the item changed;
        // it does not touch the dirty bits.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setColor(Integer color) {
        this.colorOverride = color;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Same sequence as setItem, with bit 1 and property id 6; bit 1 alone refreshes labels and
        // visibilities but not colours.
        notifyPropertyChanged(6);
        requestRebind();
    }
}
