package app.realm;

import com.talderix.dravivio.services.DataManager;

/** Entry point into the application's component for the data manager. */
public interface SettingsComponent {
    DataManager getDataManager();
}
