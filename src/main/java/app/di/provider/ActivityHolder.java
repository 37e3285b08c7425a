/*
 * Holds one MainActivity in a final field, set once by the constructor.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
