package app.di.provider;

/**
 * Keeps a reference to the ProviderInit that created it.
 */
public final class ServiceHolderH {
    public final ProviderInit owner;

    public ServiceHolderH(ProviderInit owner) {
        this.owner = owner;
    }
}
