/*
 * Turns a layout resource id and an inflated root view into that layout's data-binding object.
 * getDataBinder first maps the id to a code from 1 to 131 through layoutCodes. It passes codes 1
 * to 50 to createLayoutBinding and switches on higher codes itself; each case compares the root's
 * tag with its expected "layout/..._0" or "layout-land/..._0" string and either builds a binding
 * or throws. Mapped branches fetch child views with mapBindings, cast them by index, clear their
 * tags, attach the binding to the root and call invalidateAll. getLayoutId runs the other way,
 * from tag string to layout id, through InnerLayoutIdLookup.sKeys.
 */
package com.talderix.dravivio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.utilities.solarlunar.MoonView;
import com.talderix.dravivio.views.LicenseTabView;
import com.talderix.dravivio.views.ObservableWebView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import databinding.AssociatedCustomerBinding;
import databinding.HunterReportingBinding;
import databinding.DateLayoutBinding;
import databinding.HarvestFilterFragmentBinding;
import databinding.HarvestFilterPageItemBinding;
import databinding.SyncBarViewBinding;
import databinding.TagListBinding;
import databinding.RegulationItemBinding;
import databinding.GoSdPortalItemsBinding;
import databinding.MySpinner2Binding;
import app.ui.binding.MainFormBinding;
import app.ui.binding.MapScreenBinding2;
import app.ui.binding.ReadOnlyListItemBinding;
import app.ui.binding.CheckableRowBinding;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.AdditionalQuestionsBinding;
import app.ui.binding.ButtonsRecyclerBinding;
import app.ui.binding.CompositeQuestionFormBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.ListItemLabelBindingImpl;
import app.ui.binding.CustomerIdBinding;
import app.ui.binding.MultiSelectSpinnerListBinding;
import app.ui.binding.MultiSelectSpinnerBinding;
import app.ui.binding.ConstraintSingleTextBinding;
import app.ui.binding.CardImageBinding;
import app.ui.binding.MultiSelectCardBinding;
import app.ui.binding.TableRowBinding3;
import app.ui.binding.MapFragmentBinding;
import app.ui.binding.ButtonPanelAltBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.RecycledItemBinding;
import app.ui.binding.FilterFragmentBinding;
import app.ui.binding.FilterSettingsBinding;
import app.ui.binding.CustomerLookupBinding2;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.ProgressListBindingImpl;
import app.ui.binding.RecyclerLayoutBindingImpl;
import app.ui.binding.SpinnerFormBinding2;
import app.ui.binding.SpinnerGuidedBinding;
import app.ui.binding.SpinnerPagerBindingImpl;
import app.ui.binding.GameCheckBindingImpl;
import app.ui.binding.ConfirmationBinding;
import app.ui.binding.HarvestHistoryBinding;
import app.ui.binding.ButtonListBinding4;
import app.ui.binding.FormSummaryBindingImpl;
import app.ui.binding.FormDetailsBindingImpl;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SwitchPanelBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.ReportSectionBinding;
import app.ui.binding.SectionListBinding;
import app.ui.binding.CustomerProfileBinding;
import app.ui.binding.CustomerProfileCompactBinding;
import app.ui.binding.MainContentBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.FilterListBinding;
import app.ui.binding.ListFormBinding;
import app.ui.binding.WebContentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ReportViolationBinding;
import app.ui.binding.RecyclerListBindingImpl;
import app.ui.binding.MoonDetailBinding;
import app.ui.binding.SunDataBinding;
import app.ui.binding.LocationDetailBinding;
import app.ui.binding.ForcedUpdateBinding;
import app.ui.binding.MaxEventsBinding;
import app.ui.binding.EventsListBindingImpl;
import app.ui.binding.WebViewBinding;
import app.ui.binding.CustomerLookupScrollBinding;
import app.ui.binding.ListHeaderBinding3;
import app.ui.binding.VehicleRegistrationItemBindingImpl;
import app.ui.binding.ThreeTextRowBindingImpl;
import app.ui.binding.MapCardBinding;
import app.ui.binding.TableRowBinding;
import app.ui.binding.TwoTextCardBinding;
import app.ui.binding.ScrollListBinding;
import app.ui.binding.TableRowItemBinding;
import app.ui.binding.TableRowItemBinding2;
import app.ui.binding.SubsampledImageBinding;
import app.ui.binding.ImageLabelBinding;
import app.ui.binding.StopItemBinding;
import app.ui.binding.CardBinding2;
import app.ui.binding.CaptionBinding;
import app.ui.binding.CustomerItemBinding;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.LicenseCardBinding;
import app.ui.binding.VesselLicenseBinding;
import app.ui.binding.HarvestTagItemBinding;
import app.ui.binding.LunarCalendarDayBinding;
import app.ui.binding.FormQuestionDetailBinding;
import app.ui.binding.MapCategoryBinding;
import app.ui.binding.GameCardBindingImpl;
import app.ui.binding.TableBindingImpl;
import app.ui.binding.GardeVikItemBinding;
import app.ui.binding.HandbookItemBinding;
import app.ui.binding.KeyDateItemBinding;
import app.ui.binding.CheckBoxRowBinding;
import app.ui.binding.ListItemImageBindingImpl;
import app.ui.binding.ListFragmentBindingImpl;
import app.ui.binding.LicenseItemBinding2;
import app.ui.binding.ResumeItemBinding;
import app.ui.binding.ReservationItemBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.TideItemBinding;
import app.ui.binding.ListItemCardBinding;
import app.ui.binding.BlindDetailBinding;
import app.ui.binding.ContactMethodBinding;
import app.ui.binding.InformationItemBinding;
import app.ui.binding.RefreshListContentBinding;
import app.ui.binding.ListSectionBinding;
import app.ui.binding.RecyclerSectionBinding;
import app.ui.binding.ThreeTextItemBinding;
import app.ui.binding.LicenseItemBinding;
import app.ui.binding.LicenseSettingsBinding;
import app.ui.binding.ImageGridBinding2;
import app.ui.binding.ProductTileBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.ButtonListBindingImpl;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.TitleTextBindingImpl;
import app.ui.binding.ZoomImageBinding;
import app.ui.binding.TwoLabelBinding;
import app.ui.binding.SliderPageBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ValueRowBinding;
import app.ui.binding.ListItemCardBindingImpl;
import app.ui.binding.FormFieldsBindingImpl;
import app.ui.binding.FormBinding3;
import app.ui.binding.FilterFormBinding;
import app.ui.binding.ButtonGroupBinding;
import app.ui.binding.FormFullBinding;
import app.ui.binding.SolteVanVesselBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.WmaEventBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.ReservationFormBinding;
import app.ui.binding.SpinnerFormBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.SearchFormBinding;

