// Realm's internal helpers are called directly here, the way its compiler plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import com.sytenix.arcade.b_2
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmObjectT
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

// This file shows part of the class DraviVioGameCheckSettings: its Realm-backed setters for the
// embedded validation and WMA filter objects, its string conversion, and its Realm companion that
// supplies class metadata and the schema. The other parts of the class are not shown here.
open class DraviVioGameCheckSettings() : Serializable, DraviVioSettingsContract, EmbeddedRealmObject, GsonPostProcessable, RealmObjectInternal {

    // region --------------------------- Private Vars -------------------------------

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null
    /**
     * Gson fills this from the "Validation" key. Once the object is managed by Realm,
     * setValidation writes to the stored object and no longer to this field.
     */
    @SerializedName("Validation")
    private var validation: GameCheckValidation? = null

    /**
     * Gson can use the no-argument constructor, so this default stays when the JSON has no
     * "WMAAdditionalFilter" key. An explicit JSON null still replaces it with null.
     */
    @SerializedName("WMAAdditionalFilter")
    private var wmaAdditionalFilter: WMAAdditionalFilter? = WMAAdditionalFilter()

    // endregion --------------------------- Private Vars -------------------------------

    // region --------------------------- Setters -------------------------------

    fun setValidation(validation: GameCheckValidation?) {
        // A non-null reference means this object is managed by Realm. Writes must then go through
        // the stored object, because the backing field is no longer the source of truth.
        val operator = io_realm_kotlin_objectReference
        if (operator != null) {
            val cache = b_2.u(operator)
            // This throws if the schema has no property named "validation", so the string must
            // match the schema entry in io_realm_kotlin_schema exactly.
            val key = operator.propertyInfoOrThrow("validation").key
            // A non-null value replaces the embedded object and a null value removes it. The
            // caller's instance itself is never attached to the parent.
            if (validation != null) {
                // Create the embedded object in place and copy the given values into it
                val pointer: NativePointer<RealmObjectT> =
                    RealmInterop.realm_set_embedded(operator.objectPointer, key)
                // Realm creates a new embedded object in the parent's slot, replacing any earlier
                // one, and this call copies the given values into it. UpdatePolicy.ALL lets nested
                // objects that have primary keys overwrite existing rows instead of failing.
                RealmObjectHelper.assign(
                    pointer.toRealmObject(validation::class, operator.mediator, operator.owner),
                    validation,
                    UpdatePolicy.ALL,
                    cache
                )
            } else {
                // Writing a null link to an embedded property deletes the embedded object it held.
                val allocator: JvmMemTrackingAllocator = b_2.f()
                // The null value is passed as a transport value built by the allocator.
                RealmObjectHelper.setValueTransportByKey(operator, key, allocator.nullTransport())
                // The allocator is freed only after the write, since the transport it produced
                // must stay valid until setValueTransportByKey returns.
                allocator.free()
            }
        } else {
            // While unmanaged, the given instance is stored as is, with no copy, so later changes
            // to it are visible through this object.
            this.validation = validation
        }
    }

    /**
     * This follows the same managed and unmanaged rules as setValidation. A null value removes the
     * stored filter instead of restoring the default instance that the field starts with.
     */
    fun setWmaAdditionalFilter(wmaAdditionalFilter: WMAAdditionalFilter?) {
        val operator = io_realm_kotlin_objectReference
        if (operator != null) {
            val cache = b_2.u(operator)
            // The name must match the "wmaAdditionalFilter" entry in the schema, or
            // propertyInfoOrThrow throws.
            val key = operator.propertyInfoOrThrow("wmaAdditionalFilter").key
            if (wmaAdditionalFilter != null) {
                // Create the embedded object in place and copy the given values into it
                val pointer: NativePointer<RealmObjectT> =
                    RealmInterop.realm_set_embedded(operator.objectPointer, key)
                // The given filter is copied into a fresh embedded object. The instance passed in
                // stays separate from the stored copy.
                RealmObjectHelper.assign(
                    pointer.toRealmObject(wmaAdditionalFilter::class, operator.mediator, operator.owner),
                    wmaAdditionalFilter,
                    UpdatePolicy.ALL,
                    cache
                )
            } else {
                // A null link clears the embedded filter. The allocator lives only for this single
                // write.
                val allocator: JvmMemTrackingAllocator = b_2.f()
                RealmObjectHelper.setValueTransportByKey(operator, key, allocator.nullTransport())
                // The allocator is freed after setValueTransportByKey has used the null transport.
                allocator.free()
            }
        } else {
            // While unmanaged, the reference is kept directly. Passing null here leaves the field
            // null, not a new WMAAdditionalFilter.
            this.wmaAdditionalFilter = wmaAdditionalFilter
        }
    }

    // endregion --------------------------- Setters --------------------------


    // region --------------------------- Overrides -------------------------------

    override fun toString(): String {
        // Realm's helper builds the text, so this works the same way whether or not the object is
        // managed.
        return RealmObjectHelper.realmToString(this)
    }

