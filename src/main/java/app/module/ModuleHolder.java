package app.module;

import android.content.Context;

/**
 * The application-context module of the component: the application context every service of
 * AppComponent is built with.
 */
public final class ModuleHolder {
    public final Context context;

    public ModuleHolder(Context context) {
        this.context = context;
    }
}
