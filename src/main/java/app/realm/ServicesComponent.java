package app.realm;

import com.talderix.dravivio.services.CryptoService;

/** Entry point into the application's component for the crypto service. */
public interface ServicesComponent {
    CryptoService getCryptoService();
}
