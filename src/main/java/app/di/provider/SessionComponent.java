package app.di.provider;

import component.SessionListener;
import component.SessionScope;
import inject.InstanceProvider;
import inject.ScopedProviders;
import marker.ComponentInterface;

/**
 * Session-level component. Its supplier is created once per instance and wrapped by
 * ScopedProviders.
 */
public final class SessionComponent implements SessionScope, SessionListener, ComponentInterface {

    public final SessionComponent self = this;
    public final AppComponent app;
    public final InstanceProvider supplier;

    public SessionComponent(AppComponent app) {
        this.app = app;
        this.supplier = ScopedProviders.wrap(new ComponentSupplier());
    }
}
