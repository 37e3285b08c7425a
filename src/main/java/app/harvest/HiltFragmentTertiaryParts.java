/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HiltFragmentTertiary.java that the buildable HiltFragmentTertiary.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HiltFragmentTertiary.java:17
import di.AppComponent;
// --- HiltFragmentTertiary.java:19
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import reflect.CameraUpdates;
// --- HiltFragmentTertiary.java:23
import util.ContextUtils;
// --- HiltFragmentTertiary.java:31
    public ComponentContextWrapper componentManager6;
// --- HiltFragmentTertiary.java:66
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
// --- HiltFragmentTertiary.java:78
            SyncDialogFragment_GeneratedInjector injector = (SyncDialogFragment_GeneratedInjector) generatedComponent();
// --- HiltFragmentTertiary.java:98
            componentManager6 = new ComponentContextWrapper(context, this);
// --- HiltFragmentTertiary.java:100
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
// --- HiltFragmentTertiary.java:111
        if (componentManager6 == null || ComponentManager.findActivity(componentManager6) == activity)
// --- HiltFragmentTertiary.java:120
        CameraUpdates.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
