package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

/**
 * Contract for a source that exposes its data as a Flow and can be collected with a two-argument
 * action.
 */
public interface DataSource {
    Object collect(Function2 action, ContinuationImpl completion);

    Flow getData();
}
