package app.realm;

import com.talderix.dravivio.services.RealmManager;

/** Entry point into the application's component for a RealmManager over the app's Realm. */
public interface RealmComponent {
    RealmManager createRepository();
}
