// Stand-in for the mapping SDK's native-core CoreJob: work that runs on its own thread once started,
// reporting status, progress (0-100) and messages to a listener, and ending in success or an error.
package com.sytenix.internal.jni;

public abstract class CoreJob {
    public enum Status { NOT_STARTED, STARTED, SUCCEEDED, FAILED, CANCELING }

    public interface Listener {
        void statusChanged(Status status);
        void progressChanged(int progress);
        void messageAdded(String message);
    }

    private volatile Status status = Status.NOT_STARTED;
    private volatile CoreError error;
    private volatile boolean cancelRequested;
    private volatile Listener listener;

    public void setListener(Listener listener) { this.listener = listener; }
    public Status getStatus() { return status; }
    public CoreError getError() { return error; }
    protected boolean isCancelRequested() { return cancelRequested; }

    public synchronized boolean start() {
        if (status != Status.NOT_STARTED) return false;
        setStatus(Status.STARTED);
        Thread worker = new Thread(() -> {
            try {
                run();
                if (cancelRequested) throw new java.util.concurrent.CancellationException("Job cancelled");
                setProgress(100);
                setStatus(Status.SUCCEEDED);
            } catch (Throwable t) {
                error = new CoreError(6, t.getMessage() == null ? t.toString() : t.getMessage(), "");
                setStatus(Status.FAILED);
            }
        }, getClass().getSimpleName());
        worker.setDaemon(true);
        worker.start();
        return true;
    }

    public boolean cancel() {
        if (status != Status.STARTED) return false;
        cancelRequested = true;
        setStatus(Status.CANCELING);
        return true;
    }

    protected void setProgress(int progress) {
        Listener l = listener;
        if (l != null) l.progressChanged(progress);
    }

    protected void addMessage(String message) {
        Listener l = listener;
        if (l != null) l.messageAdded(message);
    }

    private void setStatus(Status s) {
        status = s;
        Listener l = listener;
        if (l != null) l.statusChanged(s);
    }

    /** The work of the job; throws to fail it. */
    protected abstract void run() throws Exception;
}
