/*
 * Holds the suspended state of StateTransition.collectChunks: a saved Serializable and Iterator,
 * the resume result and a tag. Resuming stores the result and re-enters collectChunks with this
 * object as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.StateTransition;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int tag;

    public CollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.tag = (this.tag | Integer.MIN_VALUE);
        return StateTransition.collectChunks(null, null, this);
    }
}
