/*
 * Question kinds, each tied by SerializedName to a numeric string code running from "0" for
 * TextBox to "49" for CustomText. Gson writes and reads the code, not the constant name, so
 * DropDown appears in JSON as "2". The codes happen to equal each constant's position, but
 * serialization depends only on the annotation. Reordering constants therefore leaves the JSON
 * unchanged, while editing a code changes what is read and written.
 */
package com.talderix.dravivio.models;

public enum QuestionType {
    /**
     * Gson's enum adapter turns an unknown code, such as "50", into null instead of throwing, so
     * code reading a QuestionType must expect a missing value.
     */
    @com.google.gson.annotations.SerializedName("0")
    TextBox,
    @com.google.gson.annotations.SerializedName("1")
    CheckBox,
    @com.google.gson.annotations.SerializedName("2")
    DropDown,
    @com.google.gson.annotations.SerializedName("3")
    MultiSelect,
    @com.google.gson.annotations.SerializedName("4")
    Date,
    @com.google.gson.annotations.SerializedName("5")
    YesNo,
    @com.google.gson.annotations.SerializedName("6")
    CodeTable,
    @com.google.gson.annotations.SerializedName("7")
    TextBoxNumeric,
    @com.google.gson.annotations.SerializedName("8")
    Time,
    @com.google.gson.annotations.SerializedName("9")
    LengthIncrements,
    @com.google.gson.annotations.SerializedName("10")
    DocumentUploader,
    @com.google.gson.annotations.SerializedName("11")
    Address,
    @com.google.gson.annotations.SerializedName("12")
    SpeciesSourceDetail,
    @com.google.gson.annotations.SerializedName("13")
    SpeciesSource,
    @com.google.gson.annotations.SerializedName("14")
    PhoneNumber,
    @com.google.gson.annotations.SerializedName("15")
    Email,
    @com.google.gson.annotations.SerializedName("16")
    CustomerTags,
    @com.google.gson.annotations.SerializedName("17")
    CustomerBonusTags,
    @com.google.gson.annotations.SerializedName("18")
    TextBoxLarge,
    @com.google.gson.annotations.SerializedName("19")
    HarvestTagRegistrationNumber,
    @com.google.gson.annotations.SerializedName("20")
    SSN,
    @com.google.gson.annotations.SerializedName("21")
    Height,
    @com.google.gson.annotations.SerializedName("22")
    DriversLicenseNumber,
    @com.google.gson.annotations.SerializedName("23")
    BusinessAddress,
    /**
     * GeocodePinDrop is "24" and GeocodePinDropMultipleMarkers is "46"; related kinds are not
     * adjacent in the codes, so numeric order does not group them.
     */
    @com.google.gson.annotations.SerializedName("24")
    GeocodePinDrop,
    @com.google.gson.annotations.SerializedName("25")
    CustomerAddress,
    @com.google.gson.annotations.SerializedName("26")
    LatitudeLongitude,
    @com.google.gson.annotations.SerializedName("27")
    NumericSeries,
    @com.google.gson.annotations.SerializedName("28")
    SpeciesDetailsCount,
    @com.google.gson.annotations.SerializedName("29")
    SpeciesHuntAreaAcresScoreCalculation,
    @com.google.gson.annotations.SerializedName("30")
    WeaponSeasonUnitDays,
    @com.google.gson.annotations.SerializedName("31")
    PassportNumber,
    @com.google.gson.annotations.SerializedName("32")
    CustomerCertification,
    @com.google.gson.annotations.SerializedName("33")
    Password,
    @com.google.gson.annotations.SerializedName("34")
    VehicleTypeMakeModel,
    @com.google.gson.annotations.SerializedName("35")
    CompositeQuestion,
    @com.google.gson.annotations.SerializedName("36")
    InternationalPhone,
    @com.google.gson.annotations.SerializedName("37")
    BoatRegistrationNumber,
    /**
     * ScaleOfSatisfactionMatrix and ScaleofSatisfaction differ in letter case; valueOf needs the
     * exact spelling of each.
     */
    @com.google.gson.annotations.SerializedName("38")
    ScaleOfSatisfactionMatrix,
    @com.google.gson.annotations.SerializedName("39")
    ScaleofSatisfaction,
    @com.google.gson.annotations.SerializedName("40")
    CustomerInformation,
    @com.google.gson.annotations.SerializedName("41")
    ReCaptcha,
    @com.google.gson.annotations.SerializedName("42")
    CustomerVehicleInfo,
    @com.google.gson.annotations.SerializedName("43")
    EmergencyContactInfo,
    @com.google.gson.annotations.SerializedName("44")
    FacilityLocationAddress,
    @com.google.gson.annotations.SerializedName("45")
    CommericalBusinessResponsibleParties,
    @com.google.gson.annotations.SerializedName("46")
    GeocodePinDropMultipleMarkers,
    @com.google.gson.annotations.SerializedName("47")
    EmbeddedFileVideo,
    @com.google.gson.annotations.SerializedName("48")
    HarvestTagBusinessPIN,
    @com.google.gson.annotations.SerializedName("49")
    CustomText;

    /**
     * Holds all 50 constants in code order, from TextBox at "0" to CustomText at "49", built once
     * from values().
     */
    private static final kotlin.enums.EnumEntries<QuestionType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<QuestionType> getEntries() {
        return entries;
    }
}
