package app.di.provider;

import inject.InstanceProvider;
import scope.ViewModelFactory;

/**
 * Every get() returns a new ViewModelFactory.
 */
public final class ComponentSupplier implements InstanceProvider {

    @Override
    public final Object get() {
        return new ViewModelFactory();
    }
}
