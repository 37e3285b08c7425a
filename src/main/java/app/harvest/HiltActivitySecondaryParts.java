/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HiltActivitySecondary.java that the buildable HiltActivitySecondary.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HiltActivitySecondary.java:22
import di.AppComponent;
// --- HiltActivitySecondary.java:25
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import reflect.CameraUpdates;
// --- HiltActivitySecondary.java:29
import util.ContextUtils;
// --- HiltActivitySecondary.java:39
    public ComponentContextWrapper componentManager2;
// --- HiltActivitySecondary.java:72
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
// --- HiltActivitySecondary.java:84
            HarvestReportFragment_GeneratedInjector injector = (HarvestReportFragment_GeneratedInjector) generatedComponent();
// --- HiltActivitySecondary.java:105
            fragment.sessionStore = (SessionStore) component.sessionStoreProvider.get();
// --- HiltActivitySecondary.java:114
            componentManager2 = new ComponentContextWrapper(context, this);
// --- HiltActivitySecondary.java:116
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
// --- HiltActivitySecondary.java:127
        if (componentManager2 == null || ComponentManager.findActivity(componentManager2) == activity)
// --- HiltActivitySecondary.java:136
        CameraUpdates.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
