/*
 * Holds the views of a web content screen: a progress bar, a header and a body text view, and a
 * WebView. Subclasses pass them in and run the binding passes, while the constructor only stores
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class WebContentBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final ProgressBar progressBar;
    public final TextView headerView;
    public final TextView bodyView;
    public final WebView webView;

    static {
        NO_FLAGS = 0;
    }

    public WebContentBinding2(DataBindingComponent bindingComponent, View view, ProgressBar progressBar, TextView textView, TextView textView2, WebView webView) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.headerView = textView;
        this.bodyView = textView2;
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no layout variables.
        return false;
    }
}
