/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HiltActivity.java that the buildable HiltActivity.java no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HiltActivity.java:22
import di.AppComponent;
// --- HiltActivity.java:26
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import reflect.CameraUpdates;
// --- HiltActivity.java:30
import util.ContextUtils;
// --- HiltActivity.java:40
    public ComponentContextWrapper componentManager4;
// --- HiltActivity.java:73
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
// --- HiltActivity.java:85
            FormFragment_GeneratedInjector injector = (FormFragment_GeneratedInjector) generatedComponent();
// --- HiltActivity.java:116
            componentManager4 = new ComponentContextWrapper(context, this);
// --- HiltActivity.java:118
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
// --- HiltActivity.java:129
        if (componentManager4 == null || ComponentManager.findActivity(componentManager4) == activity)
// --- HiltActivity.java:138
        CameraUpdates.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
