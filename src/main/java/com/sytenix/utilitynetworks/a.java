/*
 * Bundles many single-argument functions behind one Function1 type. The index fixed at
 * construction chooses which static helper receives the argument, and that helper's result is
 * returned as is. The expected argument type changes with the index, so whoever builds an instance
 * must pass it only values of the type its case casts to.
 */
package com.sytenix.utilitynetworks;

import com.sytenix.internal.jni.CoreElement;
import com.talderix.dravivio.models.AssociatedCustomer;
import com.talderix.dravivio.models.LicenseStatus2;
import com.talderix.dravivio.models.CultureGround;
import com.talderix.dravivio.models.Customer;
import com.talderix.dravivio.models.GroundPermission;
import com.talderix.dravivio.models.HarvestTag;
import com.talderix.dravivio.models.OnboardingRecord;
import com.talderix.dravivio.models.ReservationModal;
import com.talderix.dravivio.models.SaveHarvestRecordRequest;
import com.talderix.dravivio.models.TagState;
import com.talderix.dravivio.models.Vessel;
import com.talderix.dravivio.models.VesselOwner;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.ClearResumeRecordCoroutine;

import kotlin.jvm.functions.Function1;

// Runs one of several conversions or selectors, chosen by the index given at construction.
public final class a implements Function1 {
    /**
     * Branch selector read on every invoke; it never changes after construction.
     */
    public final int a;

    /**
     * No range check is made here; an index outside 0 to 28 is not rejected but routed to the
     * default branch.
     */
    public a(int index) {
        this.a = index;
    }

    /**
     * The cast happens inside each case, so a mismatched argument, such as a Customer given to an
     * instance built with 16, throws ClassCastException instead of reaching any helper.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            // Indexes 0 to 5 expect a CoreElement; the rest of the switch works on app model
            // objects.
            case 0:
                return UtilityNetwork.b((CoreElement) obj);
            case 1:
                return UtilityNetwork.e((CoreElement) obj);
            case 2:
                return UtilityNetwork.h((CoreElement) obj);
            case 3:
                return UtilityNetwork.d((CoreElement) obj);
            case 4:
                return UtilityNetwork.a((CoreElement) obj);
            case 5:
                return UtilityNetworkDefinition.a((CoreElement) obj);
            // Cases 6 and 7 both take a GroundPermission but hand it to toDisplayString on two
            // different classes, so swapping the indexes changes which class's method runs.
            case 6:
                return AssociatedCustomer.toDisplayString((GroundPermission) obj);
            case 7:
                return CultureGround.toDisplayString((GroundPermission) obj);
            // Cases 8, 9 and 10 each pass the same LicenseStatus2 to a different TagState check.
            case 8:
                return TagState.isStatusLimitReached((LicenseStatus2) obj);
            case 9:
                return TagState.isStatusOutOfSeason((LicenseStatus2) obj);
            case 10:
                return TagState.isStatusActive((LicenseStatus2) obj);
            case 11:
                return Vessel.getOwnerNameForSolteVan((VesselOwner) obj);
            // From 12 on, every case calls a DataManager helper, and the argument type follows the
            // helper: 16, 17, 18 and 20 take a HarvestTag, 22 to 25 a ReservationModal, and 26 and
            // 27 a DataManager.HarvestSpeciesData.
            case 12:
                return DataManager.markResumeRecord((SaveHarvestRecordRequest) obj);
            case 13:
                return DataManager.clearResumeFlag((SaveHarvestRecordRequest) obj);
            case 14:
                return DataManager.clearPrimaryUser((Customer) obj);
            case 15:
                return DataManager.markOnboardingCompleted((OnboardingRecord) obj);
            case 16:
                return DataManager.isUnnotched((HarvestTag) obj);
            case 17:
                return DataManager.tagIdSortKey((HarvestTag) obj);
            case 18:
                return DataManager.isNotNotched((HarvestTag) obj);
            case 19:
                return DataManager.markOnboardingShown((OnboardingRecord) obj);
            case 20:
                return DataManager.tagId((HarvestTag) obj);
            case 21:
                return DataManager.markResumeRecordSaved((SaveHarvestRecordRequest) obj);
            case 22:
                return DataManager.getDayUseKey((ReservationModal) obj);
            case 23:
                return DataManager.getExpiredKey((ReservationModal) obj);
            case 24:
                return DataManager.getCheckInDateKey((ReservationModal) obj);
            case 25:
                return DataManager.getFacilityNameKey((ReservationModal) obj);
            case 26:
                return DataManager.getLocationNameKey((DataManager.HarvestSpeciesData) obj);
            case 27:
                return DataManager.getSpeciesNameKey((DataManager.HarvestSpeciesData) obj);
            case 28:
                return DataManager.markSwineTransportComplete((SaveHarvestRecordRequest) obj);
            // Reached for 29 and any other unlisted index. Like 12, 13, 21 and 28 it expects a
            // SaveHarvestRecordRequest, but it calls into ClearResumeRecordCoroutine, not
            // DataManager.
            default:
                return ClearResumeRecordCoroutine.clearResumeFlag((SaveHarvestRecordRequest) obj);
        }
    }
}
