package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderD {
    public final ProviderInit owner;

    public ServiceHolderD(ProviderInit owner) {
        this.owner = owner;
    }
}
