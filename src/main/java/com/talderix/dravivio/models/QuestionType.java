package com.talderix.dravivio.models;

public enum QuestionType {
    /**
     * Annotation values run from 0 to 49 in declaration order, so each value equals the constant's
     * ordinal. Inserting a constant anywhere but the end breaks that match, unless every existing
     * string stays as it is.
     */
    @n7.c_2("0")
    TextBox,
    @n7.c_2("1")
    CheckBox,
    @n7.c_2("2")
    DropDown,
    @n7.c_2("3")
    MultiSelect,
    @n7.c_2("4")
    Date,
    @n7.c_2("5")
    YesNo,
    @n7.c_2("6")
    CodeTable,
    @n7.c_2("7")
    TextBoxNumeric,
    @n7.c_2("8")
    Time,
    @n7.c_2("9")
    LengthIncrements,
    @n7.c_2("10")
    DocumentUploader,
    @n7.c_2("11")
    Address,
    @n7.c_2("12")
    SpeciesSourceDetail,
    @n7.c_2("13")
    SpeciesSource,
    @n7.c_2("14")
    PhoneNumber,
    @n7.c_2("15")
    Email,
    @n7.c_2("16")
    CustomerTags,
    @n7.c_2("17")
    CustomerBonusTags,
    @n7.c_2("18")
    TextBoxLarge,
    @n7.c_2("19")
    HarvestTagRegistrationNumber,
    @n7.c_2("20")
    SSN,
    @n7.c_2("21")
    Height,
    @n7.c_2("22")
    DriversLicenseNumber,
    @n7.c_2("23")
    BusinessAddress,
    @n7.c_2("24")
    GeocodePinDrop,
    @n7.c_2("25")
    CustomerAddress,
    @n7.c_2("26")
    LatitudeLongitude,
    @n7.c_2("27")
    NumericSeries,
    @n7.c_2("28")
    SpeciesDetailsCount,
    @n7.c_2("29")
    SpeciesHuntAreaAcresScoreCalculation,
    @n7.c_2("30")
    WeaponSeasonUnitDays,
    @n7.c_2("31")
    PassportNumber,
    @n7.c_2("32")
    CustomerCertification,
    @n7.c_2("33")
    Password,
    @n7.c_2("34")
    VehicleTypeMakeModel,
    @n7.c_2("35")
    CompositeQuestion,
    @n7.c_2("36")
    InternationalPhone,
    @n7.c_2("37")
    BoatRegistrationNumber,
    @n7.c_2("38")
    ScaleOfSatisfactionMatrix,
    @n7.c_2("39")
    ScaleofSatisfaction,
    @n7.c_2("40")
    CustomerInformation,
    @n7.c_2("41")
    ReCaptcha,
    @n7.c_2("42")
    CustomerVehicleInfo,
    @n7.c_2("43")
    EmergencyContactInfo,
    @n7.c_2("44")
    FacilityLocationAddress,
    @n7.c_2("45")
    CommericalBusinessResponsibleParties,
    @n7.c_2("46")
    GeocodePinDropMultipleMarkers,
    @n7.c_2("47")
    EmbeddedFileVideo,
    @n7.c_2("48")
    HarvestTagBusinessPIN,
    @n7.c_2("49")
    CustomText;

    /**
     * Built once at class load, so every call returns the same object.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
