/*
 * Static wrappers around Android's type-checked Bundle and Intent getters, PackageManager flags
 * and lookups, listener-based Geocoder calls and WebSettings darkening. Each method forwards to
 * one platform call with a fixed key or argument, so the key strings and class tokens live in one
 * place. Most of these platform overloads exist only from API level 33, so calling them on older
 * devices fails.
 */
package app.ui2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.webkit.WebSettings;

import app.location.search.GeocodeResultListener;
import app.search.SearchResult;
import app.sunlight.GeocodeCallback;
import com.talderix.dravivio.models.CustomerSyncRequest;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.LoginAnswer;
import com.talderix.dravivio.models.MapPin;
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class BundleCompat {
    /**
     * Wraps a zero flag value, meaning no extra resolve filters.
     */
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Returns the "headers" entry only if it is a HashMap; a missing key or a value of another
     * type gives null.
     */
    public static Serializable getHeaders(Bundle bundle) {
        return bundle.getSerializable("headers", HashMap.class);
    }

    /**
     * Reads the messenger extra by type and returns it as Object, so callers must cast it.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getRequest(Bundle bundle) {
        return bundle.getParcelable("request", CustomerSyncRequest.class);
    }

    /**
     * Reads the same "data" key under which SearchNavigationListener stores the result list for
     * its dialog.
     */
    public static ArrayList<SearchResult> getDataList(Bundle bundle) {
        return bundle.getParcelableArrayList("data", SearchResult.class);
    }

    /**
     * Only the exception matters: it throws NameNotFoundException when that package is not
     * installed, and the returned PackageInfo is discarded.
     */
    public static void checkGoogleServices(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    /**
     * Asks for at most one address; the answer arrives through the listener rather than as a
     * return value.
     */
    public static void reverseGeocodeCallback(Geocoder geocoder, double latitude, double longitude, GeocodeResultListener callback) {
        geocoder.getFromLocation(latitude, longitude, 1, callback);
    }

    public static void reverseGeocodeListener(Geocoder geocoder, double latitude, double longitude, GeocodeCallback listener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }

    /**
     * Forward lookups keep the same one-result limit, keyed by a free-text address instead of
     * coordinates.
     */
    public static void forwardGeocodeCallback(Geocoder geocoder, String addressString, GeocodeResultListener callback) {
        geocoder.getFromLocationName(addressString, 1, callback);
    }

    public static void forwardGeocodeListener(Geocoder geocoder, String addressString, GeocodeCallback listener) {
        geocoder.getFromLocationName(addressString, 1, listener);
    }

    /**
     * Lets the WebView darken its content automatically when the app uses a dark theme.
     */
    public static void enableAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    public static Object getMapPin(Bundle bundle) {
        return bundle.getParcelable("mapPin", MapPin.class);
    }

    /**
     * Items stored under this key that are not LoginAnswer make the lookup return null.
     */
    public static ArrayList getLoginAnswers(Bundle bundle) {
        return bundle.getParcelableArrayList("saved_state_login_answers", LoginAnswer.class);
    }

    public static Object getForm(Bundle bundle) {
        return bundle.getParcelable("form", GetFormConfigurationResponse.class);
    }

    /**
     * This getter and the next two read the content-cards saved-state keys; the layout manager
     * state is fetched as a plain Parcelable.
     */
    public static Object getUpdateHandler(Bundle bundle) {
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }

    public static Object getViewBindingHandler(Bundle bundle) {
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }

    public static Object getLayoutManager(Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }
}
