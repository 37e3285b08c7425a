/*
 * Adapts the UpdateDialog calls onto an i0_2 delegate. Each post method wraps its arguments in a
 * task object (k0_2, n0_2, j0_2 or p0_2) and hands it to delegate.e. queryMap, queryList and
 * queryCount call the delegate directly and return its result. The query-string methods and
 * nextLongId create a fresh T_2 receiver, pass it to an o0_2 task with a selector from 0 to 4, and
 * then read the reply back from that receiver with a bound of 500, or 50 for the primary string.
 */
package app.executor2;

import android.os.Bundle;

import app.flags.UpdateDialog;

import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementProxy implements UpdateDialog {
    public final i0_2 delegate;

    public AppMeasurementProxy(i0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void postBundleEvent(String first, String second, Bundle bundle) {
        i0_2 delegate = this.delegate;
        // The trailing 1 is passed through to k0_2 unchanged; postFlaggedBundleEvent sends the
        // same three arguments through p0_2 with true instead.
        delegate.e(new k0_2(delegate, first, second, bundle, 1));
    }

    @Override
    public final Map queryMap(String first, String second, boolean flag) {
        return this.delegate.d(first, second, flag);
    }

    @Override
    public final void postStringAction(String text) {
        i0_2 delegate = this.delegate;
        // The two string actions differ only in the last n0_2 argument: 0 here and 1 in
        // postAlternateStringAction.
        delegate.e(new n0_2(delegate, text, 0));
    }

    @Override
    public final void postBundle(Bundle bundle) {
        i0_2 delegate = this.delegate;
        delegate.e(new j0_2(delegate, bundle, 0));
    }

    @Override
    public final long nextLongId() {
        T_2 receiver = new T_2();
        i0_2 delegate = this.delegate;
        delegate.e(new o0_2(delegate, receiver, 3));
        // T_2.d casts whatever the receiver holds to Long; null means the fallback below must
        // produce the id.
        Long result = (Long) T_2.d(receiver.c(500L), Long.class);
        if (result != null) {
            return result.longValue();
        }
        // No value arrived in time: derive one locally from the clocks and a running counter
        long nanoTime = System.nanoTime();
        delegate.b.getClass();
        long seed = nanoTime ^ System.currentTimeMillis();
        // The counter is pre-incremented before it is added, so two fallback calls whose Random
        // draws happen to match still return different ids. The long sum wraps on overflow rather
        // than throwing.
        return new Random(seed).nextLong() + ++delegate.f;
    }

    @Override
    public final String queryTertiaryString() {
        T_2 receiver = new T_2();
        i0_2 delegate = this.delegate;
        delegate.e(new o0_2(delegate, receiver, 2));
        return receiver.B(500L);
    }

    @Override
    public final void postFlaggedBundleEvent(String first, String second, Bundle bundle) {
        i0_2 delegate = this.delegate;
        delegate.e(new p0_2(delegate, first, second, bundle, true));
    }

    @Override
    public final String queryPrimaryString() {
        T_2 receiver = new T_2();
        i0_2 delegate = this.delegate;
        delegate.e(new o0_2(delegate, receiver, 0));
        // This selector waits with a bound of 50, while selectors 1, 2 and 4 use 500.
        return receiver.B(50L);
    }

    @Override
    public final List queryList(String first, String second) {
        return this.delegate.c(first, second);
    }

    @Override
    public final String querySecondaryString() {
        T_2 receiver = new T_2();
        i0_2 delegate = this.delegate;
        delegate.e(new o0_2(delegate, receiver, 1));
        return receiver.B(500L);
    }

    @Override
    public final int queryCount(String text) {
        return this.delegate.a(text);
    }

    @Override
    public final void postAlternateStringAction(String text) {
        i0_2 delegate = this.delegate;
        delegate.e(new n0_2(delegate, text, 1));
    }

    @Override
    public final String queryQuaternaryString() {
        T_2 receiver = new T_2();
        i0_2 delegate = this.delegate;
        delegate.e(new o0_2(delegate, receiver, 4));
        return receiver.B(500L);
    }
}
