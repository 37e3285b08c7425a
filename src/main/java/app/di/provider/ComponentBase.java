package app.di.provider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;
import java.util.Set;

/**
 * The singleton component of the application (AppComponent), with the entry point Hilt's fragments
 * read when they attach: no module disables the fragment context fix.
 */
public interface ComponentBase extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
