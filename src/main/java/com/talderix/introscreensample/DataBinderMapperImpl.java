/*
 * Maps inflated layouts to their data-binding classes. layoutIds links a layout resource id to a
 * small internal code; getDataBinder looks that code up, checks the root view's tag against the
 * expected layout tag and builds an ActivityLayoutBinding, while getLayoutId and
 * convertBrIdToString answer reverse lookups. collectDependencies adds the base adapters mapper so
 * its bindings are searched too.
 */
package com.talderix.introscreensample;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.introscreensample.widgets.InkPageIndicator;
import com.talderix.introscreensample.widgets.OverScrollViewPager;

import databinding.ActivityLayoutBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for the one layout registered in the static block; any other id looks up as
     * SparseIntArray's default 0, which getDataBinder treats as unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedFlag = layoutIds.get(layoutId);
        // Zero means the layout id is not one of this mapper's, so the method falls through to
        // return null.
        if (localizedFlag > 0) {
            final Object tag = view.getTag();
            // The layout id matched, so a missing tag ends in an exception rather than a null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedFlag) {
                    case 1:
                        if ("layout/activity_material_intro_0".equals(tag)) {
                            // Collects the layout's views into an array of 9 slots indexed by
                            // binding position; the casts on the next line rely on each slot
                            // holding the type named there.
                            final Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 9,
                                    null, ActivityLayoutBinding.sViewsWithIds);
                            final ActivityLayoutBinding activityMaterialIntroBinding = new ActivityLayoutBinding(null, view, (ImageButton) bindings[6], (Button) bindings[5], (ImageButton) bindings[8], (Button) bindings[2], (ConstraintLayout) bindings[0], (InkPageIndicator) bindings[7], (LinearLayout) bindings[4], (OverScrollViewPager) bindings[1]);
                            // -1 sets every dirty bit, so the first rebind scheduled by
                            // invalidateAll treats every binding as changed.
                            activityMaterialIntroBinding.mDirtyFlags  = -1;
                            activityMaterialIntroBinding.contentLayout.setTag(null);
                            // Stores the binding on the view under a fixed resource-id key so
                            // later lookups from this view find it.
                            view.setTag(2131362204, activityMaterialIntroBinding);
                            activityMaterialIntroBinding.invalidateAll();
                            return activityMaterialIntroBinding;
                        }
                        // Reached when the layout id matched but the tag names a different layout
                        // variant; the message includes the tag received.
                        throw new IllegalArgumentException(app.util.ServiceLookup.q("The tag for activity_material_intro is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to inspect.
        if (views.length == 0) {
            return null;
        } else {
            int localizedFlag = layoutIds.get(layoutId);
            // Only checks that the first view has a tag; after that check null is returned for
            // every layout id.
            if (localizedFlag > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }
    }

    static {
        // Registers the one layout this mapper handles, under internal code 1.
        layoutIds.put(2131558431, 1);
    }

    /** The one tag this mapper knows, "layout/activity_material_intro_0"; any other gives 0. */
    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_material_intro_0".equals(tag) ? 2131558431 : 0;
    }

    /** The binding here has no variables, so only "_all" (id 0) has a name. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
