/*
 * Packs many single-argument functions into one class. Each instance holds an index fixed at
 * construction, and invoke uses that index to choose which static conversion receives the
 * argument. Callers that accept a Kotlin Function1 can take an instance in place of a separate
 * function object. The chosen method's return value is handed back unchanged.
 */
package com.sytenix.tasks.geocode;

import com.sytenix.internal.jni.CoreElement;
import com.sytenix.tasks.geodatabase.GeodatabaseSyncTask;
import com.sytenix.tasks.geoprocessing.GeoprocessingTask;
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingDataFile;
import com.sytenix.tasks.networkanalysis.ClosestFacilityTask;
import com.sytenix.tasks.networkanalysis.RouteTask;
import com.sytenix.tasks.networkanalysis.ServiceAreaTask;
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncTask;
import com.sytenix.tasks.offlinemaptask.OfflineMapTask;
import com.sytenix.tasks.tilecache.ExportTileCacheTask;
import com.sytenix.utilitynetworks.UtilityNetwork;

import kotlin.jvm.functions.Function1;

// Runs one of several element conversions, chosen by the index given at construction.
public final class a implements Function1 {
    /**
     * Selects the branch in invoke; being final, it makes an instance run the same conversion for
     * its whole life.
     */
    public final int a;

    /**
     * Any int is accepted; values with no matching case, including negatives and 29 or more, end
     * up in the default branch.
     */
    public a(int index) {
        this.a = index;
    }

    /**
     * Casts the argument to CoreElement and passes it to the method for this index: an instance
     * built with 10 calls RouteTask.c, and one built with 26 calls ExportTileCacheTask.a. An
     * argument of another type throws ClassCastException before the target method is called.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return LocatorTask.a((CoreElement) obj);
            case 1:
                return LocatorTask.b((CoreElement) obj);
            case 2:
                return GeodatabaseSyncTask.b((CoreElement) obj);
            case 3:
                return GeodatabaseSyncTask.a((CoreElement) obj);
            case 4:
                return ((GeodatabaseSyncTask.Companion) null).a((CoreElement) obj);
            case 5:
                return ((GeodatabaseSyncTask.Companion) null).b((CoreElement) obj);
            case 6:
                return GeoprocessingTask.a((CoreElement) obj);
            case 7:
                return GeoprocessingDataFile.a((CoreElement) obj);
            case 8:
                return ClosestFacilityTask.a((CoreElement) obj);
            case 9:
                return ClosestFacilityTask.b((CoreElement) obj);
            case 10:
                return RouteTask.c((CoreElement) obj);
            case 11:
                return RouteTask.e((CoreElement) obj);
            case 12:
                return RouteTask.b((CoreElement) obj);
            case 13:
                return RouteTask.d((CoreElement) obj);
            case 14:
                return RouteTask.a((CoreElement) obj);
            case 15:
                return ((RouteTask.Companion) null).b((CoreElement) obj);
            case 16:
                return ((RouteTask.Companion) null).a((CoreElement) obj);
            case 17:
                return ServiceAreaTask.b((CoreElement) obj);
            case 18:
                return ServiceAreaTask.a((CoreElement) obj);
            case 19:
                return OfflineMapSyncTask.a((CoreElement) obj);
            case 20:
                return OfflineMapSyncTask.b((CoreElement) obj);
            case 21:
                return OfflineMapTask.f((CoreElement) obj);
            case 22:
                return OfflineMapTask.d((CoreElement) obj);
            case 23:
                return OfflineMapTask.c((CoreElement) obj);
            case 24:
                return OfflineMapTask.b((CoreElement) obj);
            case 25:
                return OfflineMapTask.a((CoreElement) obj);
            case 26:
                return ExportTileCacheTask.a((CoreElement) obj);
            case 27:
                return UtilityNetwork.f((CoreElement) obj);
            case 28:
                return UtilityNetwork.g((CoreElement) obj);
            // Catches every index not listed above, so new a(28) calls UtilityNetwork.g, while new
            // a(29) and new a(-1) both call UtilityNetwork.c.
            default:
                return UtilityNetwork.c((CoreElement) obj);
        }
    }
}
