package app.di.provider;

/**
 * Keeps a reference to the SwitchingProvider that created it.
 */
public final class ServiceHolderD {
    public final SwitchingProvider owner;

    public ServiceHolderD(SwitchingProvider owner) {
        this.owner = owner;
    }
}
