package app.dravivio.ui;

import com.sytenix.mapping.view.GraphicsOverlay;
import com.sytenix.portal.Portal;
import com.talderix.dravivio.views.SyncBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 to 3 do nothing and return Unit. The sync bar runnables pass 0 and 1 where a
 * completion callback is required. Variant 23 builds the arcgis.com portal, 24 a graphics overlay,
 * and any unlisted value does nothing and returns Unit.
 */
public final class DeferredActionSupplier implements Function0 {
    public final int variant;

    public DeferredActionSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int defaultValue = SyncBarView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 1: {
                int defaultValue = SyncBarView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 2: {
                int defaultValue = SyncBarView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 3: {
                int defaultValue = SyncBarView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 23:
                // Each call builds a new authenticated Portal for ArcGIS Online. Nothing is cached
                // here.
                return new Portal("https://www.arcgis.com", Portal.Connection.Authenticated.INSTANCE);
            case 24:
                // In this Kotlin default-argument form, 3 sets the bits for the first two
                // parameters. Those parameters take their defaults, and the nulls only fill the
                // slots.
                return new GraphicsOverlay();
            default:
                return Unit.INSTANCE;
        }
    }
}
