/*
 * Runs every layout code twice, first in portrait and then with the land qualifier added; the
 * second pass checks only layouts that resolve to a -land file. For each pass a NotingInflater is
 * built, and declaredClasses calls every static inflate of every binding class once to learn which
 * layout each asks for. check then inflates each layout through DataBindingUtil and returns a
 * fault text or null. View models come from the app's Hilt provider map after the bundled
 * configuration is loaded, and faults are gathered so one failing layout does not hide the rest.
 * The qualifier stays on land for the final portal-card check.
 */
package com.talderix.dravivio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.provider.AppComponent;
import app.di.provider.ProviderTable;
import app.maps.portal.OfflineMapsFragment;
import dagger.hilt.EntryPoints;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app's mapper (its layoutCodes table, and each landscape variant) inflates
 * through DataBindingUtil as the app does: the root carries the tag the mapper reads back to the
 * layout, the binding is of the class each binding's own inflate() declares for that layout, it
 * holds its root and views of that root, and after its variables are set a binding pass leaves
 * nothing pending.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @BeforeClass
    public static void deviceKeystore() {
        keystore.AndroidKeyStoreStandIn.install();
    }

    /** A plain inflater that notes the layout and root tag of the last inflate(id, ...) call. */
    private static final class NotingInflater extends LayoutInflater {
        /**
         * Reset to 0 before each reflective inflate, so 0 afterwards means no inflate(id, ...)
         * call finished.
         */
        int layoutId;
        /**
         * With no parent and no attaching, the view returned is the layout's root, so this is the
         * root's tag.
         */
        Object rootTag;

        NotingInflater(Context context) {
            super(LayoutInflater.from(context), context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Clones are NotingInflaters too, but they note into their own fields, not this one's.
            return new NotingInflater(newContext);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // Bare tag names are tried as widget classes and then webkit classes, so a WebView tag
            // resolves; anything else falls back to the platform's android.view lookup.
            for (String prefix : new String[] {"android.widget.", "android.webkit."}) {
                try {
                    return createView(name, prefix, attrs);
                } catch (ClassNotFoundException e) {
                    // next prefix
                }
            }
            return super.onCreateView(name, attrs);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            View view = super.inflate(resource, root, attachToRoot);
            // Set only once the inflate has returned, so a failed inflate leaves layoutId at its
            // reset value.
            layoutId = resource;
            rootTag = view.getTag();
            return view;
        }
    }

    private static NotingInflater inflater() {
        // Themed with AppTheme so that theme attributes in the layouts resolve.
        NotingInflater inflater = new NotingInflater(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A FragmentContainerView naming its fragment (the map's pop-up) needs a FragmentActivity, as
        // its fragment's own inflater has; here the container stands, with its id, without the fragment.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                String ns = "http://schemas.android.com/apk/res/android";
                // Returning null hands every other tag, and any container with no fragment name,
                // to the normal creation path.
                if (!name.equals("androidx.fragment.app.FragmentContainerView") || attrs.getAttributeValue(ns, "name") == null) {
                    return null;
                }
                View container = new androidx.fragment.app.FragmentContainerView(context);
                // The id is kept so that views looked up by id still find the container; without
                // an id attribute it gets NO_ID.
                container.setId(attrs.getAttributeResourceValue(ns, "id", View.NO_ID));
                return container;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        return inflater;
    }

    /** Binding classes of app/ui/binding and databinding, as compiled. */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        // Both packages must sit on disk as class-path directories: a missing package gives a null
        // URL, and a jar entry cannot become a File.
        for (String pkg : new String[] {"app/ui/binding", "databinding"}) {
            URL dir = DataBindingLayoutsTest.class.getClassLoader().getResource(pkg);
            for (String file : new File(dir.toURI()).list()) {
                if (file.endsWith(".class")) {
                    // The file name minus .class gives the binary name; nested classes load too
                    // and count only if they extend ViewDataBinding.
                    Class<?> cls = Class.forName(pkg.replace('/', '.') + "." + file.replace(".class", ""));
                    if (ViewDataBinding.class.isAssignableFrom(cls)) {
                        classes.add(cls);
                    }
                }
            }
        }
        return classes;
    }

    /** For each layout, the classes whose static inflate(LayoutInflater, ...) asks for it. */
    private static Map<Integer, List<Class<?>>> declaredClasses(NotingInflater inflater) throws Exception {
        Map<Integer, List<Class<?>>> byLayout = new HashMap<>();
        for (Class<?> cls : bindingClasses()) {
            for (Method m : cls.getDeclaredMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (!m.getName().equals("inflate") || !Modifier.isStatic(m.getModifiers())
                        || params.length == 0 || params[0] != LayoutInflater.class) {
                    continue;
                }
                Object[] args = new Object[params.length];
                args[0] = inflater;
                for (int i = 1; i < params.length; i++) {
                    // Every other argument is false for booleans and null otherwise, so there is
                    // no parent, no attaching and no component.
                    args[i] = params[i] == boolean.class ? Boolean.FALSE : null;
                }
                inflater.layoutId = 0;
                try {
                    m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // A binding of another class fails the cast after the layout is noted; the
                    // layout loop reports it.
                }
                // The declared return type goes under the noted layout; an inflate that failed
                // before reaching inflate(id, ...) files it under 0, a key no layout resource id
                // takes.
                byLayout.computeIfAbsent(inflater.layoutId, k -> new ArrayList<>()).add(m.getReturnType());
            }
        }
        return byLayout;
    }

    /**
     * Sets each variable the binding declares (a setter of its own classes) to a value of its type:
     * a view model as the app's view model factory builds it, else a new instance.
     */
    private static void setVariables(ViewDataBinding binding, Map<Class<?>, Provider<ViewModel>> viewModels)
            throws Exception {
        for (Method m : binding.getClass().getMethods()) {
            Class<?> owner = m.getDeclaringClass();
            // getMethods lists inherited setters too; those of ViewDataBinding itself, such as
            // setLifecycleOwner, are left out, while those of the generated binding classes are
            // kept.
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && owner != ViewDataBinding.class
                    && ViewDataBinding.class.isAssignableFrom(owner) && !Modifier.isStatic(m.getModifiers())) {
                Class<?> type = m.getParameterTypes()[0];
                Object value = null;
                if (type == Integer.class || type == int.class) {
                    value = 1;
                } else if (type == String.class) {
                    value = "value";
                } else if (viewModels.containsKey(type)) {
                    // A fresh view model from the same provider the app's factory uses, keyed by
                    // its class.
                    value = viewModels.get(type).get();
                } else {
                    try {
                        value = type.getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // no plain constructor: the variable is bound as null
                    }
                }
                m.invoke(binding, value);
            }
        }
    }

    /** Views the binding holds that are not its root's own views. */
    private static List<String> strayViews(ViewDataBinding binding) throws IllegalAccessException {
        List<String> stray = new ArrayList<>();
        // Walks from the concrete binding up to ViewDataBinding but not into it, so the fields of
        // each generated class in between are read.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    View v = (View) f.get(binding);
                    ViewParent p = v == null ? null : v.getParent();
                    // Climbs the parent chain until it meets the root or runs out; a detached view
                    // ends at null.
                    while (p != null && p != binding.getRoot()) {
                        p = p.getParent();
                    }
                    // Null fields and the root itself are never stray; only a view whose chain
                    // ends without meeting the root is.
                    if (v != null && v != binding.getRoot() && p == null) {
                        stray.add(f.getName());
                    }
                }
            }
        }
        return stray;
    }

    /**
     * Returns null when the layout passes, or else the first fault found, in the order of the
     * checks below.
     */
    private static String check(NotingInflater inflater, int layoutId, boolean land, List<Class<?>> declared,
            Map<Class<?>, Provider<ViewModel>> viewModels) {
        try {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            if (binding == null || binding.getRoot() == null) {
                return "no binding";
            }
            // The land pass must get a tag under layout-land/ and the portrait pass must not, and
            // the mapper must turn the tag back into the same id; a tag that is not a String fails
            // the cast and is reported by the catch.
            if (String.valueOf(inflater.rootTag).startsWith("layout-land/") != land
                    || new com.talderix.dravivio.DataBinderMapperImpl().getLayoutId((String) inflater.rootTag) != layoutId) {
                return "tag " + inflater.rootTag + " not mapped back";
            }
            // The binding may be a subclass of a declared type; it only has to be an instance of
            // each one.
            for (Class<?> cls : declared) {
                if (!cls.isInstance(binding)) {
                    return binding.getClass().getName() + " is not the declared " + cls.getName();
                }
            }
            if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                return "binding not kept on its root";
            }
            List<String> stray = strayViews(binding);
            if (!stray.isEmpty()) {
                return "views outside the root: " + stray;
            }
            setVariables(binding, viewModels);
            binding.executePendingBindings();
            return binding.hasPendingBindings() ? "bindings still pending" : null;
        } catch (Exception | LinkageError e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // Joins the outer message with the deepest cause. A setter failing inside
            // Method.invoke gives a null message from InvocationTargetException, so the text reads
            // null <- the real exception.
            return e.getMessage() + " <- " + cause;
        }
    }

    @Test
    public void everyMappedLayoutInflatesAndBindsThroughItsBindingClass() throws Exception {
        // The keys of layoutCodes are the layout resource ids under test.
        SparseIntArray layouts = com.talderix.dravivio.DataBinderMapperImpl.layoutCodes;
        AppComponent app = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        // The bundled configuration, as ConfigService keeps it when the app starts offline.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> app.configServiceProvider.get().getConfig(false, false, done));
        // View models are built only after the configuration call above has returned.
        Map<Class<?>, Provider<ViewModel>> viewModels =
                new ProviderTable(app, new SavedStateHandle()).getHiltViewModelMap();
        List<String> faults = new ArrayList<>();
        TypedValue file = new TypedValue();
        // Counts the layouts checked in both passes, whether they pass or not.
        int covered = 0;
        for (boolean land : new boolean[] {false, true}) {
            if (land) {
                // The + adds land to the current qualifiers, and it stays set for the rest of the
                // test.
                RuntimeEnvironment.setQualifiers("+land");
            }
            // Rebuilt after the qualifier change, along with the declared classes, so both reflect
            // the landscape resources.
            NotingInflater inflater = inflater();
            Resources resources = inflater.getContext().getResources();
            Map<Integer, List<Class<?>>> declared = declaredClasses(inflater);
            for (int i = 0; i < layouts.size(); i++) {
                int layoutId = layouts.keyAt(i);
                // Resolves the layout to the file chosen for the current configuration, whose path
                // tells whether a -land variant exists.
                resources.getValue(layoutId, file, true);
                if (land && !file.string.toString().contains("-land")) {
                    continue;
                }
                covered++;
                // A layout that no binding's inflate asks for is checked without a class check.
                String fault = check(inflater, layoutId, land, declared.getOrDefault(layoutId, List.of()), viewModels);
                if (fault != null) {
                    faults.add((land ? "land " : "") + resources.getResourceEntryName(layoutId) + ": " + fault);
                }
            }
        }
        // The message lists every fault, one per line.
        assertEquals(String.join("\n", faults), 0, faults.size());
        // 131 layouts and the landscape variants of 13 of them.
        assertEquals(131 + 13, covered);

        // A portal card reused for another item shows that item's title, not the one it showed before.
        app.ui.binding.GameCardBinding card = DataBindingUtil.inflate(inflater(), R.layout.item_go_sd_portal_item_view, null, false);
        OfflineMapsFragment.Companion.setPosition(0); // the first category: a portal list
        app.dravivio.viewmodel.OfflineMapViewModel maps = (app.dravivio.viewmodel.OfflineMapViewModel) viewModels.get(app.dravivio.viewmodel.OfflineMapViewModel.class).get();
        com.talderix.dravivio.models.PortalItems hunting = new com.talderix.dravivio.models.PortalItems(), fishing = new com.talderix.dravivio.models.PortalItems();
        hunting.setTitle("Hunting Lands");
        fishing.setTitle("Fishing Lands");
        maps.getPortalItems().setValue(List.of(hunting, fishing));
        card.setViewModel(maps);
        card.setItemId(0);
        card.executePendingBindings();
        // Rebinding the same card to the second item must replace the title bound for the first.
        card.setItemId(1);
        card.executePendingBindings();
        assertEquals("Fishing Lands", card.subtitleText.getText().toString());
    }
}
