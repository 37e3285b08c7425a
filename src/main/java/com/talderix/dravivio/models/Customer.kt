package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/**
 * A licence holder kept on the device. The sync gives the id and names (CustomerSyncResponse);
 * the demographics call fills in the rest (saveCustomerDemographics).
 */
open class Customer : RealmObject, Serializable, com.talderix.dravivio.utilities.NumericIdentifiable {
    @PrimaryKey
    @SerializedName("CustomerId")
    @get:JvmName("getCustomerId")
    var id: Int? = null

    /** The profile list (CustomerSelectionViewModel.assignPrimaryUser) tells its rows apart by it (ListDiffCallback mode 1). */
    override fun getId(): Int? = id

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("MiddleName")
    var middleName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("Suffix")
    var suffix: String? = null

    @SerializedName("BusinessName")
    var businessName: String? = null

    @SerializedName("DisplayName")
    var displayName: String? = null

    @SerializedName("BirthDate")
    var birthDate: String? = null

    @SerializedName("Gender")
    var gender: String? = null

    @SerializedName("Race")
    var race: String? = null

    @SerializedName("EyeColor")
    var eyeColor: String? = null

    @SerializedName("HairColor")
    var hairColor: String? = null

    @SerializedName("HeightFeet")
    var heightFeet: String? = null

    @SerializedName("HeightInch")
    var heightInch: String? = null

    @SerializedName("Weight")
    var weight: String? = null

    @SerializedName("IsIndividual")
    var isIndividual: Boolean = true

    @SerializedName("NonIndividualTypeID")
    var nonIndividualTypeID: Int? = null

    @SerializedName("NonIndividualsDescription")
    var nonIndividualTypeDescription: String? = null

    @SerializedName("IsLandOwner")
    var isLandOwner: Boolean = false

    @SerializedName("FullSSNRequired")
    var fullSSNNeeded: Boolean = false

    @SerializedName("Addresss")
    var customerAddress: CustomerAddress? = null

    /** Certifications the demographics call returned (hunter education and the like). */
    @SerializedName("Certifications")
    var certifications: RealmList<Certification>? = realmListOf()

    /** What the demographics call returned last; setting it copies its fields onto this customer (saveCustomerDemographics). */
    @io.realm.kotlin.types.annotations.Ignore
    var demographics: GetCustomerDemographicResponse? = null
        set(value) { field = value; value?.let { saveCustomerDemographics(it) } }

    /** Code tables that come with the customer (e.g. the management areas of their licences). */
    @SerializedName("CodeTableInformation")
    var codeTableInformation: RealmList<CodeTableInformation> = realmListOf()

    /** Vehicles the demographics call returned. */
    @SerializedName("Vehicles")
    var customerVehicles: RealmList<CustomerVehicle>? = realmListOf()

    /** The biometric login token, when one was registered for this customer. */
    var token: Token? = null

    var isPrimaryUser: Boolean = false
    var isDefaultSolteVan: Boolean = false
    var isSyncedViaLookup: Boolean = false
    var isTestMode: Boolean = false
    var lastSyncDate: String? = null

    /** The name the holder gave the profile (Change Name), else as the display settings for this kind of customer ask for it. */
    fun fullName(config: Config? = null): String {
        if (!displayName.isNullOrBlank()) return displayName!!
        if (!isIndividual && !businessName.isNullOrBlank()) return businessName!!
        return listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
    }

    /** The name shown in customer spinners. */
    val spinnerDisplay: String
        get() = fullName(null)

    val isPrimary: Boolean
        get() = isPrimaryUser

    fun getProfileDOBString(): String = birthDate?.let { "DOB: $it" } ?: ""

    fun getProfileCIDString(config: Config?): String {
        val label = config?.generalSettings?.customerIdLabel ?: "Customer ID"
        return "$label: ${id ?: ""}"
    }

    /** The id read out digit by digit, so a screen reader does not read it as one large number. */
    fun getProfileCIDStringForContentDescription(config: Config?): String {
        val label = config?.generalSettings?.customerIdLabel ?: "Customer ID"
        return "$label: ${id?.toString()?.toCharArray()?.joinToString(" ") ?: ""}"
    }

    /** Copies what the demographics call returned onto this customer. */
    fun saveCustomerDemographics(demographics: GetCustomerDemographicResponse) {
        firstName = demographics.firstName
        lastName = demographics.lastName
        middleName = demographics.middleName
        suffix = demographics.suffix
        birthDate = demographics.birthDate
        gender = demographics.gender
        race = demographics.race
        eyeColor = demographics.eyeColor
        hairColor = demographics.hairColor
        heightFeet = demographics.heightFeet
        heightInch = demographics.heightInch
        weight = demographics.weight
        isLandOwner = demographics.isLandOwner
        nonIndividualTypeDescription = demographics.nonIndividualsDescription
        nonIndividualTypeID = demographics.nonIndividualTypeID
        customerAddress = demographics.address
        certifications = demographics.certifications?.toRealmList() ?: realmListOf()
        customerVehicles = demographics.vehicles?.toRealmList() ?: realmListOf()
    }

    /**
     * The holder's name: the name given to the profile (Change Name) or else first, middle, last
     * name and suffix when [full], else first and last name; the business name when no personal
     * name is set.
     */
    fun getName(full: Boolean): String {
        if (full && !displayName.isNullOrBlank()) return displayName!!
        val parts = if (full) listOf(firstName, middleName, lastName, suffix) else listOf(firstName, lastName)
        return parts.filterNot { it.isNullOrBlank() }.joinToString(" ").ifEmpty { businessName ?: "" }
    }

    /**
     * The customer's own choices for a question: the values of the customer's code table the
     * question names (all of the customer's code-table values when no question is given).
     */
    fun getFormQuestionValuesList(question: FormQuestion? = null): List<CodeTableValue> =
        codeTableInformation
            .filter { question == null || it.codeTableID == question.codeTableID }
            .flatMap { table -> table.codeTableValues.map { it.convertToCodeTableValue() } }

    /** Whether biometric login is set up for this customer (a token was registered). */
    fun biometricsEnabled(): Boolean = token != null
}
