/*
 * Suspension state for AddressCallback.handle: on each resumption it stores the incoming result
 * and calls handle again with null and this object. The caller's continuation arrives as an
 * h8.Continuation.
 */
package app.map2;

public final class ServiceContinuation extends j8.ContinuationImpl {
    public AddressCallback savedOwner;
    public Object result;
    public int label;
    public final AddressCallback owner;

    public ServiceContinuation(AddressCallback addressCallback, h8.Continuation continuation) {
        super(continuation);
        this.owner = addressCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return owner.handle(null, this);
    }
}
