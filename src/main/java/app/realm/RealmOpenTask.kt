/*
 * Builds a Realm configuration and opens the database on the IO dispatcher, suspending the caller
 * until the open finishes. The code collects each persisted model class into one set that serves
 * as the schema. It names the file after the app package, applies the caller's key, a fixed schema
 * version, launch compaction and a migration object, and then opens the file. The Realm that comes
 * back stays open until the caller closes it, and the caller must supply the key on every call.
 */
package app.realm

import android.content.Context
import com.talderix.dravivio.models.*
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import com.talderix.dravivio.utilities.solarlunar.USCity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

// Opens the encrypted app Realm with the full model schema and returns it.
suspend fun RealmOpenTask(context: Context, encryptionKey: ByteArray): Realm =

    withContext(Dispatchers.IO) {

        // A set is used, so a class listed twice is kept only once. Its element type matches what
        // the Builder expects. Any model class that is read or written through this Realm must be
        // in the set, or it cannot be used with the Realm.
        val schema = mutableSetOf<KClass<out BaseRealmObject>>()
        // Classes are added three at a time with plusAssign on a list. Their order has no effect,
        // because the set and the Realm schema do not depend on insertion order.
        schema += listOf(Customer::class,
            Certification::class, CustomerWMAVehicles::class)
        schema += listOf(Token::class,
            CustomerAddress::class, HarvestRecord::class)
        schema += listOf(HarvestRecordAnswers::class,
            HarvestRecordAnswer::class, CustomerLicense::class)
        schema += listOf(License::class,
            CommercialVessel::class, LicenseDocument::class)
        schema += listOf(SavedLicenseDocument::class,
            TermAndCondition::class, Ground::class)
        schema += listOf(CultureGround::class,
            AssociatedCustomer::class, ShellfishGround::class)
        schema += listOf(CategoryVisibility::class,
            HuntAreasVisibility::class, PermitVisibility::class)
        schema += listOf(PhaseVisibility::class,
            InstructionsVisibility::class, GetFormConfigurationResponse::class)
        schema += listOf(FormInformation::class,
            FormQuestion::class, FormQuestionValue::class)
        schema += listOf(FormQuestionValueList::class,
            CWDCounty::class, CWDMessage::class)
        schema += listOf(DeerManagementUnitInfo::class,
            WildlifeManagementAreaInfo::class, CodeTableInformation::class)
        schema += listOf(CodeTableValues::class,
            FormCodeTableChild::class, HuntAreaInfo::class)
        schema += listOf(FormType::class,
            FormCompositeQuestion::class, CompositeQuestion::class)
        schema += listOf(HarvestTag::class,
            GetCustomerHarvestTagsResponse::class, SpeciesImages::class)
        schema += listOf(CustomerWaterFowlStorage::class,
            WaterfowlBlind::class, SolteVanBase::class)
        schema += listOf(SolteVanCustomer::class,
            SolteVanVessel::class, SolteVanLicense::class)
        schema += listOf(GetCustomerHardCardsResponse::class,
            SolteVanImage::class, KeyDateItem::class)
        // The full package name makes this entry resolve to the models class called Module rather
        // than to another type with the same simple name.
        schema += listOf(AppConfig::class,
            Config::class, com.talderix.dravivio.models.Module::class)
        schema += listOf(GeneralSetting::class,
            ObleTroSettings::class, TabItem::class)
        schema += listOf(TabsSettings::class,
            VisibilityRule::class, Parameters::class)
        schema += listOf(Page::class,
            ExemptHunterCredentials::class, Enforce::class)
        schema += listOf(ListItem::class,
            Reservations::class, DraviVioHomePage::class)
        schema += listOf(Tile::class,
            WMAEventsSettings::class, DraviVioGISMapSettings::class)
        schema += listOf(MapCategories::class,
            FeaturesID::class, DraviVioLicenseSettings::class)
        schema += listOf(AutoRenew::class,
            DisplayFulfillmentTypes::class, SolteVanSettings::class)
        schema += listOf(SegmentedControl::class,
            DraviVioGameCheckSettings::class, HarvestSort::class)
        schema += listOf(ExtraButton::class,
            ExemptHunterReport::class, WMAAdditionalFilter::class)
        schema += listOf(CWD::class,
            Handbooks::class, PickerLists::class)
        schema += listOf(MapPin::class,
            ReportViolation::class, ContactMethod::class)
        schema += listOf(Info::class,
            Information::class, InformationType::class)
        schema += listOf(GuidelineInfo::class,
            Urls::class, LLTags::class)
        schema += listOf(PortalItems::class,
            CodeTableValue::class, StackTag::class)
        schema += listOf(ReportsConfig::class,
            ReportParameter::class, HarvestLimits::class)
        schema += listOf(GameCheckValidation::class,
            Report::class, NotificationRule::class)
        schema += listOf(CTAMessages::class,
            ActivityTypeFiltering::class, Filter::class)
        schema += listOf(FilterOption::class,
            PreReportFilterView::class, AppEnvironment::class)
        schema += listOf(FilterView::class,
            FilteringOptions::class, TagBannerLabels::class)
        schema += listOf(Sorter::class,
            Sorting::class, Filtering::class)
        schema += listOf(Field::class,
            FeedbackSettings::class, DisplayNameSettings::class)
        schema += listOf(Updates::class,
            UpdateLabels::class, Onboarding::class)
        schema += listOf(OnboardingPage::class,
            OnboardingSequence::class, OnboardingCallToAction::class)
        schema += listOf(OnboardSequence::class,
            OfficerViewSettings::class, OnboardingConfiguration::class)
        schema += listOf(ResumeSettings::class,
            PostReport::class, LoginOption::class)
        schema += listOf(LoginField::class,
            LoginListField::class, ViewSection::class)
        schema += listOf(ViewSectionDetails::class,
            UserDisplaySettings::class, CertDisplaySettings::class)
        schema += listOf(RemovalCID::class,
            VesselSettings::class, TagVisibilities::class)
        schema += listOf(TagDescriptors::class,
            HuntsDescriptors::class, LabelTitles::class)
        schema += listOf(TagSettings::class,
            TintLabels::class, MapSettings::class)
        schema += listOf(Theme::class,
            SpecificColor::class, AndroidColors::class)
        schema += listOf(ColorRole::class,
            GetBusinessTagsResponse::class, HarvestTagBusinessPin::class)
        schema += listOf(Vessel::class,
            VesselOwner::class, WMAParentEvent::class)
        schema += listOf(WMAEvent::class,
            WMAEventsAvailable::class, CustomerWMAEvent::class)
        schema += listOf(CustomerEligibleWMAEvents::class,
            HuntApplication::class, ReservationModal::class)
        schema += listOf(CustomerReservationStorage::class,
            SaveHarvestRecordRequest::class, FormAnswer::class)
        schema += listOf(SaveHarvestRecordImage::class,
            SaveWMAEventRequest::class, HarvestLimit::class)
        schema += listOf(HarvestLimitRules::class,
            GetHarvestRulesResponse::class, CustomerReportsRecords::class)
        // SelectedFilter and, further down, USCity come from packages outside the models wildcard
        // import, so each needs its own import at the top of the file.
        schema += listOf(AvailableFormIDs::class,
            SelectedFilter::class, UpdateInformation::class)
        schema += listOf(OnboardingRecord::class,
            RemoteAppKeys::class, GlobalKeys::class)
        // Single classes use the element overload of plusAssign instead of wrapping them in a
        // list.
        schema += PlatformKeys::class
        schema += SavedFormDocument::class
        schema += USCity::class

        // The file name is the package name plus a suffix; for example, a package named
        // com.example.app gives com.example.app.realm. The schema version has to increase whenever
        // the model classes change shape. When an existing file has an older version, the object
        // passed to migration runs before the Realm is handed back. The encryption key must be the
        // same one used when the file was created, or the open fails.
        val configuration = RealmConfiguration.Builder(schema)
            .name(context.packageName + ".realm")
            .schemaVersion(120L)
            .encryptionKey(encryptionKey)
            .compactOnLaunch()
            .migration(DelegateInitializer())
            .build()

        // Realm.open does blocking file work, which is why it runs inside
        // withContext(Dispatchers.IO). Its result is the last expression of the lambda and becomes
        // the return value. If the key is wrong, the schema does not match, or the migration
        // fails, the exception reaches whoever called this suspend function.
        Realm.open(configuration)
    }
