package app.dravivio.ui;

import com.sytenix.mapping.view.GraphicsOverlay;
import com.sytenix.portal.Portal;
import com.talderix.dravivio.views.SyncBarView;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 to 3 do nothing and return Unit. The sync bar runnables pass 0 and 1 where a
 * completion callback is required. Variants 4 to 22 and any unlisted value return the result of
 * the named static call.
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
            case 4:
                return NewsfeedAction.a();
            case 5:
                return UriAction.b();
            case 6:
                return UriAction.h();
            case 7:
                return UriAction.m();
            case 8:
                return UriAction.l();
            case 9:
                return BrazeActionParser.e();
            case 10:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 11:
                return BannerJavascriptInterface.g();
            case 12:
                return BannerJavascriptInterface.f();
            case 13:
                return BannerJavascriptInterface.d();
            case 14:
                return DefaultBannerWebViewClientListener.b();
            case 15:
                return DefaultBannerWebViewClientListener.c();
            case 16:
                return DefaultBannerWebViewClientListener.f();
            case 17:
                return DefaultBannerWebViewClientListener.a();
            case 18:
                return BrazeContentCardUtils.a();
            case 19:
                return ContentCardsFragment.t();
            case 20:
                return ContentCardsFragment.s();
            case 21:
                return ContentCardsFragment.q();
            case 22:
                return ContentCardsFragment.n();
            case 23:
                // Each call builds a new authenticated Portal for ArcGIS Online. Nothing is cached
                // here.
                return new Portal("https://www.arcgis.com", Portal.Connection.Authenticated.INSTANCE);
            case 24:
                // In this Kotlin default-argument form, 3 sets the bits for the first two
                // parameters. Those parameters take their defaults, and the nulls only fill the
                // slots.
                return new GraphicsOverlay(null, null, 3, null);
            default:
                return ContentCardAdapter.b();
        }
    }
}
