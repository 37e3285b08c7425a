package app.gardevik

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.HarvestRecord

/** Opens the harvest report page from [fragment] for a record of the history. */
class ReportNavigator(private val fragment: Fragment) {

    /**
     * Opens the report page on [info]'s form (the feral swine form in WildHogEdit mode), for
     * [customer] (else the record's customer). The page takes its game from the form, so
     * [gameType] only names it here. Without a record nothing is opened.
     */
    fun birdReport(mode: BirdReportMode, info: HarvestRecord?, customer: Customer? = null, gameType: String? = null) {
        val record = info ?: return
        val args = Bundle()
        args.putInt("form", record.formId)
        args.putBoolean("isFeralSwineForm", mode == BirdReportMode.WildHogEdit)
        args.putInt("customerId", customer?.id ?: record.customerId)
        val page = HarvestReportFragment()
        page.arguments = args
        (fragment.activity as MainActivity).pushFragment(page)
    }
}
