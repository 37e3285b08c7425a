/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HiltFragmentSecondary.java that the buildable HiltFragmentSecondary.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HiltFragmentSecondary.java:17
import di.AppComponent;
// --- HiltFragmentSecondary.java:19
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import reflect.CameraUpdates;
// --- HiltFragmentSecondary.java:23
import util.ContextUtils;
// --- HiltFragmentSecondary.java:27
 * OptionsBottomSheetFragment may extend this class, because injectMembers casts this to that type.
// --- HiltFragmentSecondary.java:31
    public ComponentContextWrapper componentManager5;
// --- HiltFragmentSecondary.java:66
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
// --- HiltFragmentSecondary.java:78
            OptionsBottomSheetFragment_GeneratedInjector injector = (OptionsBottomSheetFragment_GeneratedInjector) generatedComponent();
            HiltBottomSheetFragment fragment = (OptionsBottomSheetFragment) this;
// --- HiltFragmentSecondary.java:99
            componentManager5 = new ComponentContextWrapper(context, this);
// --- HiltFragmentSecondary.java:101
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
// --- HiltFragmentSecondary.java:112
        if (componentManager5 == null || ComponentManager.findActivity(componentManager5) == activity)
// --- HiltFragmentSecondary.java:121
        CameraUpdates.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
