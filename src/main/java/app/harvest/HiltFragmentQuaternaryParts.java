/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HiltFragmentQuaternary.java that the buildable HiltFragmentQuaternary.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HiltFragmentQuaternary.java:17
import di.AppComponent;
// --- HiltFragmentQuaternary.java:19
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import reflect.CameraUpdates;
// --- HiltFragmentQuaternary.java:23
import util.ContextUtils;
// --- HiltFragmentQuaternary.java:26
 * Adds field injection and a component-aware context to a bottom sheet. Only InterceptorRealCalll
// --- HiltFragmentQuaternary.java:31
    public ComponentContextWrapper componentManager7;
// --- HiltFragmentQuaternary.java:66
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
// --- HiltFragmentQuaternary.java:78
            InterceptorRealCalll_GeneratedInjector injector = (InterceptorRealCalll_GeneratedInjector) generatedComponent();
            HiltBottomSheetFragment fragment = (InterceptorRealCalll) this;
// --- HiltFragmentQuaternary.java:99
            componentManager7 = new ComponentContextWrapper(context, this);
// --- HiltFragmentQuaternary.java:101
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
// --- HiltFragmentQuaternary.java:112
        if (componentManager7 == null || ComponentManager.findActivity(componentManager7) == activity)
// --- HiltFragmentQuaternary.java:121
        CameraUpdates.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
