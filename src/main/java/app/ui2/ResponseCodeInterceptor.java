package app.ui2;

import app.http.Chain;
import app.http.HttpResponse;
import app.http.Interceptor2;
import app.http.internal.RealChain;

/**
 * Interceptor that records each response's HTTP status code on the fragment.
 */
public final class ResponseCodeInterceptor implements Interceptor2 {
    public final SearchFragment fragment;

    public ResponseCodeInterceptor(SearchFragment v) {
        this.fragment = v;
    }

    @Override
    public final HttpResponse intercept(Chain chain) {
        RealChain realChain = (RealChain) chain;
        // If proceed throws, the exception propagates and renderWidth keeps its previous value.
        HttpResponse proceed = realChain.proceed(realChain.request);
        this.fragment.renderWidth = proceed.code;
        return proceed;
    }
}
