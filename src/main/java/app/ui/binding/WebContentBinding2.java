package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.BaseBinding;
import binding.BindingComponent;

/**
 * Holds the views of a web content layout. Subclasses fill them from the mapped array and do any
 * binding themselves.
 */
public abstract class WebContentBinding2 extends BaseBinding {
    public static final int NO_FLAGS;
    public final ProgressBar progressBar;
    public final TextView headerView;
    public final TextView bodyView;
    public final WebView webView;

    static {
        NO_FLAGS = 0;
    }

    public WebContentBinding2(BindingComponent bindingComponent, View view, ProgressBar progressBar, TextView textView, TextView textView2, WebView webView) {
        super(0, view, bindingComponent);
        this.progressBar = progressBar;
        this.headerView = textView;
        this.bodyView = textView2;
        this.webView = webView;
    }
}
