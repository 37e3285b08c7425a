/*
 * A WebView that writes each new vertical scroll offset into a PopUpFragment's webViewScrollY. It
 * reaches the fragment through the attached callback.
 */
package com.talderix.dravivio.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment

import callbacks.OnScrollChangedCallback
import app.di.provider.ValueHolder

class ObservableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)  {
    var onScrollChangedCallback: OnScrollChangedCallback? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The callback is never invoked. It must be a ValueHolder whose payload is a
        // PopUpFragment, or the casts throw.
        onScrollChangedCallback?.let {
            ((it as ValueHolder).payload as PopUpFragment).webViewScrollY = t
        }
    }
}
