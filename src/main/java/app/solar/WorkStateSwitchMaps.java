/*
 * Builds four tables indexed by ordinal that turn the WorkManager enums WorkInfo.State,
 * BackoffPolicy, NetworkType and OutOfQuotaPolicy into case numbers starting at 1 for switches.
 * Each table is sized from its enum's values() and filled once in the static initializer. Any
 * constant not listed reads 0.
 */
package app.solar;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public abstract class WorkStateSwitchMaps {
    /**
     * ENQUEUED 1, RUNNING 2, SUCCEEDED 3, FAILED 4, BLOCKED 5 and CANCELLED 6.
     */
    public static final int[] $SwitchMap$work$WorkState;
    /**
     * EXPONENTIAL 1 and LINEAR 2.
     */
    public static final int[] $SwitchMap$work$BackoffPolicy;
    /**
     * NOT_REQUIRED 1, CONNECTED 2, UNMETERED 3, NOT_ROAMING 4 and METERED 5. Any other NetworkType
     * constant reads 0.
     */
    public static final int[] $SwitchMap$work$NetworkType;
    /**
     * RUN_AS_NON_EXPEDITED_WORK_REQUEST 1 and DROP_WORK_REQUEST 2.
     */
    public static final int[] $SwitchMap$work$OutOfQuotaPolicy;

    static {
        int[] states = new int[WorkInfo.State.values().length];
        // Each entry is guarded on its own, so a NoSuchFieldError for one constant leaves the
        // other entries filled.
        try {
            states[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$WorkState = states;
        int[] backoffPolicies = new int[BackoffPolicy.values().length];
        try {
            backoffPolicies[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoffPolicies[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$BackoffPolicy = backoffPolicies;
        int[] networkTypes = new int[NetworkType.values().length];
        try {
            networkTypes[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$NetworkType = networkTypes;
        int[] quotaPolicies = new int[OutOfQuotaPolicy.values().length];
        try {
            quotaPolicies[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quotaPolicies[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$OutOfQuotaPolicy = quotaPolicies;
    }
}
