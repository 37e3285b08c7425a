package app.flow;

import app.coroutines.internal.ContinuationImpl;
import app.streams.DataStream;

import kotlin.jvm.functions.Function2;

/**
 * Source whose collect takes a two-argument action and a continuation.
 */
public interface DataSource {
    Object collect(Function2 action, ContinuationImpl completion);

    DataStream getData();
}
