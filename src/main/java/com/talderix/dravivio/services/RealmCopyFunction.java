/*
 * Wraps one of two RealmManager copy helpers as a Kotlin Function1, holding the realm and update
 * policy to pass on at each invoke.
 */
package com.talderix.dravivio.services;

import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.types.RealmObject;

import kotlin.jvm.functions.Function1;

// Shared body of two copy lambdas; variant picks which RealmManager helper runs.
public final class RealmCopyFunction implements Function1 {
    public final int variant;
    public final MutableRealm realm;
    public final UpdatePolicy policy;

    public RealmCopyFunction(MutableRealm realm, UpdatePolicy policy, int variant) {
        this.variant = variant;
        this.realm = realm;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object it) {
        // Only variant 0 chooses saveCopyToRealm; every other value, such as 1 or -1, falls to
        // copyObjectToRealm. The argument must be a RealmObject or the cast throws.
        switch (variant) {
            case 0:
                return RealmManager.saveCopyToRealm(realm, policy, (RealmObject) it);
            default:
                return RealmManager.copyObjectToRealm(realm, policy, (RealmObject) it);
        }
    }
}
