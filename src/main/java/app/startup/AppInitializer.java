/*
 * Runs the androidx.startup Initializer classes named in metadata, caching each result so it is
 * created at most once. getInstance returns one shared instance bound to the application context.
 * discoverComponents selects the metadata keys whose value equals the androidx_startup string
 * resource, loads those classes, and passes each to initializeComponent. initializeComponent
 * creates dependencies first, depth first, and uses an in-progress set to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.talderix.dravivio.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile, so a thread that reads it outside the lock sees a fully constructed instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    /**
     * Double-checked locking: the second null test under the lock keeps two racing threads from
     * each creating an instance. The first caller's context decides the application context.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the caller's, so the instance outlives any
     * activity passed in.
     */
    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discoveredClasses = new HashSet<>();
        initializedComponents = new HashMap();
    }

    public final void discoverComponents(Bundle metadata) {
        String provider = appContext.getString(R.string.androidx_startup);
        if (metadata == null) return;

        try {
            // One set of in-progress components is shared by every discovered component.
            HashSet initializing = new HashSet<>();
            for (Iterator<String> iterator = metadata.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                // Only entries whose value equals the resource string count. Example: a key naming
                // a class mapped to that string is loaded; a key mapped to any other value is
                // ignored.
                if (provider.equals(metadata.getString(key, null))) {
                    Class clazz = Class.forName(key);
                    // Classes that do not implement Initializer are skipped without error.
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        discoveredClasses.add(clazz);
                    }
                }
            }
            for (Iterator<Class> iterator = discoveredClasses.iterator(); iterator.hasNext(); ) {
                Class component = (Class) iterator.next();
                initializeComponent(component, initializing);
            }

        } catch (ClassNotFoundException e) {
            throw new InitializationException(e);
        }
    }

    /**
     * Returns the cached create result for the component, building its dependencies first if it is
     * not cached yet. dependencyTree holds the components still in progress along the current
     * chain.
     */
    public final Object initializeComponent(Class component, HashSet dependencyTree) {
        HashMap initialized = initializedComponents;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object instance;
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B depends on A; when B asks for A, A is still in the
            // set, so this throws. Reached through a dependency, the caller's catch wraps it in
            // InitializationException.
            if (dependencyTree.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }

            if (!(initialized.containsKey(component))) {
                dependencyTree.add(component);
                try {
                    instance = component.getDeclaredConstructor().newInstance();

                    Initializer provider = (Initializer) instance;
                    List dependencies = provider.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {

                            Class dependency = (Class) iterator.next();
                            if (!(initialized.containsKey(dependency)))
                                initializeComponent(dependency, dependencyTree);
                        }
                    }
                    // The cached value is the object returned by create, not the Initializer
                    // itself.
                    instance = provider.create(appContext);
                    // If any step above throws, the component is neither removed from the set nor
                    // cached.
                    dependencyTree.remove(component);
                    initialized.put(component, instance);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                // Already initialized, for example as another component's dependency, so the
                // cached result is reused.
                instance = initialized.get(component);
            }
        } finally {
            // Runs on every exit, including thrown exceptions.
            Trace.endSection();
        }
        return instance;
    }
}
