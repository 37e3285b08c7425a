package app.harvest3;

public enum SubmissionStatus {
    Available,
    Submitted;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final k8.a ENTRIES = va.a.setValue(values());

    public static k8.a getEntries() {
        return ENTRIES;
    }
}
