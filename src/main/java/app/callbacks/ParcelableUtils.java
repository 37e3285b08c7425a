/*
 * Static helpers that wrap the class-typed Android readers on Bundle, Intent and Parcel, plus
 * PackageManager flag factories, back-callback registration and asynchronous reverse geocoding.
 * Each Bundle or Intent getter pairs one fixed key with its expected class, but returns Object, so
 * callers still cast the result. Several types are read under two different keys. The class holds
 * no state, and its helpers can be called in any order.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.events.search.WMAInfo;
import com.talderix.dravivio.models.ExemptHunterCredentials;
import com.talderix.dravivio.models.FilterOption;
import com.talderix.dravivio.models.FormInformation;
import com.talderix.dravivio.models.FormQuestion;
import com.talderix.dravivio.models.HarvestTag;
import com.talderix.dravivio.models.LoginAnswer;
import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;

import location.picker.GeocodeResultListener;

public abstract class ParcelableUtils {
    /**
     * Reads key "tag", while getHarvestTag reads the same type under "harvestTag", so the getter
     * must match the key the sender wrote. Like the other typed getters here, it yields null when
     * the key is absent or holds a value of another class.
     */
    public static Object getHarvestTagArg(Bundle bundle) {
        return bundle.getParcelable("tag", HarvestTag.class);
    }

    /**
     * Reads key "exemptReportingInfo", while getExemptReporting reads the same type under
     * "exemptReporting".
     */
    public static Object getExemptReportingInfo(Bundle bundle) {
        return bundle.getParcelable("exemptReportingInfo", ExemptHunterCredentials.class);
    }

    /**
     * Reads key "wmaFormInfo", while getWmaInfo reads the same type under "wmaInfo".
     */
    public static Object getWmaFormInfo(Bundle bundle) {
        return bundle.getParcelable("wmaFormInfo", WMAInfo.class);
    }

    public static Object getAddress(Bundle bundle) {
        return bundle.getParcelable("address", Address.class);
    }

    /**
     * A flags value of 0 sets no optional query flags, and the other zero-valued factories below
     * do the same for their kinds.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }

    public static PackageManager.ComponentInfoFlags componentInfoFlags0() {
        return PackageManager.ComponentInfoFlags.of(0);
    }

    /**
     * Identical to componentInfoFlags0 except that it passes 128 instead of 0.
     */
    public static PackageManager.ComponentInfoFlags componentInfoFlags128() {
        return PackageManager.ComponentInfoFlags.of(128);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    /**
     * Input and output coordinates travel under separate extras, LAT_LONG_INPUT_EXTRA here and
     * LAT_LONG_OUTPUT_EXTRA in getLatLngOutput, so reading the other one returns null.
     */
    public static Object getLatLngInput(Intent intent) {
        return intent.getParcelableExtra("LAT_LONG_INPUT_EXTRA", LatLng.class);
    }

    /**
     * Reads key "form", while getFormInfo reads the same type under "formInfo".
     */
    public static Object getFormInformation(Bundle bundle) {
        return bundle.getParcelable("form", FormInformation.class);
    }

    /**
     * The returned ActivityInfo is discarded. The only outcome a caller sees is whether
     * NameNotFoundException is thrown for a component that cannot be found.
     */
    public static void fetchActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    /**
     * Requests at most one address. Results arrive later through the listener rather than as a
     * return value.
     */
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeResultListener geocodeResultListener) {
        geocoder.getFromLocation(latitude, longitude, 1, geocodeResultListener);
    }

    /**
     * Adds entries with String keys and LoginAnswer values to the given map, and a LinkedHashMap
     * keeps them in the order they were read. The parcel must be positioned at a map written with
     * matching key and value types.
     */
    public static void readStringValueMap(Parcel parcel, LinkedHashMap linkedHashMap, ClassLoader classLoader) {
        parcel.readMap(linkedHashMap, classLoader, String.class, LoginAnswer.class);
    }

    public static Object getLatLngOutput(Intent intent) {
        return intent.getParcelableExtra("LAT_LONG_OUTPUT_EXTRA", LatLng.class);
    }

    public static Object getWmaInfo(Bundle bundle) {
        return bundle.getParcelable("wmaInfo", WMAInfo.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // This callback runs before default-priority callbacks registered on the same dispatcher.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackInvokedCallback);
    }

    public static Object getFilterOption(Bundle bundle) {
        return bundle.getParcelable("filterOption", FilterOption.class);
    }

    public static Object getHarvestTag(Bundle bundle) {
        return bundle.getParcelable("harvestTag", HarvestTag.class);
    }

    public static Object getExemptReporting(Bundle bundle) {
        return bundle.getParcelable("exemptReporting", ExemptHunterCredentials.class);
    }

    public static Object getFormInfo(Bundle bundle) {
        return bundle.getParcelable("formInfo", FormInformation.class);
    }

    public static Object getQuestion(Bundle bundle) {
        return bundle.getParcelable("question", FormQuestion.class);
    }
}
