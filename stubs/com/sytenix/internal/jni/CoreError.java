// Stand-in for the mapping SDK's native-core CoreError: an error code, a message and extra detail.
package com.sytenix.internal.jni;

public class CoreError {
    private final int code;
    private final String message;
    private final String additionalMessage;

    public CoreError(int code, String message, String additionalMessage) {
        this.code = code;
        this.message = message;
        this.additionalMessage = additionalMessage;
    }

    public CoreError(String message) { this(0, message, ""); }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getAdditionalMessage() { return additionalMessage; }
}