    // endregion --------------------------- Overrides -------------------------------



    companion object : RealmObjectCompanion {

        /**
         * The lateinit companion properties are assigned outside this class. Reading one before
         * that assignment throws UninitializedPropertyAccessException.
         */
        override lateinit var io_realm_kotlin_class: KClass<DraviVioGameCheckSettings>
            private set
        override lateinit var io_realm_kotlin_className: String
            private set
        override lateinit var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>
            private set
        /**
         * This stays null because embedded objects cannot have a primary key. The private setter
         * keeps other code from assigning one.
         */
        override var io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = null
            private set
        override lateinit var io_realm_kotlin_classKind: RealmClassKind
            private set

        /**
         * Realm creates instances through the no-argument constructor, so field initializers run.
         * A new instance therefore starts with a fresh WMAAdditionalFilter and a null validation.
         */
        override fun io_realm_kotlin_newInstance(): Any = DraviVioGameCheckSettings()

        /**
         * The schema must list every persisted property, and its names must match the strings that
         * the setters look up. For example, "validation" and "wmaAdditionalFilter" both appear as
         * nullable object links.
         */
        override fun io_realm_kotlin_schema(): Any {
            // The property count of 56 equals the number of createPropertyInfo entries below, so
            // adding or removing a property means updating this number too. The null primary key
            // matches the rule that embedded classes have none.
            val classInfo = ClassInfo.create(
                "DraviVioGameCheckSettings",
                null,
                56L,
                true
            )
            // The first boolean after the link target marks a property as nullable. Every single
            // object link here sets it to true, which is why the setters can write null into
            // "validation" and "wmaAdditionalFilter". List properties such as "speciesImages" and
            // "tabsSettings" set it to false.
            val realmClass = RealmClassImpl(
                classInfo,
                listOf(
                    createPropertyInfo("availableFormIds", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", false, false, false, false),
                    createPropertyInfo("ignoreQuestionAlias", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", true, false, false, false),
                    createPropertyInfo("confirmationMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("noConnectionTitle", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("offlineSentMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("uploadIssuesMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("offlineReportSentMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("successMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationNumberFormat", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("navigateHome", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("showDisabledQuestions", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("showDisabledCodeTableValues", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("speciesImages", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        SpeciesImages::class, "", false, false, false, false),
                    createPropertyInfo("harvestHistoryDepthInDays", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("titleConfirmationNumberHistory", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("titleConfirmationNumberAll", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("titleConfirmationNumberNotched", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("collectIPAddress", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("feralSwineTransportFormID", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("tagUnavailableErrorMsg", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("tagInvalidatedErrorMsg", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("restrictNonIndividualReporting", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("nonIndividualMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("useOriginalTagIDForReInvalidatedTag", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("cdMapFormId", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("extraButton", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ExtraButton::class, "", true, false, false, false),
                    createPropertyInfo("exemptHunterReport", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ExemptHunterReport::class, "", true, false, false, false),
                    createPropertyInfo("wmaAdditionalFilter", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        WMAAdditionalFilter::class, "", true, false, false, false),
                    createPropertyInfo("cwd", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        CWD::class, "", true, false, false, false),
                    createPropertyInfo("showAccountConfirmationQuestion", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationQuestionText", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("tabsSettings", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        TabsSettings::class, "", false, false, false, false),
                    createPropertyInfo("syncOnDemandStrings", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", false, false, false, false),
                    createPropertyInfo("stackTag", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        StackTag::class, "", true, false, false, false),
                    createPropertyInfo("harvestLimits", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        HarvestLimits::class, "", true, false, false, false),
                    createPropertyInfo("validation", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        GameCheckValidation::class, "", true, false, false, false),
                    createPropertyInfo("imageDimensionThreshold", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("imageQuality", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("submissionRepeatMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("submissionFailedMessage", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("availableFormCategoryIDs", "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        null, "", false, false, false, false),
                    createPropertyInfo("restrictToPrimaryENotch", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("activityTypeFiltering", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ActivityTypeFiltering::class, "", true, false, false, false),
                    createPropertyInfo("filteringOptions", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        FilteringOptions::class, "", true, false, false, false),
                    createPropertyInfo("resumeSettings", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        ResumeSettings::class, "", true, false, false, false),
                    createPropertyInfo("postReport", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        PostReport::class, "", true, false, false, false),
                    createPropertyInfo("formLoadError", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("allowAllHistory", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("overrideFormConfirmationMsg", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("returnFutureTags", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false),
                    createPropertyInfo("tagVisibilities", "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        TagVisibilities::class, "", true, false, false, false),
                    createPropertyInfo("formValidationErrorText", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("enforceConfirmationPage", "",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationPageTitle", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationPageSubtitle", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", false, false, false, false),
                    createPropertyInfo("confirmationPageDetails", "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null, "", true, false, false, false)
                )
            )
            // The schema is returned as Any to match the companion contract.
            return realmClass
        }
    }
}
