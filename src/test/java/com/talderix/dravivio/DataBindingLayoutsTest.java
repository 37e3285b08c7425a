package com.talderix.dravivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into its own binding class,
 * which is tied to the root view and binds its values; landscape variants get their own classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingLayoutsTest {

    private static final String[] LANDSCAPE = {
        "customer_lookup_fragment_layout", "fragment_bird_trail_location_list_page", "fragment_enotch_page",
        "fragment_group_w_m_a_check_in", "fragment_harvest_confirmation_page_dialog", "fragment_harvest_report_page",
        "fragment_license_list_page", "fragment_license_view", "fragment_list_view", "fragment_officer_view_page",
        "fragment_solar_lunar_page", "fragment_w_m_a_list", "wma_filter_dialog_layout",
    };

    private LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    private ViewDataBinding inflateAndBind(LayoutInflater inflater, int layoutId, List<String> failures) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
        try {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            if (binding == null) {
                failures.add(name + ": no binding");
                return null;
            }
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));
            assertEquals(name, layoutId, new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0"));
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
            return binding;
        } catch (Throwable e) {
            failures.add(name + ": " + e);
            return null;
        }
    }

    @Test
    public void everyMappedLayoutInflatesThroughItsBindingClass() {
        LayoutInflater inflater = inflater();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < DataBinderMapperImpl.layoutCodes.size(); i++) {
            if (inflateAndBind(inflater, DataBinderMapperImpl.layoutCodes.keyAt(i), failures) != null) {
                count++;
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + DataBinderMapperImpl.layoutCodes.size() + " layouts failed:\n"
                    + String.join("\n", failures));
        }
        assertEquals(130, count);
    }

    @Test
    public void landscapeVariantsBindToTheirOwnClasses() {
        LayoutInflater inflater = inflater();
        List<String> failures = new ArrayList<>();
        List<Class<?>> portrait = new ArrayList<>();
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (String name : LANDSCAPE) {
            ViewDataBinding b = inflateAndBind(inflater, res.getIdentifier(name, "layout", pkg), failures);
            portrait.add(b == null ? null : b.getClass());
        }
        RuntimeEnvironment.setQualifiers("+land");
        inflater = inflater();
        for (int i = 0; i < LANDSCAPE.length; i++) {
            ViewDataBinding b = inflateAndBind(inflater, res.getIdentifier(LANDSCAPE[i], "layout", pkg), failures);
            if (b != null && portrait.get(i) != null) {
                assertNotSame(LANDSCAPE[i], portrait.get(i), b.getClass());
            }
        }
        if (!failures.isEmpty()) {
            fail(String.join("\n", failures));
        }
    }

    @Test
    public void aViewWithoutTheLayoutTagIsRefused() {
        View plain = new View(RuntimeEnvironment.getApplication());
        try {
            new DataBinderMapperImpl().getDataBinder(null, plain, R.layout.date_layout);
            fail("an untagged view of a mapped layout must be refused");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        plain.setTag("layout/tag_list_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, plain, R.layout.date_layout);
            fail("another layout's tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertNotNull(expected.getMessage());
        }
        assertNull(new DataBinderMapperImpl().getDataBinder(null, plain, android.R.layout.simple_list_item_1));
        assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/no_such_layout_0"));
    }
}
