/*
 * Fills an update notice according to a mode index read from the fragment arguments. In COMPATIBLE
 * mode it logs an analytics event and copies the first stored UpdateInformation into the text
 * views. It then adds a priority-dependent message and, for Medium priority, a cutoff date, and
 * shows dismiss and store buttons. INCOMPATIBLE shows the configured title and message with a
 * single dismiss button. A null mode returns the inflated layout without changes.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonTextBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.UpdateInformation
import com.talderix.dravivio.models.UpdatePriority
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.formatAs
import com.talderix.dravivio.utilities.formatDateUs
import com.talderix.dravivio.utilities.CommonUtils.logAnalyticsEvent
import java.time.LocalDate

class UpdateFragment : HiltInjectedFragmentZ()
{

    /**
     * Null until onCreateView inflates it; every view access goes through a safe call.
     */
    var binding: ButtonTextBinding? = null

    /**
     * Must be assigned before onCreateView reaches the COMPATIBLE branch, or reading it throws.
     */
    lateinit var realmManager: RealmManager
    /**
     * Set once in onCreate; null skips all content setup in onCreateView.
     */
    private var mode: CompatibilityStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored int indexes CompatibilityStatus.entries, and a value out of range throws. A bundle
        // without "mode" gives 0; null arguments leave mode null.
        arguments?.getInt("mode")?.let {
            mode = CompatibilityStatus.entries[it]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowLayout(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(
            inflater, R.layout.update_alert_dialog_fragment_layout, container, false
        )
        binding?.let {
            config
        }
        when(mode) {
            CompatibilityStatus.COMPATIBLE -> {
                logAnalyticsEvent("update_reminder_sent_to_user")
                // With no stored entry, only the two buttons below are set up.
                realmManager.getFirst(UpdateInformation::class)?.let { entry ->
                    binding?.fourthTextView?.text =
                        "Update to version ${entry.version} Available"
                    // Date, notes and priority are each optional; a missing one leaves its view as
                    // inflated.
                    entry.releaseDate?.let { date ->
                        date.formatAs("MM/dd/yyyy").let { formattedDate ->
                            binding?.secondTextView?.text = "Release Date: $formattedDate"
                            binding?.secondTextView?.visibility = View.VISIBLE
                        }
                    }
                    entry.releaseNotes?.let { note ->
                        binding?.thirdTextView?.text = "Release Notes: $note"
                        binding?.thirdTextView?.visibility = View.VISIBLE
                    }
                    // Only LowMedium and Medium set the first text; other priorities leave it
                    // untouched.
                    if (entry.priority == UpdatePriority.LowMedium) {
                        binding?.firstTextView?.text = config?.generalSettings?.updates?.labels?.forcedMessage
                        binding?.firstTextView?.visibility = View.VISIBLE
                    } else if (entry.priority == UpdatePriority.Medium) {
                        binding?.firstTextView?.text = config?.generalSettings?.updates?.labels?.pendingRestrictionMessage
                        binding?.firstTextView?.visibility = View.VISIBLE
                        // The cutoff is forcedTimeInDays after dataManager.forceUpdateInfo.first,
                        // or 9 days when that setting is unset; a forcedTimeInDays of 14 puts it
                        // 14 days after that start. The cast throws if first is not a LocalDate.
                        val days = config?.generalSettings?.updates?.forcedTimeInDays ?: 9
                        val date = (dataManager.forceUpdateInfo.first as LocalDate).plusDays(
                            days.toLong()
                        )
                        val formattedDate = formatDateUs(date)
                        binding?.fifthTextView?.text = "Cutoff Date: $formattedDate"
                        binding?.fifthTextView?.visibility = View.VISIBLE
                    }
                }
                binding?.thirdButton?.visibility = View.VISIBLE
                // This branch passes 0, and the INCOMPATIBLE branch passes 1; that value is the
                // only difference between the two dismiss listeners.
                binding?.thirdButton?.setOnClickListener(UpdateDismissClickListener(this, 0))
                binding?.secondButton?.let { secondButton ->
                    secondButton.visibility = View.VISIBLE
                    secondButton.setOnClickListener {
                        // open the store listing of this app
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + secondButton.context.packageName)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // no app can open the store listing: open its web page instead
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + secondButton.context.packageName)
                                )
                            )
                        }
                    }
                }
            }

            // No store button is set up here, so firstButton is the only action offered.
            CompatibilityStatus.INCOMPATIBLE -> {
                binding?.fourthTextView?.text = config?.generalSettings?.updates?.labels?.incompatibleTitle
                binding?.firstTextView?.text = config?.generalSettings?.updates?.labels?.incompatibleMessage
                binding?.firstTextView?.visibility = View.VISIBLE
                binding?.firstButton?.visibility = View.VISIBLE
                binding?.firstButton?.setOnClickListener(UpdateDismissClickListener(this, 1))
            }

            null -> {}
        }
        return binding?.root
    }
}
