/*
 * Wraps single platform calls so that callers reach newer Android APIs through one static helper
 * each: SDK extension versions, historical process exit reasons and key authentication parameters.
 */
package com.talderix.dravivio.services;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;

import java.util.List;

public abstract class SdkCompat {
    public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getProcessExitReasons(ActivityManager manager) {
        // A null package name selects the calling app's own package, and a pid and maximum of 0
        // mean every process and no limit on entries.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setAuthenticationValidity(KeyGenParameterSpec.Builder builder) {
        // 300-second validity; type 3 allows strong biometric or device credential
        builder.setUserAuthenticationParameters(300, 3);
    }

    public static int getDevExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
