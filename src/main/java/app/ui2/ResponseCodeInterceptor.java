package app.ui2;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * OkHttp interceptor that sends each request on unchanged and passes the response's HTTP status
 * code to the fragment's setRenderWidth. It then returns the same response.
 */
public final class ResponseCodeInterceptor implements Interceptor {
    public final PdfViewerFragment fragment;

    public ResponseCodeInterceptor(PdfViewerFragment v) {
        this.fragment = v;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        this.fragment.setRenderWidth(proceed.code());
        return proceed;
    }
}
