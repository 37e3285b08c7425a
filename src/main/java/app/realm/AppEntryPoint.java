package app.realm;

import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.utilities.AppUtilities;

/**
 * Entry point into the application's component for views and adapters (EntryPoints.get(context,
 * AppEntryPoint.class)): the colour service and the utilities.
 */
public interface AppEntryPoint {
    ColorConfigService getService();

    ColorConfigService getColorConfigService();

    AppUtilities getUtils();
}
