// Stand-in for the mapping SDK's native-core CoreTask: asynchronous work that ends in a core element
// or an error. The work runs when the task is awaited.
package com.sytenix.internal.jni;

import java.util.concurrent.Callable;

public class CoreTask {
    private final Callable<CoreElement> work;
    public CoreTask(Callable<CoreElement> work) { this.work = work; }

    /** Runs the work; throws the error it reports. */
    public CoreElement run() throws Exception { return work.call(); }
}
