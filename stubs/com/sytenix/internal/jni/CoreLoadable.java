// Stand-in for the mapping SDK's native-core CoreLoadable: something whose content is loaded once.
// load() runs the loading work on the calling thread and returns the error, or null on success.
package com.sytenix.internal.jni;

public abstract class CoreLoadable {
    private volatile boolean cancelled;
    private volatile CoreLoadStatus loadStatus = CoreLoadStatus.NOTLOADED;
    private volatile CoreError loadError;

    public CoreLoadStatus getLoadStatus() { return loadStatus; }
    public CoreError getLoadError() { return loadError; }

    public CoreError load() {
        if (loadStatus == CoreLoadStatus.LOADED) return null;
        cancelled = false;
        loadStatus = CoreLoadStatus.LOADING;
        CoreError error;
        try {
            error = onLoad();
        } catch (Exception e) {
            error = new CoreError(1, e.getMessage() == null ? e.toString() : e.getMessage(), "");
        }
        if (error == null && cancelled) error = new CoreError(2, "Load cancelled", "");
        loadError = error;
        loadStatus = error == null ? CoreLoadStatus.LOADED : CoreLoadStatus.FAILEDTOLOAD;
        return error;
    }

    public void cancelLoad() { cancelled = true; }

    /** The loading work of this object; returns the error, or null when it loaded. */
    protected abstract CoreError onLoad() throws Exception;
}
