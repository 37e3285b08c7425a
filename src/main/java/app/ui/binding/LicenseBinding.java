/*
 * Abstract binding for the fragment_license_view layout. Nineteen views arrive as constructor
 * arguments, and four more are looked up by id under the root. Two public fields hold the
 * LicenseTableModel and Config that a subclass stores through the abstract setters. The base
 * setVariable accepts no id, so those setters are the way to supply both values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.license.LicenseTableModel;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.views.LicenseTabView;

public abstract class LicenseBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setModel stores it.
     */
    public LicenseTableModel model;
    /**
     * Stays null until a subclass's setConfig stores it.
     */
    public Config config;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final Button buttonClose;
    public final RecyclerView detailList;
    public final Button buttonDetails;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView noticeText;
    public final RecyclerView itemList;
    public final Button buttonAction;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView footerText;
    public final LicenseTabView pdfView;
    public final TextView statusText;
    public final Button buttonPrimary;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Button buttonSecondary;
    public final Button buttonMore;

    /** Looked up by id under the root (layout fragment_license_view). */
    public final Button retryButton;
    public final Button acceptButton;
    public final Button ctaButton;
    /** The licence page's loading indicator. */
    public final ContentLoadingProgressBar loadingDialog;

    public LicenseBinding(final DataBindingComponent bindingComponent, final View root, final LinearLayout contentLayout, final TextView titleText, final Button buttonClose, final RecyclerView detailList, final Button buttonDetails, final TextView subtitleText, final TextView summaryText, final TextView noticeText, final RecyclerView itemList, final Button buttonAction, final ImageView iconView, final TextView labelText, final TextView footerText, final LicenseTabView pdfView, final TextView statusText, final Button buttonPrimary, final SwipeRefreshLayout swipeRefreshLayout, final Button buttonSecondary, final Button buttonMore) {
        // Reserves one observable-field slot with the runtime, unlike the other bindings in this
        // package, which pass 0.
        super(bindingComponent, root, 1);
        // findViewById searches the whole tree under root and returns null when no view carries
        // the id, so any of these four fields can be null if the layout lacks that view.
        this.retryButton = root.findViewById(R.id.retryButton);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        this.ctaButton = root.findViewById(R.id.ctaButton);
        this.loadingDialog = root.findViewById(R.id.loadingDialog);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.buttonClose = buttonClose;
        this.detailList = detailList;
        this.buttonDetails = buttonDetails;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.noticeText = noticeText;
        this.itemList = itemList;
        this.buttonAction = buttonAction;
        this.iconView = iconView;
        this.labelText = labelText;
        this.footerText = footerText;
        this.pdfView = pdfView;
        this.statusText = statusText;
        this.buttonPrimary = buttonPrimary;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.buttonSecondary = buttonSecondary;
        this.buttonMore = buttonMore;
    }

    /**
     * Subclass hook that takes the Config the layout shows.
     */
    public abstract void setConfig(Config config);

    /**
     * Subclass hook that takes the LicenseTableModel the layout shows.
     */
    public abstract void setModel(LicenseTableModel model);

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static LicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned object is the concrete subclass created for the layout, so the abstract
        // setters can be called on it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_license_view, root, attachToRoot);
    }
}
