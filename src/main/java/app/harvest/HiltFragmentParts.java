/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HiltFragment.java that the buildable HiltFragment.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HiltFragment.java:17
import di.AppComponent;
// --- HiltFragment.java:19
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import reflect.CameraUpdates;
// --- HiltFragment.java:23
import util.ContextUtils;
// --- HiltFragment.java:27
 * DetailsBottomSheetFragment may extend this class, because injectMembers casts this to that type.
// --- HiltFragment.java:31
    public ComponentContextWrapper componentManager3;
// --- HiltFragment.java:66
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
// --- HiltFragment.java:78
            DetailsBottomSheetFragment_GeneratedInjector injector = (DetailsBottomSheetFragment_GeneratedInjector) generatedComponent();
            HiltBottomSheetFragment fragment = (DetailsBottomSheetFragment) this;
// --- HiltFragment.java:99
            componentManager3 = new ComponentContextWrapper(context, this);
// --- HiltFragment.java:101
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
// --- HiltFragment.java:112
        if (componentManager3 == null || ComponentManager.findActivity(componentManager3) == activity)
// --- HiltFragment.java:121
        CameraUpdates.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
