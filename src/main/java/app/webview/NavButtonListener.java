/*
 * Handles clicks on the web view's forward and back buttons. Type 0 steps forward in history; any
 * other type steps back or, when there is no history, loads the address held in the fragment's
 * lastError field. Before each history step it sets the view model's loading flag to true, and
 * every path does nothing when the binding or web view is null.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.WebContentBinding2;

public final class NavButtonListener implements View.OnClickListener {
    /**
     * 0 means forward; every other value is treated as back.
     */
    public final int type;
    public final WebPageFragment fragment;

    public NavButtonListener(WebPageFragment webPageFragment, int i) {
        this.type = i;
        this.fragment = webPageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WebPageFragment webPageFragment = this.fragment;
                WebContentBinding2 webContentBinding2 = webPageFragment.binding;
                if (webContentBinding2 != null) {
                    WebView webView = webContentBinding2.webView;
                    if (webView != null && webView.canGoForward()) {
                        // Loading is switched on only when a step will actually happen, since
                        // canGoForward was checked first.
                        webPageFragment.getViewModel().getLoading().setValue(Boolean.TRUE);
                        // The binding is read and null-checked again before navigating instead of
                        // reusing the first reference.
                        WebContentBinding2 webContentBinding22 = webPageFragment.binding;
                        if (webContentBinding22 != null) {
                            WebView webView2 = webContentBinding22.webView;
                            if (webView2 != null) {
                                webView2.goForward();
                            }
                        }
                    }
                }
                return;
            default:
                WebPageFragment webPageFragment2 = this.fragment;
                WebContentBinding2 webContentBinding23 = webPageFragment2.binding;
                if (webContentBinding23 != null) {
                    WebView webView3 = webContentBinding23.webView;
                    // When back is possible, every path returns inside this block, so the reload
                    // below runs only when the binding or web view is null or history is empty.
                    if (webView3 != null && webView3.canGoBack()) {
                        webPageFragment2.getViewModel().getLoading().setValue(Boolean.TRUE);
                        WebContentBinding2 webContentBinding24 = webPageFragment2.binding;
                        if (webContentBinding24 != null) {
                            WebView webView4 = webContentBinding24.webView;
                            if (webView4 != null) {
                                webView4.goBack();
                                return;
                            }
                        }
                        return;
                    }
                }
                // Nothing to go back to: reload the stored URL instead.
                String str = webPageFragment2.lastError;
                // With no stored value nothing loads, and the loading flag is left unchanged.
                if (str != null) {
                    WebContentBinding2 webContentBinding25 = webPageFragment2.binding;
                    if (webContentBinding25 != null) {
                        WebView webView5 = webContentBinding25.webView;
                        if (webView5 != null) {
                            webView5.loadUrl(str);
                        }
                    }
                }
                return;
        }
    }
}
