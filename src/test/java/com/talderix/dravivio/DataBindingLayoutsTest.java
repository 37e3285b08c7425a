package com.talderix.dravivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The mapper's layouts inflate into the views their binding classes look up: each binding built so
 * far takes its layout's root (tag "layout/NAME_0"), finds every view at the slot its class reads,
 * clears the layout tags and runs a binding pass. Landscape variants go to their own classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingLayoutsTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    private static void check(LayoutInflater inflater, int layoutId, Function<View, ViewDataBinding> bind) {
        String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
        View root = inflater.inflate(layoutId, null, false);
        assertEquals(name, "layout/" + name + "_0", root.getTag());
        ViewDataBinding binding = bind.apply(root);
        assertSame(name, root, binding.getRoot());
        assertNull(name, root.getTag());
        binding.executePendingBindings();
        assertFalse(name, binding.hasPendingBindings());
    }

    @Test
    public void layoutsInflateThroughTheirBindingClasses() {
        LayoutInflater inflater = inflater();
        check(inflater, R.layout.activity_bird_trial_info, app.ui.binding.MainFormBinding::new);
        check(inflater, R.layout.activity_drag_location, app.ui.binding.MapScreenBinding2::new);
        check(inflater, R.layout.associated_customer_recycled_item, databinding.AssociatedCustomerBinding::new);
        check(inflater, R.layout.bird_trial_d, app.ui.binding.CheckableRowBinding::new);
        check(inflater, R.layout.composite_question_recycled_layout, app.ui.binding.ButtonsRecyclerBinding::new);
        check(inflater, R.layout.culture_grounds_recycled_layout, app.ui.binding.DetailCardBinding::new);
        check(inflater, R.layout.customer_bottom_sheet_recycled_item, app.ui.binding.ListItemLabelBindingImpl::new);
        check(inflater, R.layout.date_layout, databinding.DateLayoutBinding::new);
        check(inflater, R.layout.details_header_recycled_item, app.ui.binding.ConstraintSingleTextBinding::new);
        check(inflater, R.layout.fragment_bird_trail_location_list_page, app.ui.binding.ButtonPanelBinding::new);
        check(inflater, R.layout.fragment_customer_view_sheet, app.ui.binding.ListBinding::new);
        check(inflater, R.layout.fragment_group_w_m_a_check_in, app.ui.binding.SpinnerFormBinding2::new);
        check(inflater, R.layout.fragment_hard_card_page, app.ui.binding.SpinnerPagerBindingImpl::new);
        check(inflater, R.layout.fragment_home_page_new, app.ui.binding.HomeBindingImpl::new);
        check(inflater, R.layout.fragment_web_page, app.ui.binding.WebViewBinding::new);
        check(inflater, R.layout.group_vehicle_check_in_bottom_sheet_layout, app.ui.binding.ListHeaderBinding3::new);
        check(inflater, R.layout.hard_hard_recycler_view_item, app.ui.binding.ThreeTextRowBindingImpl::new);
        check(inflater, R.layout.harvest_confirmation_page_recycler_view_layout, app.ui.binding.MapCardBinding::new);
        check(inflater, R.layout.harvest_filter_fragment_layout, databinding.HarvestFilterFragmentBinding::new);
        check(inflater, R.layout.harvest_history_question_item, app.ui.binding.TableRowBinding::new);
        check(inflater, R.layout.harvest_numbers_recycled_item, app.ui.binding.TwoTextCardBinding::new);
        check(inflater, R.layout.harvest_numbers_view, app.ui.binding.ScrollListBinding::new);
        check(inflater, R.layout.history_table_underline_layout, app.ui.binding.TableRowItemBinding::new);
        check(inflater, R.layout.item_basemap_view, app.ui.binding.ImageLabelBinding::new);
        check(inflater, R.layout.item_bird_taxonomy_view, app.ui.binding.CardBinding2::new);
        check(inflater, R.layout.item_certificate_layout, app.ui.binding.CaptionBinding::new);
        check(inflater, R.layout.item_layers_view, app.ui.binding.CheckBoxRowBinding::new);
        check(inflater, R.layout.item_legend_child_view, app.ui.binding.ListItemImageBindingImpl::new);
        check(inflater, R.layout.item_legend_view, app.ui.binding.ListFragmentBindingImpl::new);
        check(inflater, R.layout.item_regulation_view, databinding.RegulationItemBinding::new);
        check(inflater, R.layout.license_grounds_details_fragment_layout, app.ui.binding.ListSectionBinding::new);
        check(inflater, R.layout.maps_toolbar, app.ui.binding.ImageGridBinding2::new);
        check(inflater, R.layout.module_environment_recycled_item, app.ui.binding.TitleTextBinding::new);
        check(inflater, R.layout.modules_environment_dialog_fragment_layout, app.ui.binding.ButtonListBindingImpl::new);
        check(inflater, R.layout.navigation_menu_item, app.ui.binding.HeaderBinding::new);
        check(inflater, R.layout.parent_filter_recycled_view, app.ui.binding.TitleTextBindingImpl::new);
        check(inflater, R.layout.pdf_search_result_recycled_item, app.ui.binding.TwoLabelBinding::new);
        check(inflater, R.layout.popupwma, app.ui.binding.ItemSummaryBinding::new);
        check(inflater, R.layout.shellfish_grounds_recycled_layout, app.ui.binding.ListItemCardBindingImpl::new);
        check(inflater, R.layout.ssnpopup, app.ui.binding.FormBinding3::new);
        check(inflater, R.layout.tag_list, databinding.TagListBinding::new);
        check(inflater, R.layout.update_alert_dialog_fragment_layout, app.ui.binding.ButtonGroupBinding::new);
        RuntimeEnvironment.setQualifiers("+land");
        inflater = inflater();
        check(inflater, R.layout.fragment_bird_trail_location_list_page, app.ui.binding.ButtonPanelAltBinding::new);
        check(inflater, R.layout.fragment_group_w_m_a_check_in, app.ui.binding.SpinnerGuidedBinding::new);
    }
}
