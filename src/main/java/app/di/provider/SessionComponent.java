package app.di.provider;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import marker.ComponentInterface;

/**
 * Session-level component. Its supplier is created once per instance and wrapped by
 * DoubleCheck.
 */
public final class SessionComponent implements ComponentInterface {

    public final SessionComponent self = this;
    public final AppComponent app;
    public final Provider supplier;

    public SessionComponent(AppComponent app) {
        this.app = app;
        this.supplier = DoubleCheck.provider(new ComponentSupplier());
    }
}