/**
 * Every method reads one of two static tables, layoutCodes or InnerLayoutIdLookup.sKeys, and the
 * switch cases must agree with both. A layout present in a table but lacking a case ends in a null
 * result. A case whose code is absent from layoutCodes is never reached, because no layout id ever
 * maps to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 and rise by one per layout with no gaps. Zero is never a code, and it must
   * stay that way: SparseIntArray.get returns 0 for a key that was never put, and getDataBinder
   * treats any code not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBIRDTRIALINFO = 1;

  private static final int LAYOUT_ACTIVITYDRAGLOCATION = 2;

  private static final int LAYOUT_ASSOCIATEDCUSTOMERRECYCLEDITEM = 3;

  private static final int LAYOUT_ATTACHMENTENTRY = 4;

  private static final int LAYOUT_BIRDTRIALD = 5;

  private static final int LAYOUT_BRAZECONTENTCARDFRAGMENT = 6;

  private static final int LAYOUT_COMPOSITEQUESTIONBOTTOMSHEETDIALOGFRAGMENT = 7;

  private static final int LAYOUT_COMPOSITEQUESTIONRECYCLEDLAYOUT = 8;

  private static final int LAYOUT_COMPOSITEQUESTIONSINNERRECYCLEDVIEW = 9;

  private static final int LAYOUT_CULTUREGROUNDSRECYCLEDLAYOUT = 10;

  private static final int LAYOUT_CUSTOMERBOTTOMSHEETRECYCLEDITEM = 11;

  private static final int LAYOUT_CUSTOMERINFORECYCLEDITEM = 12;

  private static final int LAYOUT_CUSTOMERLOOKUPFRAGMENTLAYOUT = 13;

  private static final int LAYOUT_DATELAYOUT = 14;

  private static final int LAYOUT_DETAILSHEADERRECYCLEDITEM = 15;

  private static final int LAYOUT_DETAILSLISTITEMRECYCLEDLAYOUT = 16;

  private static final int LAYOUT_ENOTCHFILTERRECYCLEDITEM = 17;

  private static final int LAYOUT_FIELDROW = 18;

  private static final int LAYOUT_FRAGMENTARCGISMAPS = 19;

  private static final int LAYOUT_FRAGMENTBIRDTRAILLOCATIONLISTPAGE = 20;

  private static final int LAYOUT_FRAGMENTCUSTOMERVIEWSHEET = 21;

  private static final int LAYOUT_FRAGMENTENOTCHFILTERBOTTOMSHEETDIALOGLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTENOTCHPAGE = 23;

  private static final int LAYOUT_FRAGMENTEXEMPTREPORT = 24;

  private static final int LAYOUT_FRAGMENTFEEDINGPAGE = 25;

  private static final int LAYOUT_FRAGMENTFORM = 26;

  private static final int LAYOUT_FRAGMENTGOSDMAPITEM = 27;

  private static final int LAYOUT_FRAGMENTGOSDPORTALITEMS = 28;

  private static final int LAYOUT_FRAGMENTGROUPWMACHECKIN = 29;

  private static final int LAYOUT_FRAGMENTHARDCARDPAGE = 30;

  private static final int LAYOUT_FRAGMENTHARVESTCONFIRMATIONPAGEDIALOG = 31;

  private static final int LAYOUT_FRAGMENTHARVESTHISTORYPAGE = 32;

  private static final int LAYOUT_FRAGMENTHARVESTLISTPAGE = 33;

  private static final int LAYOUT_FRAGMENTHARVESTREPORTPAGE = 34;

  private static final int LAYOUT_FRAGMENTHOMEPAGENEW = 35;

  private static final int LAYOUT_FRAGMENTHOMEVIEWPAGER = 36;

  private static final int LAYOUT_FRAGMENTHUNTERREPORTINGPAGE = 37;

  private static final int LAYOUT_FRAGMENTHUNTINGREGULATION = 38;

  private static final int LAYOUT_FRAGMENTKEYDATESIGNUPPAGE = 39;

  private static final int LAYOUT_FRAGMENTKEYDATEVIEW = 40;

  private static final int LAYOUT_FRAGMENTLICENSELISTPAGE = 41;

  private static final int LAYOUT_FRAGMENTLICENSEVIEW = 42;

  private static final int LAYOUT_FRAGMENTLISTVIEW = 43;

  private static final int LAYOUT_FRAGMENTOFFICERVIEWPAGE = 44;

  private static final int LAYOUT_FRAGMENTPDFSEARCHRESULTSBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTPOPUP = 46;

  private static final int LAYOUT_FRAGMENTREGULATION = 47;

  private static final int LAYOUT_FRAGMENTREPORTWILDLIFEVIOLATION = 48;

  private static final int LAYOUT_FRAGMENTSOCIALMEDIAPAGE = 49;

  /**
   * Code 50 is the top of the first block: (50 - 1) / 50 = 0, so getDataBinder passes it to
   * createLayoutBinding, where its case is the last one in that method's switch.
   */
  private static final int LAYOUT_FRAGMENTSOLARLUNARPAGE = 50;

  /**
   * Code 51 gives (51 - 1) / 50 = 1 and is the first code handled by getDataBinder's own inline
   * switch. Renumbering a layout across the line between 50 and 51 means moving its case into the
   * other switch as well, or the lookup ends in null.
   */
  private static final int LAYOUT_FRAGMENTTIDEPAGE = 51;

  private static final int LAYOUT_FRAGMENTUPDATEMESSAGEPAGE = 52;

  private static final int LAYOUT_FRAGMENTWMALIST = 53;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 54;

  private static final int LAYOUT_GROUPMEMBERSEARCHDIALOGLAYOUT = 55;

  private static final int LAYOUT_GROUPVEHICLECHECKINBOTTOMSHEETLAYOUT = 56;

  private static final int LAYOUT_GROUPVEHICLECHECKINRECYCLEDITEM = 57;

  private static final int LAYOUT_HARDHARDRECYCLERVIEWITEM = 58;

  private static final int LAYOUT_HARVESTCONFIRMATIONPAGERECYCLERVIEWLAYOUT = 59;

  private static final int LAYOUT_HARVESTFILTERFRAGMENTLAYOUT = 60;

  private static final int LAYOUT_HARVESTFILTERPAGERECYCLEDITEM = 61;

  private static final int LAYOUT_HARVESTHISTORYQUESTIONITEM = 62;

  private static final int LAYOUT_HARVESTNUMBERSRECYCLEDITEM = 63;

  private static final int LAYOUT_HARVESTNUMBERSVIEW = 64;

  private static final int LAYOUT_HISTORYTABLEUNDERLINELAYOUT = 65;

  private static final int LAYOUT_IMAGEVIEWFRAGMENTVIEW = 66;

  private static final int LAYOUT_ITEMBASEMAPVIEW = 67;

  private static final int LAYOUT_ITEMBIRDSTOPVIEW = 68;

  private static final int LAYOUT_ITEMBIRDTAXONOMYVIEW = 69;

  private static final int LAYOUT_ITEMCERTIFICATELAYOUT = 70;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 71;

  private static final int LAYOUT_ITEMCUSTOMERLICENSEVIEW = 72;

  private static final int LAYOUT_ITEMDAYVIEW = 73;

  private static final int LAYOUT_ITEMDIGITALHARDCARD = 74;

  private static final int LAYOUT_ITEMENOTCHTAGVIEW = 75;

  private static final int LAYOUT_ITEMFEEDINGVIEW = 76;

  private static final int LAYOUT_ITEMFORMVIEW = 77;

  private static final int LAYOUT_ITEMGOSDMAPITEMVIEW = 78;

  private static final int LAYOUT_ITEMGOSDPORTALITEMVIEW = 79;

  private static final int LAYOUT_ITEMHARVESTHISTORY = 80;

  private static final int LAYOUT_ITEMHARVESTFORMLIST = 81;

  private static final int LAYOUT_ITEMHUNTINGREGULATIONVIEW = 82;

  private static final int LAYOUT_ITEMKEYDATEDATA = 83;

  private static final int LAYOUT_ITEMLAYERSVIEW = 84;

  private static final int LAYOUT_ITEMLEGENDCHILDVIEW = 85;

  private static final int LAYOUT_ITEMLEGENDVIEW = 86;

  private static final int LAYOUT_ITEMLEQLICENSEVIEW = 87;

  private static final int LAYOUT_ITEMLISTVIEW = 88;

  private static final int LAYOUT_ITEMREGULATIONVIEW = 89;

  private static final int LAYOUT_ITEMRESERVATIONVIEW = 90;

  private static final int LAYOUT_ITEMSOCIALLISTVIEW = 91;

  private static final int LAYOUT_ITEMTIDEVIEW = 92;

  private static final int LAYOUT_ITEMTOOLBOXVIEW = 93;

  private static final int LAYOUT_ITEMWATERFOWLBLINDVIEW = 94;

  private static final int LAYOUT_ITEMWILDCONTACTVIEW = 95;

  private static final int LAYOUT_ITEMWILDREPORTVIEW = 96;

  private static final int LAYOUT_LICENSEDETAILSFRAGMENTLAYOUT = 97;

  private static final int LAYOUT_LICENSEGROUNDSDETAILSFRAGMENTLAYOUT = 98;

  private static final int LAYOUT_LICENSEHARDCARDVIEW = 99;

  /**
   * Code 100 is the last of the second block, since (100 - 1) / 50 = 1, so its case belongs in the
   * group 1 switch and not in the group 2 one.
   */
  private static final int LAYOUT_LICENSEINFORECYCLEDITEM = 100;

  /**
   * Code 101 gives (101 - 1) / 50 = 2 and opens the group 2 switch in getDataBinder.
   */
  private static final int LAYOUT_LICENSETABVIEWLAYOUT = 101;

  private static final int LAYOUT_MAPSTOOLBAR = 102;

  private static final int LAYOUT_MARICULTUREGROUNDSINFOLAYOUT = 103;

  private static final int LAYOUT_MODULEENVIRONMENTRECYCLEDITEM = 104;

  private static final int LAYOUT_MODULESENVIRONMENTDIALOGFRAGMENTLAYOUT = 105;

  private static final int LAYOUT_MYSPINNER = 106;

  private static final int LAYOUT_MYSPINNER2 = 107;

  private static final int LAYOUT_NAVIGATIONMENUITEM = 108;

  private static final int LAYOUT_PARENTFILTERRECYCLEDVIEW = 109;

  private static final int LAYOUT_PDFPAGE = 110;

  private static final int LAYOUT_PDFSEARCHRESULTRECYCLEDITEM = 111;

  private static final int LAYOUT_PDFVIEWFRAGMENT = 112;

  private static final int LAYOUT_POPUPWMA = 113;

  private static final int LAYOUT_SELECTLOCATIONBOTTOMSHEETLAYOUT = 114;

  private static final int LAYOUT_SHELLFISHGROUNDSRECYCLEDLAYOUT = 115;

  private static final int LAYOUT_SIGNINLAYOUT = 116;

  private static final int LAYOUT_SSNPOPUP = 117;

  private static final int LAYOUT_SYNCBARVIEWLAYOUT = 118;

  private static final int LAYOUT_TAGLIST = 119;

  private static final int LAYOUT_TESTTOOLSLAYOUT = 120;

  private static final int LAYOUT_UPDATEALERTDIALOGFRAGMENTLAYOUT = 121;

  private static final int LAYOUT_VEHICLECHECKINQUESTIONLAYOUT = 122;

  private static final int LAYOUT_VESSELHARDCARDVIEW = 123;

  private static final int LAYOUT_VESSELINFOLAYOUT = 124;

  private static final int LAYOUT_VESSELRECYCLERITEM = 125;

  private static final int LAYOUT_WMAEVENTRECYCLEDITEM = 126;

  private static final int LAYOUT_WMAFILTERDIALOGLAYOUT = 127;

  private static final int LAYOUT_WMAFILTERDIALOGSPINNERITEMRECYCLEDVIEW = 128;

  private static final int LAYOUT_WMAGROUPMEMBERRECYCLEDITEM = 129;

  private static final int LAYOUT_WMAPARENTFILTERDIALOGLAYOUT = 130;

  /**
   * 131 is the highest code and also the capacity given to the SparseIntArray below. A new layout
   * needs both raised. A code of 151 or more would land in group 3, which b has no switch for, so
   * it would always return null.
   */
  private static final int LAYOUT_DUALLIST = 131;

  /**
   * Keyed by R.layout resource id and valued by the code constants above. It is filled in the
   * static block below during class initialisation and read by both getDataBinder overloads. A
   * layout id missing here makes either overload return null instead of throwing, even when a case
   * for the layout exists.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // The initial capacity of 131 equals the number of entries put below. Two layouts must never
    // share a code: the case for that code tests only one layout's tag strings, so the other
    // layout would always throw IllegalArgumentException.
    final SparseIntArray codes = new SparseIntArray(131);
    // Each put pairs a layout id with a numeric literal that must equal the matching LAYOUT_
    // constant, because the switches test the constants while this table supplies the value being
    // tested. A literal that disagrees with its constant routes the layout either to a case for
    // another layout, whose tag check then throws, or to no case at all, giving null.
    codes.put(R.layout.activity_bird_trial_info, 1);
    codes.put(R.layout.activity_drag_location, 2);
    codes.put(R.layout.associated_customer_recycled_item, 3);
    codes.put(R.layout.attachment_entry, 4);
    codes.put(R.layout.bird_trial_d, 5);
    codes.put(R.layout.braze_content_card_fragment, 6);
    codes.put(R.layout.composite_question_bottom_sheet_dialog_fragment, 7);
    codes.put(R.layout.composite_question_recycled_layout, 8);
    codes.put(R.layout.composite_questions_inner_recycled_view, 9);
    codes.put(R.layout.culture_grounds_recycled_layout, 10);
    codes.put(R.layout.customer_bottom_sheet_recycled_item, 11);
    codes.put(R.layout.customer_info_recycled_item, 12);
    codes.put(R.layout.customer_lookup_fragment_layout, 13);
    codes.put(R.layout.date_layout, 14);
    codes.put(R.layout.details_header_recycled_item, 15);
    codes.put(R.layout.details_list_item_recycled_layout, 16);
    codes.put(R.layout.enotch_filter_recycled_item, 17);
    codes.put(R.layout.field_row, 18);
    codes.put(R.layout.fragment_arc_g_i_s_maps, 19);
    codes.put(R.layout.fragment_bird_trail_location_list_page, 20);
    codes.put(R.layout.fragment_customer_view_sheet, 21);
    codes.put(R.layout.fragment_enotch_filter_bottom_sheet_dialog_layout, 22);
    codes.put(R.layout.fragment_enotch_page, 23);
    codes.put(R.layout.fragment_exempt_report, 24);
    codes.put(R.layout.fragment_feeding_page, 25);
    codes.put(R.layout.fragment_form, 26);
    codes.put(R.layout.fragment_go_sd_map_item, 27);
    codes.put(R.layout.fragment_go_sd_portal_items, 28);
    codes.put(R.layout.fragment_group_w_m_a_check_in, 29);
    codes.put(R.layout.fragment_hard_card_page, 30);
    codes.put(R.layout.fragment_harvest_confirmation_page_dialog, 31);
    codes.put(R.layout.fragment_harvest_history_page, 32);
    codes.put(R.layout.fragment_harvest_list_page, 33);
    codes.put(R.layout.fragment_harvest_report_page, 34);
    codes.put(R.layout.fragment_home_page_new, 35);
    codes.put(R.layout.fragment_home_view_pager, 36);
    codes.put(R.layout.fragment_hunter_reporting_page, 37);
    codes.put(R.layout.fragment_hunting_regulation, 38);
    codes.put(R.layout.fragment_keydate_signup_page, 39);
    codes.put(R.layout.fragment_keydate_view, 40);
    codes.put(R.layout.fragment_license_list_page, 41);
    codes.put(R.layout.fragment_license_view, 42);
    codes.put(R.layout.fragment_list_view, 43);
    codes.put(R.layout.fragment_officer_view_page, 44);
    codes.put(R.layout.fragment_pdf_search_results_bottom_sheet, 45);
    codes.put(R.layout.fragment_pop_up, 46);
    codes.put(R.layout.fragment_regulation, 47);
    codes.put(R.layout.fragment_report_wildlife_violation, 48);
    codes.put(R.layout.fragment_social_media_page, 49);
    codes.put(R.layout.fragment_solar_lunar_page, 50);
    // From this entry, code 51, the layouts are resolved by the inline switches in getDataBinder
    // rather than by createLayoutBinding.
    codes.put(R.layout.fragment_tide_page, 51);
    codes.put(R.layout.fragment_update_message_page, 52);
    codes.put(R.layout.fragment_w_m_a_list, 53);
    codes.put(R.layout.fragment_web_page, 54);
    codes.put(R.layout.group_member_search_dialog_layout, 55);
    codes.put(R.layout.group_vehicle_check_in_bottom_sheet_layout, 56);
    codes.put(R.layout.group_vehicle_check_in_recycled_item, 57);
    codes.put(R.layout.hard_hard_recycler_view_item, 58);
    codes.put(R.layout.harvest_confirmation_page_recycler_view_layout, 59);
    codes.put(R.layout.harvest_filter_fragment_layout, 60);
    codes.put(R.layout.harvest_filter_page_recycled_item, 61);
    codes.put(R.layout.harvest_history_question_item, 62);
    codes.put(R.layout.harvest_numbers_recycled_item, 63);
    codes.put(R.layout.harvest_numbers_view, 64);
    codes.put(R.layout.history_table_underline_layout, 65);
    codes.put(R.layout.image_view_fragment_view, 66);
    codes.put(R.layout.item_basemap_view, 67);
    codes.put(R.layout.item_bird_stop_view, 68);
    codes.put(R.layout.item_bird_taxonomy_view, 69);
    codes.put(R.layout.item_certificate_layout, 70);
    codes.put(R.layout.item_customer_list, 71);
    codes.put(R.layout.item_customerlicense_view, 72);
    codes.put(R.layout.item_day_view, 73);
    // item_digital_soltevan takes code 74, the value of LAYOUT_ITEMDIGITALHARDCARD. The pairing is
    // by number only; the case for that constant checks the item_digital_soltevan tag, so the
    // three agree through the value 74 and not through their names.
    codes.put(R.layout.item_digital_soltevan, 74);
    codes.put(R.layout.item_enotch_tag_view, 75);
    codes.put(R.layout.item_feeding_view, 76);
    codes.put(R.layout.item_form_view, 77);
    codes.put(R.layout.item_go_sd_map_item_view, 78);
    codes.put(R.layout.item_go_sd_portal_item_view, 79);
    codes.put(R.layout.item_harvest_history, 80);
    // item_gardevik_list is given 81, which is LAYOUT_ITEMHARVESTFORMLIST. getDataBinder's case
    // for that constant checks the item_gardevik_list tag, so table entry, constant and case stay
    // consistent only by number.
    codes.put(R.layout.item_gardevik_list, 81);
    codes.put(R.layout.item_hunting_regulation_view, 82);
    codes.put(R.layout.item_key_date_data, 83);
    codes.put(R.layout.item_layers_view, 84);
    codes.put(R.layout.item_legend_child_view, 85);
    codes.put(R.layout.item_legend_view, 86);
    codes.put(R.layout.item_leq_license_view, 87);
    codes.put(R.layout.item_list_view, 88);
    codes.put(R.layout.item_regulation_view, 89);
    codes.put(R.layout.item_reservation_view, 90);
    codes.put(R.layout.item_social_list_view, 91);
    codes.put(R.layout.item_tide_view, 92);
    codes.put(R.layout.item_toolbox_view, 93);
    codes.put(R.layout.item_waterfowl_blind_view, 94);
    codes.put(R.layout.item_wild_contact_view, 95);
    codes.put(R.layout.item_wild_report_view, 96);
    codes.put(R.layout.license_details_fragment_layout, 97);
    codes.put(R.layout.license_grounds_details_fragment_layout, 98);
    codes.put(R.layout.license_hard_card_view, 99);
    codes.put(R.layout.license_info_recycled_item, 100);
    // Code 101 starts the entries that getDataBinder resolves in its group 2 switch.
    codes.put(R.layout.license_tab_view_layout, 101);
    codes.put(R.layout.maps_toolbar, 102);
    codes.put(R.layout.mariculture_grounds_info_layout, 103);
    codes.put(R.layout.module_environment_recycled_item, 104);
    codes.put(R.layout.modules_environment_dialog_fragment_layout, 105);
    codes.put(R.layout.my_spinner, 106);
    codes.put(R.layout.my_spinner2, 107);
    codes.put(R.layout.navigation_menu_item, 108);
    codes.put(R.layout.parent_filter_recycled_view, 109);
    codes.put(R.layout.pdf_page, 110);
    codes.put(R.layout.pdf_search_result_recycled_item, 111);
    codes.put(R.layout.pdf_view_fragment, 112);
    codes.put(R.layout.popupwma, 113);
    codes.put(R.layout.select_location_bottom_sheet_layout, 114);
    codes.put(R.layout.shellfish_grounds_recycled_layout, 115);
    codes.put(R.layout.sign_in_layout, 116);
    codes.put(R.layout.ssnpopup, 117);
    codes.put(R.layout.sync_bar_view_layout, 118);
    codes.put(R.layout.tag_list, 119);
    codes.put(R.layout.test_tools_layout, 120);
    codes.put(R.layout.update_alert_dialog_fragment_layout, 121);
    codes.put(R.layout.vehicle_check_in_question_layout, 122);
    codes.put(R.layout.vessel_hard_card_view, 123);
    codes.put(R.layout.vessel_info_layout, 124);
    codes.put(R.layout.vessel_recycler_item, 125);
    codes.put(R.layout.wma_event_recycled_item, 126);
    codes.put(R.layout.wma_filter_dialog_layout, 127);
    codes.put(R.layout.wma_filter_dialog_spinner_item_recycled_view, 128);
    codes.put(R.layout.wma_group_member_recycled_item, 129);
    codes.put(R.layout.wma_parent_filter_dialog_layout, 130);
    // dual_list is put last, but its position in this block has no effect. Only its code matters:
    // (131 - 1) / 50 = 2 sends it to the group 2 switch, where its case sits at the end.
    codes.put(R.layout.dual_list, 131);
    // The static field is assigned only after every put has run. Class initialisation completes
    // before any other thread can read layoutCodes, so readers always see the table fully filled.
    layoutCodes = codes;
  }

  /**
   * Builds bindings for codes 1 to 50, each of which has a case; any other value reaches the final
   * return null. It has no null check of its own: a null tag fails every equals test and ends in
   * IllegalArgumentException reading "Received: null", whereas getDataBinder rejects a null tag
   * earlier with RuntimeException. Example: code 14 with tag "layout/date_layout_0" returns a
   * DateLayoutBinding, but code 14 with "layout-land/date_layout_0" throws, since that layout has
   * no landscape branch. Callers must pass a code from layoutCodes, not a layout id.
   */
  public static ViewDataBinding createLayoutBinding(int localizedLayoutId, View view, Object tag) {
    // Every case either returns or throws, so none falls through into the next. A case written
    // without its final throw would fall through into whichever case follows it.
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYBIRDTRIALINFO: {
        // The literal is the receiver of equals, so a tag that is null or not a String simply
        // fails the test instead of throwing NullPointerException.
        if ("layout/activity_bird_trial_info_0".equals(tag)) {
          // MainFormBinding is built from the root alone and does its own child lookup, so the
          // mapper adds only the tag check for this layout. The same holds for every one-argument
          // constructor call in this class.
          return new MainFormBinding(view);
        }
        // The message names the layout and echoes the received tag, so an inflated view whose XML
        // variant has no branch here is reported with the tag it actually carried.
        throw new IllegalArgumentException("The tag for activity_bird_trial_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDRAGLOCATION: {
        if ("layout/activity_drag_location_0".equals(tag)) {
          return new MapScreenBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_drag_location is invalid. Received: " + tag);
      }
      case LAYOUT_ASSOCIATEDCUSTOMERRECYCLEDITEM: {
        if ("layout/associated_customer_recycled_item_0".equals(tag)) {
          // InfoTextBindingImpl is written with its package name because it is not among the
          // imports, as DualListBindingImpl is in the dual_list case; it behaves like the other
          // one-argument branches.
          return new app.ui.binding.InfoTextBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for associated_customer_recycled_item is invalid. Received: " + tag);
      }
      case LAYOUT_ATTACHMENTENTRY: {
        if ("layout/attachment_entry_0".equals(tag)) {
          // In every branch of this kind the count passed to mapBindings is one more than the highest
          // index read, here 4 for indices 0 to 3. Keep the two in step when the layout gains or
          // loses a view. Each cast must match the widget type at its index, or it throws
          // ClassCastException.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 4, null, ReadOnlyListItemBinding.viewIds);
          TextView nameText = (TextView) views[1];
          ImageView iconImage = (ImageView) views[2];
          ImageView actionImage = (ImageView) views[3];
          LinearLayout rootLayout = (LinearLayout) views[0];
          // The constructor takes null first, then the root, then the mapped views in its own
          // parameter order, which here differs from index order: the name TextView at index 1
          // comes before the LinearLayout at index 0.
          ReadOnlyListItemBinding binding = new ReadOnlyListItemBinding(null, view, nameText, iconImage, actionImage, rootLayout);
          // Every inline branch sets all 64 bits of dirtyFlags (-1L) and clears the listed tags
          // before tagging the root and calling invalidateAll, in that order.
          binding.dirtyFlags = -1L;
          // mapBindings finds views by the binding tags the layout gives them; once the views are
          // held in fields, clearing those tags leaves the entry under R.id.dataBinding on the
          // root as the binding's marker in the tree.
          binding.rowLayout.setTag(null);
          // Storing the binding under R.id.dataBinding on the root is how the data binding library
          // later finds an existing binding for that view, for example through
          // DataBindingUtil.getBinding. A second call for the same root would store a new binding
          // over this one.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          // invalidateAll is the last step before returning; together with the all-ones flags set
          // above, the first rebind treats every bound expression as changed, so each is written
          // at least once even before any variable is set.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for attachment_entry is invalid. Received: " + tag);
      }
      case LAYOUT_BIRDTRIALD: {
        if ("layout/bird_trial_d_0".equals(tag)) {
          return new CheckableRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for bird_trial_d is invalid. Received: " + tag);
      }
      case LAYOUT_BRAZECONTENTCARDFRAGMENT: {
        if ("layout/braze_content_card_fragment_0".equals(tag)) {
          // Five slots are mapped, indices 0 to 4, but the constructor receives three of them.
          // Indices 2 and 3 are still cast, so they must remain TextViews in the XML or creation
          // fails with ClassCastException before the binding exists.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, RefreshListBindingImpl.VIEW_IDS);
          TextView emptyText = (TextView) views[2];
          RecyclerView recyclerView = (RecyclerView) views[4];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[0];
          TextView emptyDetailText = (TextView) views[3];
          Group emptyGroup = (Group) views[1];
          // RefreshListBindingImpl receives the list at 4, the SwipeRefreshLayout root at 0 and
          // the Group at 1, in that order; only the refreshLayout field's view then has its tag
          // cleared.
          RefreshListBindingImpl binding = new RefreshListBindingImpl(null, view, recyclerView, refreshLayout, emptyGroup);
          binding.dirtyFlags = -1L;
          binding.refreshLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for braze_content_card_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_COMPOSITEQUESTIONBOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/composite_question_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new AdditionalQuestionsBinding(view);
        }
        throw new IllegalArgumentException("The tag for composite_question_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_COMPOSITEQUESTIONRECYCLEDLAYOUT: {
        if ("layout/composite_question_recycled_layout_0".equals(tag)) {
          return new ButtonsRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for composite_question_recycled_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COMPOSITEQUESTIONSINNERRECYCLEDVIEW: {
        if ("layout/composite_questions_inner_recycled_view_0".equals(tag)) {
          return new CompositeQuestionFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for composite_questions_inner_recycled_view is invalid. Received: " + tag);
      }
      case LAYOUT_CULTUREGROUNDSRECYCLEDLAYOUT: {
        if ("layout/culture_grounds_recycled_layout_0".equals(tag)) {
          return new DetailCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for culture_grounds_recycled_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMERBOTTOMSHEETRECYCLEDITEM: {
        if ("layout/customer_bottom_sheet_recycled_item_0".equals(tag)) {
          return new ListItemLabelBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for customer_bottom_sheet_recycled_item is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMERINFORECYCLEDITEM: {
        if ("layout/customer_info_recycled_item_0".equals(tag)) {
          return new CustomerIdBinding(view);
        }
        throw new IllegalArgumentException("The tag for customer_info_recycled_item is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMERLOOKUPFRAGMENTLAYOUT: {
        // Both tags belong to one layout id and select different classes: the landscape resource
        // yields MultiSelectSpinnerListBinding, the default one MultiSelectSpinnerBinding. The two
        // strings can never both equal the tag, so which is tested first changes nothing.
        if ("layout-land/customer_lookup_fragment_layout_0".equals(tag)) {
          return new MultiSelectSpinnerListBinding(view);
        }
        if ("layout/customer_lookup_fragment_layout_0".equals(tag)) {
          return new MultiSelectSpinnerBinding(view);
        }
        throw new IllegalArgumentException("The tag for customer_lookup_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DATELAYOUT: {
        if ("layout/date_layout_0".equals(tag)) {
          return new DateLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for date_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DETAILSHEADERRECYCLEDITEM: {
        if ("layout/details_header_recycled_item_0".equals(tag)) {
          return new ConstraintSingleTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for details_header_recycled_item is invalid. Received: " + tag);
      }
      case LAYOUT_DETAILSLISTITEMRECYCLEDLAYOUT: {
        if ("layout/details_list_item_recycled_layout_0".equals(tag)) {
          // Three slots, indices 0 to 2, read through CardImageBinding.cardIdMap. Each binding
          // class supplies its own id table, and the table passed must be the one for the class
          // being constructed, because the index each view lands at comes from that table.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, CardImageBinding.cardIdMap);
          ImageView arrowImage = (ImageView) views[2];
          MaterialCardView cardView = (MaterialCardView) views[0];
          TextView titleText = (TextView) views[1];
          CardImageBinding binding = new CardImageBinding(null, view, arrowImage, cardView, titleText);
          // CardImageBinding names its flag field mDirtyFlags where other classes use dirtyFlags;
          // each branch must write the field of the class it builds, and both spellings appear
          // throughout this file.
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for details_list_item_recycled_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ENOTCHFILTERRECYCLEDITEM: {
        if ("layout/enotch_filter_recycled_item_0".equals(tag)) {
          return new MultiSelectCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for enotch_filter_recycled_item is invalid. Received: " + tag);
      }
      case LAYOUT_FIELDROW: {
        if ("layout/field_row_0".equals(tag)) {
          // Three slots; the two TextViews at 1 and 2 flank the TableRow at 0, and the constructor
          // takes the value text first, then the row, then the label.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, TableRowBinding3.viewIdToLayout);
          TextView valueText = (TextView) views[2];
          TableRow tableRow = (TableRow) views[0];
          TextView labelText = (TextView) views[1];
          TableRowBinding3 binding = new TableRowBinding3(null, view, valueText, tableRow, labelText);
          binding.dirtyFlags = -1L;
          binding.row.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for field_row is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTARCGISMAPS: {
        if ("layout/fragment_arc_g_i_s_maps_0".equals(tag)) {
          return new MapFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_arc_g_i_s_maps is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIRDTRAILLOCATIONLISTPAGE: {
        // fragment_bird_trail_location_list_page has two XML variants: the landscape tag is tested
        // first and yields ButtonPanelAltBinding, the default tag yields ButtonPanelBinding.
        if ("layout-land/fragment_bird_trail_location_list_page_0".equals(tag)) {
          return new ButtonPanelAltBinding(view);
        }
        if ("layout/fragment_bird_trail_location_list_page_0".equals(tag)) {
          return new ButtonPanelBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_bird_trail_location_list_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCUSTOMERVIEWSHEET: {
        if ("layout/fragment_customer_view_sheet_0".equals(tag)) {
          return new ListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_view_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENOTCHFILTERBOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/fragment_enotch_filter_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new RecycledItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_enotch_filter_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENOTCHPAGE: {
        // Here the default tag is tested before the landscape one; the order is free because each
        // tag string is unique. The landscape tag builds FilterSettingsBinding instead of
        // FilterFragmentBinding.
        if ("layout/fragment_enotch_page_0".equals(tag)) {
          return new FilterFragmentBinding(view);
        }
        if ("layout-land/fragment_enotch_page_0".equals(tag)) {
          return new FilterSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_enotch_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXEMPTREPORT: {
        if ("layout/fragment_exempt_report_0".equals(tag)) {
          return new CustomerLookupBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_exempt_report is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFEEDINGPAGE: {
        if ("layout/fragment_feeding_page_0".equals(tag)) {
          return new ListHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeding_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          // Three slots: the RecyclerView at 1, the ConstraintLayout root at 0 and the ProgressBar
          // at 2, passed to the constructor in that order rather than by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, ProgressListBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          ProgressBar progressBar = (ProgressBar) views[2];
          ProgressListBindingImpl binding = new ProgressListBindingImpl(null, view, recyclerView, rootLayout, progressBar);
          binding.mDirtyFlags = -1L;
          binding.layout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGOSDMAPITEM: {
        if ("layout/fragment_go_sd_map_item_0".equals(tag)) {
          // Two slots with a ConstraintLayout root and a list. GoSdPortalItemsBinding below takes
          // the same two views in the same order, but each branch must still read its own class's
          // id table.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, RecyclerLayoutBindingImpl.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[1];
          RecyclerLayoutBindingImpl binding = new RecyclerLayoutBindingImpl(null, view, rootLayout, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.layout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_go_sd_map_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGOSDPORTALITEMS: {
        if ("layout/fragment_go_sd_portal_items_0".equals(tag)) {
          // Same two-slot shape as fragment_go_sd_map_item above, but this class keeps its flags
          // in dirtyFlags and the field it clears is container.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, GoSdPortalItemsBinding.viewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[1];
          GoSdPortalItemsBinding binding = new GoSdPortalItemsBinding(null, view, rootLayout, recyclerView);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_go_sd_portal_items is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGROUPWMACHECKIN: {
        // The default tag comes first here and the landscape tag second; they build
        // SpinnerFormBinding2 and SpinnerGuidedBinding respectively.
        if ("layout/fragment_group_w_m_a_check_in_0".equals(tag)) {
          return new SpinnerFormBinding2(view);
        }
        if ("layout-land/fragment_group_w_m_a_check_in_0".equals(tag)) {
          return new SpinnerGuidedBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_w_m_a_check_in is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHARDCARDPAGE: {
        if ("layout/fragment_hard_card_page_0".equals(tag)) {
          return new SpinnerPagerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hard_card_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHARVESTCONFIRMATIONPAGEDIALOG: {
        if ("layout/fragment_harvest_confirmation_page_dialog_0".equals(tag)) {
          // Nine slots, 0 to 8. The LinearLayout at index 4 is cast but not passed to the
          // constructor, so a type change at that position in the XML still breaks creation.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 9, null, GameCheckBindingImpl.VIEW_IDS);
          TextView titleText = (TextView) views[1];
          Button secondaryButton = (Button) views[8];
          RecyclerView recyclerView = (RecyclerView) views[6];
          Button primaryButton = (Button) views[7];
          ImageView closeImage = (ImageView) views[5];
          LinearLayout headerLayout = (LinearLayout) views[4];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          TextView subtitleText = (TextView) views[2];
          TextView detailText = (TextView) views[3];
          GameCheckBindingImpl binding = new GameCheckBindingImpl(null, view, titleText, secondaryButton, recyclerView,
              primaryButton, closeImage, rootLayout, subtitleText, detailText);
          binding.dirtyFlags = -1L;
          // Four views have their tags cleared in this branch, through the fields title,
          // container, subtitle and details; the buttons, the list and the image are not touched
          // by these calls.
          binding.title.setTag(null);
          binding.container.setTag(null);
          binding.subtitle.setTag(null);
          binding.details.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The landscape variant reads the same nine indices with the same casts as the portrait
        // one, but through ConfirmationBinding.sViewsWithIds, and builds a ConfirmationBinding
        // whose flag field is mDirtyFlags. The two blocks match only because both XML variants
        // place their views alike; each must follow its own variant if one changes.
        if ("layout-land/fragment_harvest_confirmation_page_dialog_0".equals(tag)) {
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 9, null, ConfirmationBinding.sViewsWithIds);
          TextView titleText = (TextView) views[1];
          Button secondaryButton = (Button) views[8];
          RecyclerView recyclerView = (RecyclerView) views[6];
          Button primaryButton = (Button) views[7];
          ImageView closeImage = (ImageView) views[5];
          LinearLayout headerLayout = (LinearLayout) views[4];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          TextView subtitleText = (TextView) views[2];
          TextView detailText = (TextView) views[3];
          ConfirmationBinding binding = new ConfirmationBinding(null, view, titleText, secondaryButton, recyclerView,
              primaryButton, closeImage, rootLayout, subtitleText, detailText);
          binding.mDirtyFlags = -1L;
          binding.title.setTag(null);
          binding.container.setTag(null);
          binding.subtitle.setTag(null);
          binding.details.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_harvest_confirmation_page_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHARVESTHISTORYPAGE: {
        if ("layout/fragment_harvest_history_page_0".equals(tag)) {
          // Four slots: the Spinner at 2, the header TextView at 1, the list at 3 and the
          // SwipeRefreshLayout root at 0. Two views, held in the title and swipeRefreshLayout
          // fields, then have their tags cleared.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 4, null, HarvestHistoryBinding.sViewsWithIds);
          Spinner filterSpinner = (Spinner) views[2];
          TextView headerText = (TextView) views[1];
          RecyclerView recyclerView = (RecyclerView) views[3];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[0];
          HarvestHistoryBinding binding = new HarvestHistoryBinding(null, view, filterSpinner, headerText, recyclerView, refreshLayout);
          binding.mDirtyFlags = -1L;
          binding.title.setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_harvest_history_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHARVESTLISTPAGE: {
        if ("layout/fragment_harvest_list_page_0".equals(tag)) {
          // Seven slots, 0 to 6, and all seven mapped views are passed to ButtonListBinding4,
          // starting with the two TextViews at 3 and 2.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 7, null, ButtonListBinding4.sViewsWithIds);
          TextView subtitleText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          Button primaryButton = (Button) views[4];
          Button secondaryButton = (Button) views[5];
          ImageView headerImage = (ImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[6];
          ButtonListBinding4 binding = new ButtonListBinding4(null, view, subtitleText, titleText, primaryButton,
              secondaryButton, headerImage, rootLayout, recyclerView);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_harvest_list_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHARVESTREPORTPAGE: {
        if ("layout-land/fragment_harvest_report_page_0".equals(tag)) {
          // The landscape report page maps twelve slots, 0 to 11, with a NestedScrollView at index
          // 0 that is passed in the constructor's scroll-view position. The footer TextView at 9
          // is cast but not passed.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 12, null, FormSummaryBindingImpl.viewIdIndex);
          TextView infoText = (TextView) views[4];
          TextView footerText = (TextView) views[9];
          ImageView iconImage = (ImageView) views[8];
          TextView subtitleText = (TextView) views[2];
          TextView titleText = (TextView) views[1];
          ConstraintLayout formLayout = (ConstraintLayout) views[6];
          Spinner optionSpinner = (Spinner) views[7];
          Button actionButton = (Button) views[5];
          FrameLayout fragmentContainer = (FrameLayout) views[10];
          Button submitButton = (Button) views[11];
          NestedScrollView scrollView = (NestedScrollView) views[0];
          ConstraintLayout headerLayout = (ConstraintLayout) views[3];
          FormSummaryBindingImpl binding = new FormSummaryBindingImpl(null, view, infoText, iconImage, subtitleText,
              titleText, formLayout, optionSpinner, actionButton, fragmentContainer, submitButton, scrollView,
              headerLayout);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.descriptionView.setTag(null);
          binding.primaryButton.setTag(null);
          binding.scrollView.setTag(null);
          binding.footerLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The default report page maps eleven slots, one fewer. Its index 0 is a ConstraintLayout,
        // passed where the form layout goes, and null is passed in the position that receives the
        // NestedScrollView in the landscape branch. From the form area on, indices shift down by
        // one: the spinner moves from 7 to 6 and the submit button from 11 to 10, while indices 1
        // to 5 are the same in both.
        if ("layout/fragment_harvest_report_page_0".equals(tag)) {
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 11, null, FormDetailsBindingImpl.viewIdIndex);
          TextView infoText = (TextView) views[4];
          TextView footerText = (TextView) views[8];
          ImageView iconImage = (ImageView) views[7];
          TextView subtitleText = (TextView) views[2];
          TextView titleText = (TextView) views[1];
          ConstraintLayout formLayout = (ConstraintLayout) views[0];
          Spinner optionSpinner = (Spinner) views[6];
          Button actionButton = (Button) views[5];
          FrameLayout fragmentContainer = (FrameLayout) views[9];
          Button submitButton = (Button) views[10];
          ConstraintLayout headerLayout = (ConstraintLayout) views[3];
          FormDetailsBindingImpl binding = new FormDetailsBindingImpl(null, view, infoText, iconImage, subtitleText,
              titleText, formLayout, optionSpinner, actionButton, fragmentContainer, submitButton, null,
              headerLayout);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.descriptionView.setTag(null);
          binding.footerLayout.setTag(null);
          binding.primaryButton.setTag(null);
          binding.footerLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_harvest_report_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEPAGENEW: {
        if ("layout/fragment_home_page_new_0".equals(tag)) {
          return new HomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEVIEWPAGER: {
        if ("layout/fragment_home_view_pager_0".equals(tag)) {
          // Two slots; ViewPagerBinding takes only the ViewPager2 at index 1.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, ViewPagerBinding.VIEW_IDS);
          ViewPager2 viewPager = (ViewPager2) views[1];
          ViewPagerBinding binding = new ViewPagerBinding(null, view, viewPager);
          // The root at index 0 is not a constructor argument, so the next step clears its tag
          // through a direct cast of the array entry, which also checks that the root is a
          // ConstraintLayout.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home_view_pager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHUNTERREPORTINGPAGE: {
        if ("layout/fragment_hunter_reporting_page_0".equals(tag)) {
          // Six slots; the TextView at 4 is cast but not passed, and the LinearLayout root at 0
          // has its tag cleared through the array after the flags are set.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 6, null, HunterReportingBinding.viewsWithIds);
          Button primaryButton = (Button) views[2];
          Spinner filterSpinner = (Spinner) views[1];
          TextView emptyText = (TextView) views[4];
          Button secondaryButton = (Button) views[3];
          RecyclerView recyclerView = (RecyclerView) views[5];
          HunterReportingBinding binding = new HunterReportingBinding(null, view, primaryButton, filterSpinner,
              secondaryButton, recyclerView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_hunter_reporting_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHUNTINGREGULATION: {
        if ("layout/fragment_hunting_regulation_0".equals(tag)) {
          // Two slots with a RelativeLayout root. RecyclerListBinding here and
          // RecyclerListBindingImpl for fragment_social_media_page are different classes, each
          // with its own id table.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, RecyclerListBinding.sViewsWithIds);
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[1];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, rootLayout, recyclerView);
          binding.dirtyFlags = -1L;
          binding.layout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_hunting_regulation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTKEYDATESIGNUPPAGE: {
        if ("layout/fragment_keydate_signup_page_0".equals(tag)) {
          // Twelve slots, 0 to 11. The six switches are passed in the constructor's order, which
          // reads indices 3, 8, 5, 6, 4 and 7; passing them in index order instead would give each
          // switch field the wrong view. The header at 9, the LinearLayout at 10 and the footer at
          // 11 are cast but not passed.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 12, null, SwitchPanelBinding.switchIdMap);
          Switch firstSwitch = (Switch) views[3];
          Switch secondSwitch = (Switch) views[8];
          Switch thirdSwitch = (Switch) views[5];
          Switch fourthSwitch = (Switch) views[6];
          Switch fifthSwitch = (Switch) views[4];
          Switch sixthSwitch = (Switch) views[7];
          Button primaryButton = (Button) views[2];
          Button secondaryButton = (Button) views[1];
          TextView footerText = (TextView) views[11];
          LinearLayout switchLayout = (LinearLayout) views[10];
          TextView headerText = (TextView) views[9];
          SwitchPanelBinding binding = new SwitchPanelBinding(null, view, firstSwitch, secondSwitch, thirdSwitch,
              fourthSwitch, fifthSwitch, sixthSwitch, primaryButton, secondaryButton);
          binding.mDirtyFlags = -1L;
          binding.enableSwitch.setTag(null);
          binding.notifySwitch.setTag(null);
          binding.emailSwitch.setTag(null);
          binding.smsSwitch.setTag(null);
          binding.pushSwitch.setTag(null);
          binding.darkModeSwitch.setTag(null);
          binding.saveButton.setTag(null);
          binding.cancelButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_keydate_signup_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTKEYDATEVIEW: {
        if ("layout/fragment_keydate_view_0".equals(tag)) {
          // Three slots: the ConstraintLayout root at 0, the Button at 1 and the list at 2, read
          // through RecyclerBinding.recyclerIdMap.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, RecyclerBinding.recyclerIdMap);
          RecyclerView recyclerView = (RecyclerView) views[2];
          Button actionButton = (Button) views[1];
          // RecyclerBinding's constructor takes the root first and null last, with the button at
          // index 1 before the list at index 2, unlike the null-first order of most classes in
          // this file.
          RecyclerBinding binding = new RecyclerBinding(view, actionButton, recyclerView, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_keydate_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLICENSELISTPAGE: {
        // Both license list variants map six slots at identical index positions and differ only in
        // id table and class: ReportSectionBinding for landscape, SectionListBinding for the
        // default. The ImageView at 1 is cast but not passed in either.
        if ("layout-land/fragment_license_list_page_0".equals(tag)) {
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 6, null, ReportSectionBinding.viewIdToLayout);
          Button actionButton = (Button) views[5];
          TextView emptyText = (TextView) views[3];
          RecyclerView recyclerView = (RecyclerView) views[4];
          ImageView headerImage = (ImageView) views[1];
          // A cast to View accepts any View subclass at index 2, so this slot cannot fail its cast
          // whatever widget the XML puts there.
          View divider = (View) views[2];
          ReportSectionBinding binding = new ReportSectionBinding(null, view, actionButton, emptyText, recyclerView, divider);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/fragment_license_list_page_0".equals(tag)) {
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 6, null, SectionListBinding.viewIdToLayout);
          Button actionButton = (Button) views[5];
          TextView emptyText = (TextView) views[3];
          RecyclerView recyclerView = (RecyclerView) views[4];
          ImageView headerImage = (ImageView) views[1];
          View divider = (View) views[2];
          SectionListBinding binding = new SectionListBinding(null, view, actionButton, emptyText, recyclerView, divider);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_license_list_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLICENSEVIEW: {
        if ("layout/fragment_license_view_0".equals(tag)) {
          // Twenty slots, 0 to 19, for the default license view. The CardView at 12 is cast but
          // not passed; the constructor receives the remaining nineteen after null and the root,
          // in its own parameter order rather than by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 20, null, CustomerProfileBinding.sViewsWithIds);
          LinearLayout detailsLayout = (LinearLayout) views[8];
          TextView secondaryText = (TextView) views[3];
          Button fifthButton = (Button) views[17];
          RecyclerView licenseList = (RecyclerView) views[7];
          Button firstButton = (Button) views[11];
          TextView valueText = (TextView) views[10];
          TextView labelText = (TextView) views[9];
          TextView statusText = (TextView) views[4];
          RecyclerView itemList = (RecyclerView) views[13];
          Button secondButton = (Button) views[14];
          ImageView closeImage = (ImageView) views[19];
          TextView infoText = (TextView) views[6];
          TextView titleText = (TextView) views[1];
          // The cast ties index 5 to LicenseTabView, so replacing that view in the XML with any
          // other class breaks this branch with ClassCastException.
          LicenseTabView licenseTabView = (LicenseTabView) views[5];
          TextView subtitleText = (TextView) views[2];
          CardView detailsCard = (CardView) views[12];
          Button sixthButton = (Button) views[18];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[0];
          Button thirdButton = (Button) views[15];
          Button fourthButton = (Button) views[16];
          CustomerProfileBinding binding = new CustomerProfileBinding(null, view, detailsLayout, secondaryText,
              fifthButton, licenseList, firstButton, valueText, labelText, statusText, itemList, secondButton,
              closeImage, infoText, titleText, licenseTabView, subtitleText, sixthButton, refreshLayout, thirdButton,
              fourthButton);
          binding.mDirtyFlags = -1L;
          binding.footerText.setTag(null);
          binding.noticeText.setTag(null);
          binding.footerText.setTag(null);
          binding.pdfView.setTag(null);
          binding.statusText.setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-land/fragment_license_view_0".equals(tag)) {
          // The landscape license view maps 21 slots because an extra LinearLayout sits at index
          // 14. Every view from there on moves up one: the second button from 14 to 15, the sixth
          // from 18 to 19 and the close image from 19 to 20, while indices 0 to 13 match the
          // default variant. The new layout at 14 is cast but not passed.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 21, null, CustomerProfileCompactBinding.sViewsWithIds);
          LinearLayout actionsLayout = (LinearLayout) views[14];
          LinearLayout detailsLayout = (LinearLayout) views[8];
          TextView secondaryText = (TextView) views[3];
          Button fifthButton = (Button) views[18];
          RecyclerView licenseList = (RecyclerView) views[7];
          Button firstButton = (Button) views[11];
          TextView valueText = (TextView) views[10];
          TextView labelText = (TextView) views[9];
          TextView statusText = (TextView) views[4];
          RecyclerView itemList = (RecyclerView) views[13];
          Button secondButton = (Button) views[15];
          ImageView closeImage = (ImageView) views[20];
          TextView infoText = (TextView) views[6];
          TextView titleText = (TextView) views[1];
          LicenseTabView licenseTabView = (LicenseTabView) views[5];
          TextView subtitleText = (TextView) views[2];
          CardView detailsCard = (CardView) views[12];
          Button sixthButton = (Button) views[19];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[0];
          Button thirdButton = (Button) views[16];
          Button fourthButton = (Button) views[17];
          CustomerProfileCompactBinding binding = new CustomerProfileCompactBinding(null, view, detailsLayout,
              secondaryText, fifthButton, licenseList, firstButton, valueText, labelText, statusText, itemList,
              secondButton, closeImage, infoText, titleText, licenseTabView, subtitleText, sixthButton, refreshLayout,
              thirdButton, fourthButton);
          binding.mDirtyFlags = -1L;
          binding.footerText.setTag(null);
          binding.noticeText.setTag(null);
          binding.footerText.setTag(null);
          binding.pdfView.setTag(null);
          binding.statusText.setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_license_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTVIEW: {
        if ("layout-land/fragment_list_view_0".equals(tag)) {
          // Both list-view variants map five slots at identical positions. The action button is
          // cast to AppCompatButton, so that slot must hold that class or a subclass of it.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, MainContentBinding.viewIdMap);
          ImageView headerImage = (ImageView) views[1];
          AppCompatButton actionButton = (AppCompatButton) views[3];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[4];
          TextView titleText = (TextView) views[2];
          MainContentBinding binding = new MainContentBinding(null, view, headerImage, actionButton, rootLayout,
              recyclerView, titleText);
          binding.dirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/fragment_list_view_0".equals(tag)) {
          // The default list view builds CardBinding from CardBinding.sViewsWithIds; CardBinding
          // writes mDirtyFlags while MainContentBinding above writes dirtyFlags.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, CardBinding.sViewsWithIds);
          ImageView headerImage = (ImageView) views[1];
          AppCompatButton actionButton = (AppCompatButton) views[3];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[4];
          TextView titleText = (TextView) views[2];
          CardBinding binding = new CardBinding(null, view, headerImage, actionButton, rootLayout, recyclerView, titleText);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_list_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOFFICERVIEWPAGE: {
        if ("layout-land/fragment_officer_view_page_0".equals(tag)) {
          // The two officer-page variants map thirteen slots each but in different orders: the
          // name TextView is at 4 in landscape and at 7 in the default, the SwipeRefreshLayout at
          // 1 versus 4. Casts therefore cannot be copied from one block to the other. The
          // ImageView at 9 and the TextView at 12 are cast but not passed.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 13, null, ProfileFormBinding.viewIdToIndex);
          TextView nameText = (TextView) views[4];
          TextView emailText = (TextView) views[8];
          TextView phoneText = (TextView) views[6];
          TextView titleText = (TextView) views[5];
          TextView regionText = (TextView) views[7];
          ImageView photoImage = (ImageView) views[9];
          TextView headerText = (TextView) views[3];
          Button actionButton = (Button) views[10];
          Spinner regionSpinner = (Spinner) views[11];
          TextView emptyText = (TextView) views[12];
          LinearLayout detailsLayout = (LinearLayout) views[2];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[1];
          ProfileFormBinding binding = new ProfileFormBinding(null, view, nameText, emailText, phoneText, titleText,
              regionText, headerText, actionButton, regionSpinner, refreshLayout);
          binding.mDirtyFlags = -1L;
          // The details LinearLayout is not a constructor argument, so it is assigned to the
          // extrasColumn field directly, before the root is cleared and before invalidateAll.
          binding.extrasColumn = detailsLayout;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/fragment_officer_view_page_0".equals(tag)) {
          // The default officer page reads the same thirteen views through
          // FilterListBinding.viewIdMap, with the button, spinner and empty text near the front at
          // 1 to 3, the SwipeRefreshLayout at 4, the details layout at 5 and the other TextViews
          // and image at 6 to 12.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 13, null, FilterListBinding.viewIdMap);
          TextView nameText = (TextView) views[7];
          TextView emailText = (TextView) views[11];
          TextView phoneText = (TextView) views[9];
          TextView titleText = (TextView) views[8];
          TextView regionText = (TextView) views[10];
          ImageView photoImage = (ImageView) views[12];
          TextView headerText = (TextView) views[6];
          Button actionButton = (Button) views[1];
          Spinner regionSpinner = (Spinner) views[2];
          TextView emptyText = (TextView) views[3];
          LinearLayout detailsLayout = (LinearLayout) views[5];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[4];
          FilterListBinding binding = new FilterListBinding(null, view, nameText, emailText, phoneText, titleText,
              regionText, headerText, actionButton, regionSpinner, refreshLayout);
          binding.dirtyFlags = -1L;
          binding.extrasColumn = detailsLayout;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_officer_view_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPDFSEARCHRESULTSBOTTOMSHEET: {
        if ("layout/fragment_pdf_search_results_bottom_sheet_0".equals(tag)) {
          // Three slots; ListFormBinding receives only the list at 2, while the title at 1 is cast
          // and the root at 0 is cleared through the array.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, ListFormBinding.viewIdToIndex);
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView titleText = (TextView) views[1];
          ListFormBinding binding = new ListFormBinding(null, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_search_results_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOPUP: {
        if ("layout/fragment_pop_up_0".equals(tag)) {
          // Sixteen slots, 0 to 15. The header ConstraintLayout at 1 and the LinearLayout at 8 are
          // cast but not passed; the other thirteen views go to WebContentBinding, and the root at
          // 0 is cleared through the array.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 16, null, WebContentBinding.viewIds);
          MaterialButton actionButton = (MaterialButton) views[14];
          ImageView shareImage = (ImageView) views[6];
          TextView descriptionText = (TextView) views[10];
          RecyclerView attachmentList = (RecyclerView) views[13];
          ImageView navigateImage = (ImageView) views[7];
          ConstraintLayout headerLayout = (ConstraintLayout) views[1];
          ImageView zoomImage = (ImageView) views[5];
          TextView subtitleText = (TextView) views[9];
          TextView typeText = (TextView) views[3];
          TextView footerText = (TextView) views[15];
          RecyclerView fieldList = (RecyclerView) views[11];
          ImageView closeImage = (ImageView) views[4];
          // Index 12 must be an ObservableWebView; a plain WebView in the XML at this position
          // fails the cast.
          ObservableWebView webView = (ObservableWebView) views[12];
          LinearLayout contentLayout = (LinearLayout) views[8];
          TextView titleText = (TextView) views[2];
          WebContentBinding binding = new WebContentBinding(null, view, actionButton, shareImage, descriptionText,
              attachmentList, navigateImage, zoomImage, subtitleText, typeText, footerText, fieldList, closeImage,
              webView, titleText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pop_up is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGULATION: {
        if ("layout/fragment_regulation_0".equals(tag)) {
          // Two slots with a RelativeLayout root, the same shape as fragment_hunting_regulation,
          // but read through ListScreenBinding's own table and written to its mDirtyFlags field.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, ListScreenBinding.sViewsWithIds);
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[1];
          ListScreenBinding binding = new ListScreenBinding(null, view, rootLayout, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.containerLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_regulation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREPORTWILDLIFEVIOLATION: {
        if ("layout/fragment_report_wildlife_violation_0".equals(tag)) {
          return new ReportViolationBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_wildlife_violation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOCIALMEDIAPAGE: {
        if ("layout/fragment_social_media_page_0".equals(tag)) {
          // Four slots; RecyclerListBindingImpl takes only the list at 3, so the title at 1 and
          // the ImageView at 2 are type-checked by their casts and nothing more.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 4, null, RecyclerListBindingImpl.sViewsWithIds);
          ImageView headerImage = (ImageView) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          TextView titleText = (TextView) views[1];
          RecyclerListBindingImpl binding = new RecyclerListBindingImpl(null, view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_social_media_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOLARLUNARPAGE: {
        if ("layout/fragment_solar_lunar_page_0".equals(tag)) {
          // The portrait solar-lunar page maps 33 slots, 0 to 32, the most in createLayoutBinding.
          // The seven day TextViews sit at 1 to 7 in order, the sun group from the layout at 8 to
          // the dusk text at 14, the moon group from 15 to 21 and the chart parts from 22 on. The
          // views at 22, 25, 28 and 30 are cast but not passed to the constructor.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 33, null, MoonDetailBinding.sViewsWithIds);
          ImageView chartImage = (ImageView) views[27];
          LineChart lineChart = (LineChart) views[29];
          TextView solarNoonText = (TextView) views[11];
          TextView sunriseText = (TextView) views[9];
          TextView dayLengthText = (TextView) views[12];
          TextView nextPhaseText = (TextView) views[21];
          TextView moonriseText = (TextView) views[16];
          MoonView moonView = (MoonView) views[31];
          TextView chartLabelText = (TextView) views[30];
          TextView moonAgeText = (TextView) views[20];
          TextView moonsetText = (TextView) views[17];
          ConstraintLayout moonLayout = (ConstraintLayout) views[15];
          TextView dawnText = (TextView) views[13];
          TextView duskText = (TextView) views[14];
          TextView illuminationText = (TextView) views[19];
          TextView moonPhaseText = (TextView) views[18];
          RelativeLayout chartHeaderLayout = (RelativeLayout) views[25];
          TextView chartTitleText = (TextView) views[26];
          ImageView expandImage = (ImageView) views[23];
          ConstraintLayout chartSectionLayout = (ConstraintLayout) views[22];
          TextView sunsetText = (TextView) views[10];
          Button detailsButton = (Button) views[24];
          ConstraintLayout sunLayout = (ConstraintLayout) views[8];
          TabLayout tabLayout = (TabLayout) views[32];
          TableLayout chartTable = (TableLayout) views[28];
          TextView firstDayText = (TextView) views[1];
          TextView secondDayText = (TextView) views[2];
          TextView thirdDayText = (TextView) views[3];
          TextView fourthDayText = (TextView) views[4];
          TextView fifthDayText = (TextView) views[5];
          TextView sixthDayText = (TextView) views[6];
          TextView seventhDayText = (TextView) views[7];
          MoonDetailBinding binding = new MoonDetailBinding(null, view, chartImage, lineChart, solarNoonText,
              sunriseText, dayLengthText, nextPhaseText, moonriseText, moonView, moonAgeText, moonsetText, moonLayout,
              dawnText, duskText, illuminationText, moonPhaseText, chartTitleText, expandImage, sunsetText,
              detailsButton, sunLayout, tabLayout, firstDayText, secondDayText, thirdDayText, fourthDayText,
              fifthDayText, sixthDayText, seventhDayText);
          // Twenty-one fields are cleared after the flags, with the NestedScrollView root at index
          // 0 cleared through the array among them. All are set to null, so their order among
          // themselves has no effect.
          binding.dirtyFlags = -1L;
          binding.formattedMoonrise.setTag(null);
          binding.formattedMoonset.setTag(null);
          binding.sunsetTime.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          binding.sunriseTime.setTag(null);
          binding.solarNoonTime.setTag(null);
          binding.moonriseTime.setTag(null);
          binding.moonsetTime.setTag(null);
          binding.layout.setTag(null);
          binding.solarNoonLabel.setTag(null);
          binding.dayLengthLabel.setTag(null);
          binding.dateLabel.setTag(null);
          binding.locationName.setTag(null);
          binding.illuminationText.setTag(null);
          binding.contentLayout.setTag(null);
          binding.errorText.setTag(null);
          binding.eventTitleText.setTag(null);
          binding.eventTimeText.setTag(null);
          binding.eventLocationText.setTag(null);
          binding.eventDetailText.setTag(null);
          binding.eventNoteText.setTag(null);
          binding.eventCountText.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-land/fragment_solar_lunar_page_0".equals(tag)) {
          // The landscape variant is built by SunDataBinding's one-argument constructor, so the
          // two variants of this layout differ not only in class but in where their child lookup
          // happens.
          return new SunDataBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_solar_lunar_page is invalid. Received: " + tag);
      }
    }
    // Every code from 1 to 50 has a case above, so only codes outside that range end here.
    // getDataBinder never passes them, but a direct caller of this public method may.
    return null;
  }

  /**
   * Returns fresh mapper instances for the data binding base adapters and for a second
   * DataBinderMapperImpl in another package, so the data binding runtime can also resolve layouts
   * this class does not map. A new list is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talderix.introscreensample.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout id for a single root view in three steps: look up the code, reject a missing
   * tag, then pick a switch by group. Worked example: the id of item_tide_view gives code 92, (92
   * - 1) / 50 = 1, so the group 1 switch runs and the tag "layout/item_tide_view_0" returns a
   * TideItemBinding. A layout id absent from layoutCodes gives 0, skips every step and returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only codes above 0 are known layouts; an unregistered id yields 0 from SparseIntArray.get
    // and goes straight to the final return null without reading the tag.
    if (localizedLayoutId > 0) {
      // The root's tag is read once and shared by every case below, so each branch compares the
      // same value.
      final Object tag = view.getTag();
      if (tag == null) {
        // A missing tag raises a plain RuntimeException, whereas a tag that is present but matches
        // no variant raises IllegalArgumentException in the case itself; code that catches only
        // IllegalArgumentException will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of fifty.
      int group = (localizedLayoutId - 1) / 50;
      // Group 0, codes 1 to 50, is delegated whole; createLayoutBinding returns or throws for
      // every code it can receive from here.
      if (group == 0) {
        return createLayoutBinding(localizedLayoutId, view, tag);
      }
      // Group 1 covers codes 51 to 100 and is switched on inline; every code in that range has a
      // case.
      if (group == 1) {
        switch (localizedLayoutId) {
          // Five slots, 0 to 4, all passed; afterwards the views in the contentLayout, titleText
          // and subtitleText fields have their tags cleared.
          case LAYOUT_FRAGMENTTIDEPAGE: {
            if ("layout/fragment_tide_page_0".equals(tag)) {
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, LocationDetailBinding.viewIds);
              Button actionButton = (Button) views[3];
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              TextView dateText = (TextView) views[2];
              TextView stationText = (TextView) views[1];
              RecyclerView recyclerView = (RecyclerView) views[4];
              LocationDetailBinding binding = new LocationDetailBinding(null, view, actionButton, rootLayout, dateText,
                  stationText, recyclerView);
              binding.dirtyFlags = -1L;
              binding.contentLayout.setTag(null);
              binding.titleText.setTag(null);
              binding.subtitleText.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_tide_page is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTUPDATEMESSAGEPAGE: {
            if ("layout/fragment_update_message_page_0".equals(tag)) {
              return new ForcedUpdateBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_message_page is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTWMALIST: {
            // For fragment_w_m_a_list the landscape tag yields MaxEventsBinding and the default
            // tag EventsListBindingImpl.
            if ("layout-land/fragment_w_m_a_list_0".equals(tag)) {
              return new MaxEventsBinding(view);
            }
            if ("layout/fragment_w_m_a_list_0".equals(tag)) {
              return new EventsListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_w_m_a_list is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTWEBPAGE: {
            if ("layout/fragment_web_page_0".equals(tag)) {
              return new WebViewBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
          }
          case LAYOUT_GROUPMEMBERSEARCHDIALOGLAYOUT: {
            if ("layout/group_member_search_dialog_layout_0".equals(tag)) {
              return new CustomerLookupScrollBinding(view);
            }
            throw new IllegalArgumentException("The tag for group_member_search_dialog_layout is invalid. Received: " + tag);
          }
          case LAYOUT_GROUPVEHICLECHECKINBOTTOMSHEETLAYOUT: {
            if ("layout/group_vehicle_check_in_bottom_sheet_layout_0".equals(tag)) {
              return new ListHeaderBinding3(view);
            }
            throw new IllegalArgumentException("The tag for group_vehicle_check_in_bottom_sheet_layout is invalid. Received: " + tag);
          }
          case LAYOUT_GROUPVEHICLECHECKINRECYCLEDITEM: {
            if ("layout/group_vehicle_check_in_recycled_item_0".equals(tag)) {
              return new VehicleRegistrationItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for group_vehicle_check_in_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_HARDHARDRECYCLERVIEWITEM: {
            if ("layout/hard_hard_recycler_view_item_0".equals(tag)) {
              return new ThreeTextRowBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for hard_hard_recycler_view_item is invalid. Received: " + tag);
          }
          case LAYOUT_HARVESTCONFIRMATIONPAGERECYCLERVIEWLAYOUT: {
            if ("layout/harvest_confirmation_page_recycler_view_layout_0".equals(tag)) {
              return new MapCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for harvest_confirmation_page_recycler_view_layout is invalid. Received: " + tag);
          }
          case LAYOUT_HARVESTFILTERFRAGMENTLAYOUT: {
            if ("layout/harvest_filter_fragment_layout_0".equals(tag)) {
              return new HarvestFilterFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for harvest_filter_fragment_layout is invalid. Received: " + tag);
          }
          case LAYOUT_HARVESTFILTERPAGERECYCLEDITEM: {
            if ("layout/harvest_filter_page_recycled_item_0".equals(tag)) {
              // This call passes null as its last argument rather than a viewsWithIds array. The
              // item_gardevik_list, my_spinner and pdf_page branches do the same.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, null);
              CardView cardView = (CardView) views[0];
              TextView valueText = (TextView) views[2];
              TextView titleText = (TextView) views[1];
              // Three slots: the CardView at 0 and the two TextViews. All three views then have
              // their tags cleared, through container, valueText and titleText.
              HarvestFilterPageItemBinding binding = new HarvestFilterPageItemBinding(null, view, cardView, valueText, titleText);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              binding.valueText.setTag(null);
              binding.titleText.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for harvest_filter_page_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_HARVESTHISTORYQUESTIONITEM: {
            if ("layout/harvest_history_question_item_0".equals(tag)) {
              return new TableRowBinding(view);
            }
            throw new IllegalArgumentException("The tag for harvest_history_question_item is invalid. Received: " + tag);
          }
          case LAYOUT_HARVESTNUMBERSRECYCLEDITEM: {
            if ("layout/harvest_numbers_recycled_item_0".equals(tag)) {
              return new TwoTextCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for harvest_numbers_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_HARVESTNUMBERSVIEW: {
            if ("layout/harvest_numbers_view_0".equals(tag)) {
              return new ScrollListBinding(view);
            }
            throw new IllegalArgumentException("The tag for harvest_numbers_view is invalid. Received: " + tag);
          }
          case LAYOUT_HISTORYTABLEUNDERLINELAYOUT: {
            if ("layout/history_table_underline_layout_0".equals(tag)) {
              return new TableRowItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for history_table_underline_layout is invalid. Received: " + tag);
          }
          case LAYOUT_IMAGEVIEWFRAGMENTVIEW: {
            if ("layout/image_view_fragment_view_0".equals(tag)) {
              return new SubsampledImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for image_view_fragment_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBASEMAPVIEW: {
            if ("layout/item_basemap_view_0".equals(tag)) {
              return new ImageLabelBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_basemap_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBIRDSTOPVIEW: {
            if ("layout/item_bird_stop_view_0".equals(tag)) {
              return new StopItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_bird_stop_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBIRDTAXONOMYVIEW: {
            if ("layout/item_bird_taxonomy_view_0".equals(tag)) {
              return new CardBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_bird_taxonomy_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCERTIFICATELAYOUT: {
            if ("layout/item_certificate_layout_0".equals(tag)) {
              return new CaptionBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_certificate_layout is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCUSTOMERLIST: {
            if ("layout/item_customer_list_0".equals(tag)) {
              return new CustomerItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCUSTOMERLICENSEVIEW: {
            if ("layout/item_customerlicense_view_0".equals(tag)) {
              return new OrderItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_customerlicense_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMDAYVIEW: {
            if ("layout/item_day_view_0".equals(tag)) {
              return new LicenseCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_day_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMDIGITALHARDCARD: {
            // Code 74 reaches this case, and the tag checked is item_digital_soltevan's, matching
            // the layout paired with 74 in layoutCodes.
            if ("layout/item_digital_soltevan_0".equals(tag)) {
              return new VesselLicenseBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_digital_soltevan is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMENOTCHTAGVIEW: {
            if ("layout/item_enotch_tag_view_0".equals(tag)) {
              return new HarvestTagItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_enotch_tag_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMFEEDINGVIEW: {
            if ("layout/item_feeding_view_0".equals(tag)) {
              // Nine slots, 0 to 8, all passed to LunarCalendarDayBinding; the view at 8 must be a
              // MoonView. Seven fields are then cleared, under the names this class gives them.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 9, null, LunarCalendarDayBinding.VIEW_IDS);
              TextView majorTimesText = (TextView) views[4];
              CardView cardView = (CardView) views[0];
              TextView minorTimesText = (TextView) views[6];
              TextView ratingText = (TextView) views[5];
              MoonView moonView = (MoonView) views[8];
              TextView moonPhaseText = (TextView) views[3];
              ImageView ratingImage = (ImageView) views[7];
              TextView dayText = (TextView) views[1];
              TextView dateText = (TextView) views[2];
              LunarCalendarDayBinding binding = new LunarCalendarDayBinding(null, view, majorTimesText, cardView,
                  minorTimesText, ratingText, moonView, moonPhaseText, ratingImage, dayText, dateText);
              binding.mDirtyFlags = -1L;
              binding.titleText.setTag(null);
              binding.cardView.setTag(null);
              binding.dawnText.setTag(null);
              binding.dayLengthText.setTag(null);
              binding.illuminationText.setTag(null);
              binding.noonText.setTag(null);
              binding.duskText.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_feeding_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMFORMVIEW: {
            if ("layout/item_form_view_0".equals(tag)) {
              return new FormQuestionDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_form_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMGOSDMAPITEMVIEW: {
            if ("layout/item_go_sd_map_item_view_0".equals(tag)) {
              return new MapCategoryBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_go_sd_map_item_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMGOSDPORTALITEMVIEW: {
            if ("layout/item_go_sd_portal_item_view_0".equals(tag)) {
              return new GameCardBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_go_sd_portal_item_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMHARVESTHISTORY: {
            if ("layout/item_harvest_history_0".equals(tag)) {
              return new TableBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_harvest_history is invalid. Received: " + tag);
          }
          // Reached through code 81 from layoutCodes; the tag it checks is item_gardevik_list's,
          // whatever the constant's name says.
          case LAYOUT_ITEMHARVESTFORMLIST: {
            if ("layout/item_gardevik_list_0".equals(tag)) {
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, null);
              TextView titleText = (TextView) views[1];
              TextView subtitleText = (TextView) views[2];
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              // GardeVikItemBinding takes view first and null last; arguments follow that
              // constructor's own order.
              GardeVikItemBinding binding = new GardeVikItemBinding(view, titleText, subtitleText, rootLayout, null);
              binding.mDirtyFlags = -1L;
              binding.formName.setTag(null);
              binding.resumeLabel.setTag(null);
              binding.rootLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_gardevik_list is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMHUNTINGREGULATIONVIEW: {
            if ("layout/item_hunting_regulation_view_0".equals(tag)) {
              // Six slots, all passed to HandbookItemBinding, which takes the three ImageViews in
              // the order 3, 5, 4 rather than by index.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 6, null, HandbookItemBinding.VIEW_IDS);
              TextView descriptionText = (TextView) views[2];
              ImageView iconImage = (ImageView) views[3];
              ImageView downloadImage = (ImageView) views[5];
              ImageView bookmarkImage = (ImageView) views[4];
              CardView cardView = (CardView) views[0];
              TextView titleText = (TextView) views[1];
              HandbookItemBinding binding = new HandbookItemBinding(null, view, descriptionText, iconImage,
                  downloadImage, bookmarkImage, cardView, titleText);
              binding.mDirtyFlags = -1L;
              binding.titleView.setTag(null);
              binding.cardView.setTag(null);
              binding.detailView.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_hunting_regulation_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMKEYDATEDATA: {
            if ("layout/item_key_date_data_0".equals(tag)) {
              return new KeyDateItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_key_date_data is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLAYERSVIEW: {
            if ("layout/item_layers_view_0".equals(tag)) {
              return new CheckBoxRowBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_layers_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLEGENDCHILDVIEW: {
            if ("layout/item_legend_child_view_0".equals(tag)) {
              return new ListItemImageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_legend_child_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLEGENDVIEW: {
            if ("layout/item_legend_view_0".equals(tag)) {
              return new ListFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_legend_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLEQLICENSEVIEW: {
            if ("layout/item_leq_license_view_0".equals(tag)) {
              return new LicenseItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_leq_license_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMLISTVIEW: {
            if ("layout/item_list_view_0".equals(tag)) {
              // Five slots. The Guideline at 4 and the TextView at 3 are cast but not passed;
              // ResumeItemBinding takes the root first and null last, like GardeVikItemBinding
              // above.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, ResumeItemBinding.VIEW_IDS);
              Guideline guideline = (Guideline) views[4];
              TextView detailText = (TextView) views[3];
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              TextView titleText = (TextView) views[1];
              TextView valueText = (TextView) views[2];
              ResumeItemBinding binding = new ResumeItemBinding(view, titleText, valueText, rootLayout, null);
              binding.dirtyFlags = -1L;
              binding.title.setTag(null);
              binding.subtitle.setTag(null);
              binding.layout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_list_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMREGULATIONVIEW: {
            if ("layout/item_regulation_view_0".equals(tag)) {
              return new RegulationItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_regulation_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMRESERVATIONVIEW: {
            if ("layout/item_reservation_view_0".equals(tag)) {
              return new ReservationItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_reservation_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMSOCIALLISTVIEW: {
            if ("layout/item_social_list_view_0".equals(tag)) {
              return new ListItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_social_list_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMTIDEVIEW: {
            if ("layout/item_tide_view_0".equals(tag)) {
              return new TideItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_tide_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMTOOLBOXVIEW: {
            if ("layout/item_toolbox_view_0".equals(tag)) {
              return new ListItemCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_toolbox_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWATERFOWLBLINDVIEW: {
            if ("layout/item_waterfowl_blind_view_0".equals(tag)) {
              return new BlindDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_waterfowl_blind_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWILDCONTACTVIEW: {
            if ("layout/item_wild_contact_view_0".equals(tag)) {
              return new ContactMethodBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_wild_contact_view is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMWILDREPORTVIEW: {
            if ("layout/item_wild_report_view_0".equals(tag)) {
              return new InformationItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_wild_report_view is invalid. Received: " + tag);
          }
          case LAYOUT_LICENSEDETAILSFRAGMENTLAYOUT: {
            if ("layout/license_details_fragment_layout_0".equals(tag)) {
              // Three slots with a SwipeRefreshLayout root at 0, all passed; only the
              // refreshLayout field's view has its tag cleared.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, RefreshListContentBinding.sViewsWithIds);
              RecyclerView recyclerView = (RecyclerView) views[1];
              SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[0];
              Button actionButton = (Button) views[2];
              RefreshListContentBinding binding = new RefreshListContentBinding(null, view, recyclerView, refreshLayout, actionButton);
              binding.mDirtyFlags = -1L;
              binding.refreshLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for license_details_fragment_layout is invalid. Received: " + tag);
          }
          case LAYOUT_LICENSEGROUNDSDETAILSFRAGMENTLAYOUT: {
            if ("layout/license_grounds_details_fragment_layout_0".equals(tag)) {
              return new ListSectionBinding(view);
            }
            throw new IllegalArgumentException("The tag for license_grounds_details_fragment_layout is invalid. Received: " + tag);
          }
          case LAYOUT_LICENSEHARDCARDVIEW: {
            if ("layout/license_hard_card_view_0".equals(tag)) {
              // This is the only branch that passes includedLayouts. Index 1 is cast to
              // ThreeTextItemBinding rather than to a widget type, so the included layout must
              // stay at that index.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 10, RecyclerSectionBinding.includedLayouts, RecyclerSectionBinding.viewIdMap);
              // Three Guidelines, at 4, 7 and 9, are cast but not passed; the root, the two
              // ImageViews, the list, the two TextViews and the included binding at 1 go to
              // RecyclerSectionBinding.
              Guideline bottomGuideline = (Guideline) views[7];
              Guideline topGuideline = (Guideline) views[4];
              Guideline endGuideline = (Guideline) views[9];
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              ImageView logoImage = (ImageView) views[2];
              RecyclerView recyclerView = (RecyclerView) views[8];
              TextView titleText = (TextView) views[5];
              TextView headerText = (TextView) views[3];
              ImageView photoImage = (ImageView) views[6];
              ThreeTextItemBinding includedBinding = (ThreeTextItemBinding) views[1];
              RecyclerSectionBinding binding = new RecyclerSectionBinding(null, view, rootLayout, logoImage,
                  recyclerView, titleText, headerText, photoImage, includedBinding);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              // Links the included layout's binding back to this one.
              ViewDataBinding containedBinding = binding.itemModel;
              // setContainedBinding runs only when itemModel is not null; with a null itemModel
              // the outer binding is still stored and returned, just without a linked child.
              if (containedBinding != null) {
                androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, containedBinding);
              }
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for license_hard_card_view is invalid. Received: " + tag);
          }
          case LAYOUT_LICENSEINFORECYCLEDITEM: {
            if ("layout/license_info_recycled_item_0".equals(tag)) {
              return new LicenseItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for license_info_recycled_item is invalid. Received: " + tag);
          }
          // Every code from 51 to 100 has a case above, so this default is reached only if a code
          // is added to that range without a case; it then falls to the final return null.
          default:
            break;
        }
      } else if (group == 2) {
        switch (localizedLayoutId) {
          case LAYOUT_LICENSETABVIEWLAYOUT: {
            if ("layout/license_tab_view_layout_0".equals(tag)) {
              return new LicenseSettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for license_tab_view_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MAPSTOOLBAR: {
            if ("layout/maps_toolbar_0".equals(tag)) {
              return new ImageGridBinding2(view);
            }
            throw new IllegalArgumentException("The tag for maps_toolbar is invalid. Received: " + tag);
          }
          case LAYOUT_MARICULTUREGROUNDSINFOLAYOUT: {
            if ("layout/mariculture_grounds_info_layout_0".equals(tag)) {
              // Five slots with a MaterialCardView root at 0, all passed to ProductTileBinding;
              // only the page field's view is cleared afterwards.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, ProductTileBinding.sViewsWithIds);
              TextView subtitleText = (TextView) views[2];
              TextView titleText = (TextView) views[1];
              ImageView arrowImage = (ImageView) views[4];
              MaterialCardView cardView = (MaterialCardView) views[0];
              TextView detailText = (TextView) views[3];
              ProductTileBinding binding = new ProductTileBinding(null, view, subtitleText, titleText, arrowImage,
                  cardView, detailText);
              binding.mDirtyFlags = -1L;
              binding.page.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for mariculture_grounds_info_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MODULEENVIRONMENTRECYCLEDITEM: {
            if ("layout/module_environment_recycled_item_0".equals(tag)) {
              return new TitleTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for module_environment_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_MODULESENVIRONMENTDIALOGFRAGMENTLAYOUT: {
            if ("layout/modules_environment_dialog_fragment_layout_0".equals(tag)) {
              return new ButtonListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for modules_environment_dialog_fragment_layout is invalid. Received: " + tag);
          }
          case LAYOUT_MYSPINNER: {
            if ("layout/my_spinner_0".equals(tag)) {
              // A one-slot mapping: with a count of 1 only index 0 exists, so the TextView is
              // taken straight from the returned array.
              TextView textView = (TextView) androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null)[0];
              SimpleTextBinding binding = new SimpleTextBinding(null, view, textView);
              binding.dirtyFlags = -1L;
              binding.textView.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for my_spinner is invalid. Received: " + tag);
          }
          case LAYOUT_MYSPINNER2: {
            if ("layout/my_spinner2_0".equals(tag)) {
              // Two slots: the ConstraintLayout root at 0 and the TextView at 1, whereas
              // my_spinner above has its TextView as its only view, at index 0.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, MySpinner2Binding.viewsWithIds);
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              TextView textView = (TextView) views[1];
              MySpinner2Binding binding = new MySpinner2Binding(null, view, rootLayout, textView);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for my_spinner2 is invalid. Received: " + tag);
          }
          case LAYOUT_NAVIGATIONMENUITEM: {
            if ("layout/navigation_menu_item_0".equals(tag)) {
              return new HeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for navigation_menu_item is invalid. Received: " + tag);
          }
          case LAYOUT_PARENTFILTERRECYCLEDVIEW: {
            if ("layout/parent_filter_recycled_view_0".equals(tag)) {
              return new TitleTextBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for parent_filter_recycled_view is invalid. Received: " + tag);
          }
          case LAYOUT_PDFPAGE: {
            if ("layout/pdf_page_0".equals(tag)) {
              // Same one-slot pattern as my_spinner; index 0 must be a SubsamplingScaleImageView
              // or the cast fails.
              SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null)[0];
              ZoomImageBinding binding = new ZoomImageBinding(null, view, imageView);
              binding.dirtyFlags = -1L;
              binding.imageView.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for pdf_page is invalid. Received: " + tag);
          }
          case LAYOUT_PDFSEARCHRESULTRECYCLEDITEM: {
            if ("layout/pdf_search_result_recycled_item_0".equals(tag)) {
              return new TwoLabelBinding(view);
            }
            throw new IllegalArgumentException("The tag for pdf_search_result_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_PDFVIEWFRAGMENT: {
            if ("layout/pdf_view_fragment_0".equals(tag)) {
              return new SliderPageBinding(view);
            }
            throw new IllegalArgumentException("The tag for pdf_view_fragment is invalid. Received: " + tag);
          }
          case LAYOUT_POPUPWMA: {
            if ("layout/popupwma_0".equals(tag)) {
              return new ItemSummaryBinding(view);
            }
            throw new IllegalArgumentException("The tag for popupwma is invalid. Received: " + tag);
          }
          case LAYOUT_SELECTLOCATIONBOTTOMSHEETLAYOUT: {
            if ("layout/select_location_bottom_sheet_layout_0".equals(tag)) {
              // Six slots, 0 to 5, all passed. The control at 1 is cast to ImageButton and the one
              // at 5 to Button, so swapping their widget types in the XML breaks the casts.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 6, null, ValueRowBinding.sViewsWithIds);
              TextView subtitleText = (TextView) views[3];
              TextView titleText = (TextView) views[2];
              TextView detailText = (TextView) views[4];
              ImageButton closeButton = (ImageButton) views[1];
              Button selectButton = (Button) views[5];
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              ValueRowBinding binding = new ValueRowBinding(null, view, subtitleText, titleText, detailText,
                  closeButton, selectButton, rootLayout);
              binding.dirtyFlags = -1L;
              binding.contentLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for select_location_bottom_sheet_layout is invalid. Received: " + tag);
          }
          case LAYOUT_SHELLFISHGROUNDSRECYCLEDLAYOUT: {
            if ("layout/shellfish_grounds_recycled_layout_0".equals(tag)) {
              return new ListItemCardBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for shellfish_grounds_recycled_layout is invalid. Received: " + tag);
          }
          case LAYOUT_SIGNINLAYOUT: {
            if ("layout/sign_in_layout_0".equals(tag)) {
              return new FormFieldsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for sign_in_layout is invalid. Received: " + tag);
          }
          case LAYOUT_SSNPOPUP: {
            if ("layout/ssnpopup_0".equals(tag)) {
              return new FormBinding3(view);
            }
            throw new IllegalArgumentException("The tag for ssnpopup is invalid. Received: " + tag);
          }
          case LAYOUT_SYNCBARVIEWLAYOUT: {
            if ("layout/sync_bar_view_layout_0".equals(tag)) {
              // Four slots, all passed: the status image at 2, the status text at 3, the root at 0
              // and the progress bar at 1.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 4, null, SyncBarViewBinding.viewsWithIds);
              ImageView statusImage = (ImageView) views[2];
              TextView statusText = (TextView) views[3];
              ConstraintLayout rootLayout = (ConstraintLayout) views[0];
              ProgressBar progressBar = (ProgressBar) views[1];
              SyncBarViewBinding binding = new SyncBarViewBinding(null, view, statusImage, statusText, rootLayout, progressBar);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for sync_bar_view_layout is invalid. Received: " + tag);
          }
          case LAYOUT_TAGLIST: {
            if ("layout/tag_list_0".equals(tag)) {
              return new TagListBinding(view);
            }
            throw new IllegalArgumentException("The tag for tag_list is invalid. Received: " + tag);
          }
          case LAYOUT_TESTTOOLSLAYOUT: {
            if ("layout/test_tools_layout_0".equals(tag)) {
              return new FilterFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for test_tools_layout is invalid. Received: " + tag);
          }
          case LAYOUT_UPDATEALERTDIALOGFRAGMENTLAYOUT: {
            if ("layout/update_alert_dialog_fragment_layout_0".equals(tag)) {
              return new ButtonGroupBinding(view);
            }
            throw new IllegalArgumentException("The tag for update_alert_dialog_fragment_layout is invalid. Received: " + tag);
          }
          case LAYOUT_VEHICLECHECKINQUESTIONLAYOUT: {
            if ("layout/vehicle_check_in_question_layout_0".equals(tag)) {
              // Fourteen slots, 0 to 13, all passed to FormFullBinding. Its constructor order
              // begins with the root, the submit button at 13 and the spinner at 2 and follows no
              // index order, so each argument has to be matched to its parameter by position in
              // the constructor, not by index.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 14, null, FormFullBinding.formIdMap);
              LinearLayout rootLayout = (LinearLayout) views[0];
              Button submitButton = (Button) views[13];
              Spinner answerSpinner = (Spinner) views[2];
              TextView questionText = (TextView) views[1];
              EditText modelInput = (EditText) views[10];
              TextView colorLabel = (TextView) views[9];
              Spinner colorSpinner = (Spinner) views[8];
              EditText makeInput = (EditText) views[7];
              Spinner stateSpinner = (Spinner) views[5];
              EditText plateInput = (EditText) views[6];
              LinearLayout detailsLayout = (LinearLayout) views[3];
              Spinner countSpinner = (Spinner) views[12];
              Spinner typeSpinner = (Spinner) views[4];
              EditText countInput = (EditText) views[11];
              FormFullBinding binding = new FormFullBinding(null, view, rootLayout, submitButton, answerSpinner,
                  questionText, modelInput, colorLabel, colorSpinner, makeInput, stateSpinner, plateInput,
                  detailsLayout, countSpinner, typeSpinner, countInput);
              // After the flags, only the customerDetails field's view has its tag cleared in this
              // branch.
              binding.mDirtyFlags = -1L;
              binding.customerDetails.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for vehicle_check_in_question_layout is invalid. Received: " + tag);
          }
          case LAYOUT_VESSELHARDCARDVIEW: {
            if ("layout/vessel_hard_card_view_0".equals(tag)) {
              // Thirty-seven slots, 0 to 36, the largest mapping here. Indices 1 to 20 are the two
              // images and eighteen value TextViews that go to the constructor; indices 21 to 36
              // are five Guidelines and eleven label TextViews that are cast but not passed.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 37, null, SolteVanVesselBinding.viewIdToLayout);
              Guideline endGuideline = (Guideline) views[36];
              Guideline bottomGuideline = (Guideline) views[25];
              Guideline middleGuideline = (Guideline) views[24];
              Guideline topGuideline = (Guideline) views[23];
              Guideline centerGuideline = (Guideline) views[33];
              ImageView photoImage = (ImageView) views[20];
              ImageView logoImage = (ImageView) views[19];
              TextView makeText = (TextView) views[12];
              TextView makeLabel = (TextView) views[31];
              TextView modelText = (TextView) views[13];
              TextView modelLabel = (TextView) views[32];
              TextView horsepowerText = (TextView) views[16];
              TextView engineText = (TextView) views[15];
              TextView colorText = (TextView) views[14];
              TextView lengthText = (TextView) views[9];
              TextView vesselNumberText = (TextView) views[6];
              TextView ownerNameLabel = (TextView) views[28];
              TextView ownerNameText = (TextView) views[7];
              TextView vesselNameLabel = (TextView) views[26];
              TextView validFromText = (TextView) views[17];
              TextView validFromLabel = (TextView) views[34];
              TextView vesselNameText = (TextView) views[5];
              TextView yearBuiltText = (TextView) views[11];
              TextView lengthLabel = (TextView) views[30];
              TextView validToText = (TextView) views[18];
              TextView validToLabel = (TextView) views[35];
              TextView ownerAddressText = (TextView) views[8];
              TextView vesselNumberLabel = (TextView) views[27];
              TextView hullMaterialText = (TextView) views[10];
              TextView ownerAddressLabel = (TextView) views[29];
              TextView titleText = (TextView) views[1];
              TextView headerLabel = (TextView) views[21];
              TextView subtitleText = (TextView) views[2];
              TextView subheaderLabel = (TextView) views[22];
              TextView licenseNumberText = (TextView) views[3];
              TextView licenseYearText = (TextView) views[4];
              SolteVanVesselBinding binding = new SolteVanVesselBinding(null, view, photoImage, logoImage, makeText,
                  modelText, horsepowerText, engineText, colorText, lengthText, vesselNumberText, ownerNameText,
                  validFromText, vesselNameText, yearBuiltText, validToText, ownerAddressText, hullMaterialText,
                  titleText, subtitleText, licenseNumberText, licenseYearText);
              // Eighteen fields are cleared after the root, all to null, so their order among
              // themselves has no effect.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) views[0]).setTag(null);
              binding.customerAddress.setTag(null);
              binding.customerCity.setTag(null);
              binding.customerCountry.setTag(null);
              binding.customerEmail.setTag(null);
              binding.customerName.setTag(null);
              binding.customerNotes.setTag(null);
              binding.customerPhone.setTag(null);
              binding.customerState.setTag(null);
              binding.customerZip.setTag(null);
              binding.vesselBuilder.setTag(null);
              binding.vesselCapacity.setTag(null);
              binding.vesselEngine.setTag(null);
              binding.vesselFuel.setTag(null);
              binding.vesselLength.setTag(null);
              binding.vesselName.setTag(null);
              binding.vesselPrice.setTag(null);
              binding.vesselType.setTag(null);
              binding.vesselYear.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for vessel_hard_card_view is invalid. Received: " + tag);
          }
          case LAYOUT_VESSELINFOLAYOUT: {
            if ("layout/vessel_info_layout_0".equals(tag)) {
              // Five slots, all passed to CardDetailBinding, with the card root first and the
              // TextView at 4 before the TextViews at 1 to 3.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, CardDetailBinding.viewIdToLayout);
              MaterialCardView cardView = (MaterialCardView) views[0];
              TextView detailText = (TextView) views[4];
              TextView titleText = (TextView) views[1];
              TextView subtitleText = (TextView) views[2];
              TextView valueText = (TextView) views[3];
              CardDetailBinding binding = new CardDetailBinding(null, view, cardView, detailText, titleText,
                  subtitleText, valueText);
              binding.dirtyFlags = -1L;
              binding.cardView.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for vessel_info_layout is invalid. Received: " + tag);
          }
          case LAYOUT_VESSELRECYCLERITEM: {
            if ("layout/vessel_recycler_item_0".equals(tag)) {
              // Five slots; the ConstraintLayout root at 0 is not a constructor argument and is
              // cleared through the array, while the TableLayout at 1 and the TableRow at 2 are
              // passed.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, TableRowItemBinding2.sViewsWithIds);
              TextView nameText = (TextView) views[3];
              TableRow tableRow = (TableRow) views[2];
              ImageView arrowImage = (ImageView) views[4];
              TableLayout tableLayout = (TableLayout) views[1];
              TableRowItemBinding2 binding = new TableRowItemBinding2(null, view, nameText, tableRow, arrowImage, tableLayout);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) views[0]).setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for vessel_recycler_item is invalid. Received: " + tag);
          }
          case LAYOUT_WMAEVENTRECYCLEDITEM: {
            if ("layout/wma_event_recycled_item_0".equals(tag)) {
              return new WmaEventBinding(view);
            }
            throw new IllegalArgumentException("The tag for wma_event_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_WMAFILTERDIALOGLAYOUT: {
            if ("layout/wma_filter_dialog_layout_0".equals(tag)) {
              // Eleven slots for the default filter dialog. Index 0 is cast only to View, so any
              // View subclass can sit there. The constructor gets null in the position where the
              // landscape branch passes its Guideline.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 11, null, FormBinding2.viewIdMap);
              AutoCompleteTextView searchInput = (AutoCompleteTextView) views[2];
              Button applyButton = (Button) views[10];
              Button clearButton = (Button) views[9];
              View overlayView = (View) views[0];
              View headerView = (View) views[1];
              EditText endDateInput = (EditText) views[4];
              View separatorView = (View) views[6];
              EditText startDateInput = (EditText) views[3];
              CheckBox filterCheckBox = (CheckBox) views[5];
              TextView emptyText = (TextView) views[8];
              RecyclerView recyclerView = (RecyclerView) views[7];
              FormBinding2 binding = new FormBinding2(null, view, searchInput, applyButton, clearButton, overlayView,
                  headerView, endDateInput, separatorView, null, startDateInput, filterCheckBox, emptyText,
                  recyclerView);
              binding.dirtyFlags = -1L;
              binding.firstSeparator.setTag(null);
              // Stores the binding on the root view.
              view.setTag(2131362204, binding);
              binding.invalidateAll();
              return binding;
            }
            // The landscape filter dialog maps sixteen slots with a NestedScrollView root at 0,
            // which pushes the other views later: the overlay moves from 0 to 1, the search input
            // from 2 to 5 and the apply button from 10 to 14. It adds a Guideline at 15, which is
            // passed, and TextViews at 4, 6 and 10, which are cast only.
            if ("layout-land/wma_filter_dialog_layout_0".equals(tag)) {
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 16, null, ReservationFormBinding.viewIdToIndex);
              AutoCompleteTextView searchInput = (AutoCompleteTextView) views[5];
              Button applyButton = (Button) views[14];
              Button clearButton = (Button) views[13];
              View overlayView = (View) views[1];
              View headerView = (View) views[2];
              EditText endDateInput = (EditText) views[8];
              View separatorView = (View) views[3];
              Guideline guideline = (Guideline) views[15];
              EditText startDateInput = (EditText) views[7];
              TextView titleText = (TextView) views[4];
              TextView dateLabel = (TextView) views[6];
              TextView checkBoxLabel = (TextView) views[10];
              CheckBox filterCheckBox = (CheckBox) views[9];
              TextView emptyText = (TextView) views[12];
              RecyclerView recyclerView = (RecyclerView) views[11];
              ReservationFormBinding binding = new ReservationFormBinding(null, view, searchInput, applyButton,
                  clearButton, overlayView, headerView, endDateInput, separatorView, guideline, startDateInput,
                  filterCheckBox, emptyText, recyclerView);
              binding.mDirtyFlags = -1L;
              ((NestedScrollView) views[0]).setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for wma_filter_dialog_layout is invalid. Received: " + tag);
          }
          case LAYOUT_WMAFILTERDIALOGSPINNERITEMRECYCLEDVIEW: {
            if ("layout/wma_filter_dialog_spinner_item_recycled_view_0".equals(tag)) {
              // Two slots; only the Spinner at 1 is passed, and the LinearLayout root at 0 is
              // cleared through the array.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, SpinnerFormBinding.viewIdToIndex);
              Spinner spinner = (Spinner) views[1];
              SpinnerFormBinding binding = new SpinnerFormBinding(null, view, spinner);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) views[0]).setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for wma_filter_dialog_spinner_item_recycled_view is invalid. Received: " + tag);
          }
          case LAYOUT_WMAGROUPMEMBERRECYCLEDITEM: {
            if ("layout/wma_group_member_recycled_item_0".equals(tag)) {
              // Seven slots; indices 1 to 6 go to ItemCardBinding in the order 3, 2, 5, 1, 4, 6,
              // and the ConstraintLayout root at 0 is cleared through the array.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 7, null, ItemCardBinding.sViewMap);
              Button removeButton = (Button) views[3];
              TextView nameText = (TextView) views[2];
              TextView statusText = (TextView) views[5];
              TextView titleText = (TextView) views[1];
              ImageView statusImage = (ImageView) views[4];
              TextView detailText = (TextView) views[6];
              ItemCardBinding binding = new ItemCardBinding(null, view, removeButton, nameText, statusText, titleText,
                  statusImage, detailText);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) views[0]).setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for wma_group_member_recycled_item is invalid. Received: " + tag);
          }
          case LAYOUT_WMAPARENTFILTERDIALOGLAYOUT: {
            if ("layout/wma_parent_filter_dialog_layout_0".equals(tag)) {
              // Eight slots; the title at 1 and the LinearLayout at 2 are cast but not passed,
              // leaving five views for SearchFormBinding.
              Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 8, null, SearchFormBinding.sViewsWithIds);
              ImageView clearImage = (ImageView) views[4];
              Button applyButton = (Button) views[7];
              Button cancelButton = (Button) views[6];
              RecyclerView recyclerView = (RecyclerView) views[5];
              AutoCompleteTextView searchInput = (AutoCompleteTextView) views[3];
              TextView titleText = (TextView) views[1];
              LinearLayout searchLayout = (LinearLayout) views[2];
              SearchFormBinding binding = new SearchFormBinding(null, view, clearImage, applyButton, cancelButton,
                  recyclerView, searchInput);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) views[0]).setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for wma_parent_filter_dialog_layout is invalid. Received: " + tag);
          }
          case LAYOUT_DUALLIST: {
            // Code 131 lands in this switch because (131 - 1) / 50 = 2.
            if ("layout/dual_list_0".equals(tag)) {
              return new app.ui.binding.DualListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dual_list is invalid. Received: " + tag);
          }
          // Codes 101 to 131 each have a case; no code from 132 to 150 is assigned, so this
          // default is reached only by a code added without a case.
          default:
            break;
        }
      }
    }
    // Reached for unknown layout ids and for any code whose group switch has no case for it; a tag
    // mismatch never gets here, since every case throws instead.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It returns null for an empty array and
   * throws RuntimeException when a registered layout's first view has no tag; every other input,
   * registered or not, returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other entries of views are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unregistered layout id and for a registered one whose first view has a
    // tag.
    return null;
  }

  /**
   * Maps a layout root tag ("layout/NAME_0", or "layout-land/NAME_0" for a landscape variant) to
   * the layout id, for binding a view whose layout id is not known. Unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but returning early here also means a null tag never triggers
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and runs its static block once;
    // later calls reuse the filled map. A landscape tag and its default tag give the same id:
    // either fragment_enotch_page tag returns R.layout.fragment_enotch_page.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException; 0 is
    // returned instead, the same result as for a null tag.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The bindings here refer to their variables by number only, so the one name known is "_all",
   * the id 0 that stands for every variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * As a separate nested class, it is initialised on the first use of sKeys, not when
   * DataBinderMapperImpl itself is loaded, so layoutCodes can be in use long before this map
   * exists.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 143 is only an initial capacity; HashMap grows as entries are added, so adding tags needs no
     * change to this number.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(143);

    static {
      // Keys are the full tag strings that the switch cases compare, and values are layout ids,
      // not the small codes. A key here without a matching case lets getLayoutId return an id for
      // which getDataBinder then returns null.
      sKeys.put("layout/activity_bird_trial_info_0", R.layout.activity_bird_trial_info);
      sKeys.put("layout/activity_drag_location_0", R.layout.activity_drag_location);
      sKeys.put("layout/associated_customer_recycled_item_0", R.layout.associated_customer_recycled_item);
      sKeys.put("layout/attachment_entry_0", R.layout.attachment_entry);
      sKeys.put("layout/bird_trial_d_0", R.layout.bird_trial_d);
      sKeys.put("layout/braze_content_card_fragment_0", R.layout.braze_content_card_fragment);
      sKeys.put("layout/composite_question_bottom_sheet_dialog_fragment_0", R.layout.composite_question_bottom_sheet_dialog_fragment);
      sKeys.put("layout/composite_question_recycled_layout_0", R.layout.composite_question_recycled_layout);
      sKeys.put("layout/composite_questions_inner_recycled_view_0", R.layout.composite_questions_inner_recycled_view);
      sKeys.put("layout/culture_grounds_recycled_layout_0", R.layout.culture_grounds_recycled_layout);
      sKeys.put("layout/customer_bottom_sheet_recycled_item_0", R.layout.customer_bottom_sheet_recycled_item);
      sKeys.put("layout/customer_info_recycled_item_0", R.layout.customer_info_recycled_item);
      // Both variants of a layout map to the same id; which variant was inflated survives only in
      // the tag that getDataBinder later compares.
      sKeys.put("layout-land/customer_lookup_fragment_layout_0", R.layout.customer_lookup_fragment_layout);
      sKeys.put("layout/customer_lookup_fragment_layout_0", R.layout.customer_lookup_fragment_layout);
      sKeys.put("layout/date_layout_0", R.layout.date_layout);
      sKeys.put("layout/details_header_recycled_item_0", R.layout.details_header_recycled_item);
      sKeys.put("layout/details_list_item_recycled_layout_0", R.layout.details_list_item_recycled_layout);
      sKeys.put("layout/enotch_filter_recycled_item_0", R.layout.enotch_filter_recycled_item);
      sKeys.put("layout/field_row_0", R.layout.field_row);
      sKeys.put("layout/fragment_arc_g_i_s_maps_0", R.layout.fragment_arc_g_i_s_maps);
      sKeys.put("layout-land/fragment_bird_trail_location_list_page_0", R.layout.fragment_bird_trail_location_list_page);
      sKeys.put("layout/fragment_bird_trail_location_list_page_0", R.layout.fragment_bird_trail_location_list_page);
      sKeys.put("layout/fragment_customer_view_sheet_0", R.layout.fragment_customer_view_sheet);
      sKeys.put("layout/fragment_enotch_filter_bottom_sheet_dialog_layout_0", R.layout.fragment_enotch_filter_bottom_sheet_dialog_layout);
      sKeys.put("layout/fragment_enotch_page_0", R.layout.fragment_enotch_page);
      sKeys.put("layout-land/fragment_enotch_page_0", R.layout.fragment_enotch_page);
      sKeys.put("layout/fragment_exempt_report_0", R.layout.fragment_exempt_report);
      sKeys.put("layout/fragment_feeding_page_0", R.layout.fragment_feeding_page);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_go_sd_map_item_0", R.layout.fragment_go_sd_map_item);
      sKeys.put("layout/fragment_go_sd_portal_items_0", R.layout.fragment_go_sd_portal_items);
      sKeys.put("layout/fragment_group_w_m_a_check_in_0", R.layout.fragment_group_w_m_a_check_in);
      sKeys.put("layout-land/fragment_group_w_m_a_check_in_0", R.layout.fragment_group_w_m_a_check_in);
      sKeys.put("layout/fragment_hard_card_page_0", R.layout.fragment_hard_card_page);
      sKeys.put("layout/fragment_harvest_confirmation_page_dialog_0", R.layout.fragment_harvest_confirmation_page_dialog);
      sKeys.put("layout-land/fragment_harvest_confirmation_page_dialog_0", R.layout.fragment_harvest_confirmation_page_dialog);
      sKeys.put("layout/fragment_harvest_history_page_0", R.layout.fragment_harvest_history_page);
      sKeys.put("layout/fragment_harvest_list_page_0", R.layout.fragment_harvest_list_page);
      sKeys.put("layout-land/fragment_harvest_report_page_0", R.layout.fragment_harvest_report_page);
      sKeys.put("layout/fragment_harvest_report_page_0", R.layout.fragment_harvest_report_page);
      sKeys.put("layout/fragment_home_page_new_0", R.layout.fragment_home_page_new);
      sKeys.put("layout/fragment_home_view_pager_0", R.layout.fragment_home_view_pager);
      sKeys.put("layout/fragment_hunter_reporting_page_0", R.layout.fragment_hunter_reporting_page);
      sKeys.put("layout/fragment_hunting_regulation_0", R.layout.fragment_hunting_regulation);
      sKeys.put("layout/fragment_keydate_signup_page_0", R.layout.fragment_keydate_signup_page);
      sKeys.put("layout/fragment_keydate_view_0", R.layout.fragment_keydate_view);
      sKeys.put("layout-land/fragment_license_list_page_0", R.layout.fragment_license_list_page);
      sKeys.put("layout/fragment_license_list_page_0", R.layout.fragment_license_list_page);
      sKeys.put("layout/fragment_license_view_0", R.layout.fragment_license_view);
      sKeys.put("layout-land/fragment_license_view_0", R.layout.fragment_license_view);
      sKeys.put("layout-land/fragment_list_view_0", R.layout.fragment_list_view);
      sKeys.put("layout/fragment_list_view_0", R.layout.fragment_list_view);
      sKeys.put("layout-land/fragment_officer_view_page_0", R.layout.fragment_officer_view_page);
      sKeys.put("layout/fragment_officer_view_page_0", R.layout.fragment_officer_view_page);
      sKeys.put("layout/fragment_pdf_search_results_bottom_sheet_0", R.layout.fragment_pdf_search_results_bottom_sheet);
      sKeys.put("layout/fragment_pop_up_0", R.layout.fragment_pop_up);
      sKeys.put("layout/fragment_regulation_0", R.layout.fragment_regulation);
      sKeys.put("layout/fragment_report_wildlife_violation_0", R.layout.fragment_report_wildlife_violation);
      sKeys.put("layout/fragment_social_media_page_0", R.layout.fragment_social_media_page);
      sKeys.put("layout/fragment_solar_lunar_page_0", R.layout.fragment_solar_lunar_page);
      sKeys.put("layout-land/fragment_solar_lunar_page_0", R.layout.fragment_solar_lunar_page);
      sKeys.put("layout/fragment_tide_page_0", R.layout.fragment_tide_page);
      sKeys.put("layout/fragment_update_message_page_0", R.layout.fragment_update_message_page);
      sKeys.put("layout-land/fragment_w_m_a_list_0", R.layout.fragment_w_m_a_list);
      sKeys.put("layout/fragment_w_m_a_list_0", R.layout.fragment_w_m_a_list);
      sKeys.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
      sKeys.put("layout/group_member_search_dialog_layout_0", R.layout.group_member_search_dialog_layout);
      sKeys.put("layout/group_vehicle_check_in_bottom_sheet_layout_0", R.layout.group_vehicle_check_in_bottom_sheet_layout);
      sKeys.put("layout/group_vehicle_check_in_recycled_item_0", R.layout.group_vehicle_check_in_recycled_item);
      sKeys.put("layout/hard_hard_recycler_view_item_0", R.layout.hard_hard_recycler_view_item);
      sKeys.put("layout/harvest_confirmation_page_recycler_view_layout_0", R.layout.harvest_confirmation_page_recycler_view_layout);
      sKeys.put("layout/harvest_filter_fragment_layout_0", R.layout.harvest_filter_fragment_layout);
      sKeys.put("layout/harvest_filter_page_recycled_item_0", R.layout.harvest_filter_page_recycled_item);
      sKeys.put("layout/harvest_history_question_item_0", R.layout.harvest_history_question_item);
      sKeys.put("layout/harvest_numbers_recycled_item_0", R.layout.harvest_numbers_recycled_item);
      sKeys.put("layout/harvest_numbers_view_0", R.layout.harvest_numbers_view);
      sKeys.put("layout/history_table_underline_layout_0", R.layout.history_table_underline_layout);
      sKeys.put("layout/image_view_fragment_view_0", R.layout.image_view_fragment_view);
      sKeys.put("layout/item_basemap_view_0", R.layout.item_basemap_view);
      sKeys.put("layout/item_bird_stop_view_0", R.layout.item_bird_stop_view);
      sKeys.put("layout/item_bird_taxonomy_view_0", R.layout.item_bird_taxonomy_view);
      sKeys.put("layout/item_certificate_layout_0", R.layout.item_certificate_layout);
      sKeys.put("layout/item_customer_list_0", R.layout.item_customer_list);
      sKeys.put("layout/item_customerlicense_view_0", R.layout.item_customerlicense_view);
      sKeys.put("layout/item_day_view_0", R.layout.item_day_view);
      sKeys.put("layout/item_digital_soltevan_0", R.layout.item_digital_soltevan);
      sKeys.put("layout/item_enotch_tag_view_0", R.layout.item_enotch_tag_view);
      sKeys.put("layout/item_feeding_view_0", R.layout.item_feeding_view);
      sKeys.put("layout/item_form_view_0", R.layout.item_form_view);
      sKeys.put("layout/item_go_sd_map_item_view_0", R.layout.item_go_sd_map_item_view);
      sKeys.put("layout/item_go_sd_portal_item_view_0", R.layout.item_go_sd_portal_item_view);
      sKeys.put("layout/item_harvest_history_0", R.layout.item_harvest_history);
      sKeys.put("layout/item_gardevik_list_0", R.layout.item_gardevik_list);
      sKeys.put("layout/item_hunting_regulation_view_0", R.layout.item_hunting_regulation_view);
      sKeys.put("layout/item_key_date_data_0", R.layout.item_key_date_data);
      sKeys.put("layout/item_layers_view_0", R.layout.item_layers_view);
      sKeys.put("layout/item_legend_child_view_0", R.layout.item_legend_child_view);
      sKeys.put("layout/item_legend_view_0", R.layout.item_legend_view);
      sKeys.put("layout/item_leq_license_view_0", R.layout.item_leq_license_view);
      sKeys.put("layout/item_list_view_0", R.layout.item_list_view);
      sKeys.put("layout/item_regulation_view_0", R.layout.item_regulation_view);
      sKeys.put("layout/item_reservation_view_0", R.layout.item_reservation_view);
      sKeys.put("layout/item_social_list_view_0", R.layout.item_social_list_view);
      sKeys.put("layout/item_tide_view_0", R.layout.item_tide_view);
      sKeys.put("layout/item_toolbox_view_0", R.layout.item_toolbox_view);
      sKeys.put("layout/item_waterfowl_blind_view_0", R.layout.item_waterfowl_blind_view);
      sKeys.put("layout/item_wild_contact_view_0", R.layout.item_wild_contact_view);
      sKeys.put("layout/item_wild_report_view_0", R.layout.item_wild_report_view);
      sKeys.put("layout/license_details_fragment_layout_0", R.layout.license_details_fragment_layout);
      sKeys.put("layout/license_grounds_details_fragment_layout_0", R.layout.license_grounds_details_fragment_layout);
      sKeys.put("layout/license_hard_card_view_0", R.layout.license_hard_card_view);
      sKeys.put("layout/license_info_recycled_item_0", R.layout.license_info_recycled_item);
      sKeys.put("layout/license_tab_view_layout_0", R.layout.license_tab_view_layout);
      sKeys.put("layout/maps_toolbar_0", R.layout.maps_toolbar);
      sKeys.put("layout/mariculture_grounds_info_layout_0", R.layout.mariculture_grounds_info_layout);
      sKeys.put("layout/module_environment_recycled_item_0", R.layout.module_environment_recycled_item);
      sKeys.put("layout/modules_environment_dialog_fragment_layout_0", R.layout.modules_environment_dialog_fragment_layout);
      sKeys.put("layout/my_spinner_0", R.layout.my_spinner);
      sKeys.put("layout/my_spinner2_0", R.layout.my_spinner2);
      sKeys.put("layout/navigation_menu_item_0", R.layout.navigation_menu_item);
      sKeys.put("layout/parent_filter_recycled_view_0", R.layout.parent_filter_recycled_view);
      sKeys.put("layout/pdf_page_0", R.layout.pdf_page);
      sKeys.put("layout/pdf_search_result_recycled_item_0", R.layout.pdf_search_result_recycled_item);
      sKeys.put("layout/pdf_view_fragment_0", R.layout.pdf_view_fragment);
      sKeys.put("layout/popupwma_0", R.layout.popupwma);
      sKeys.put("layout/select_location_bottom_sheet_layout_0", R.layout.select_location_bottom_sheet_layout);
      sKeys.put("layout/shellfish_grounds_recycled_layout_0", R.layout.shellfish_grounds_recycled_layout);
      sKeys.put("layout/sign_in_layout_0", R.layout.sign_in_layout);
      sKeys.put("layout/ssnpopup_0", R.layout.ssnpopup);
      sKeys.put("layout/sync_bar_view_layout_0", R.layout.sync_bar_view_layout);
      sKeys.put("layout/tag_list_0", R.layout.tag_list);
      sKeys.put("layout/test_tools_layout_0", R.layout.test_tools_layout);
      sKeys.put("layout/update_alert_dialog_fragment_layout_0", R.layout.update_alert_dialog_fragment_layout);
      sKeys.put("layout/vehicle_check_in_question_layout_0", R.layout.vehicle_check_in_question_layout);
      sKeys.put("layout/vessel_hard_card_view_0", R.layout.vessel_hard_card_view);
      sKeys.put("layout/vessel_info_layout_0", R.layout.vessel_info_layout);
      sKeys.put("layout/vessel_recycler_item_0", R.layout.vessel_recycler_item);
      sKeys.put("layout/wma_event_recycled_item_0", R.layout.wma_event_recycled_item);
      sKeys.put("layout/wma_filter_dialog_layout_0", R.layout.wma_filter_dialog_layout);
      sKeys.put("layout-land/wma_filter_dialog_layout_0", R.layout.wma_filter_dialog_layout);
      sKeys.put("layout/wma_filter_dialog_spinner_item_recycled_view_0", R.layout.wma_filter_dialog_spinner_item_recycled_view);
      sKeys.put("layout/wma_group_member_recycled_item_0", R.layout.wma_group_member_recycled_item);
      sKeys.put("layout/wma_parent_filter_dialog_layout_0", R.layout.wma_parent_filter_dialog_layout);
      // dual_list is the last key, as in layoutCodes; insertion order has no effect on a HashMap
      // lookup.
      sKeys.put("layout/dual_list_0", R.layout.dual_list);
    }
  }
}
