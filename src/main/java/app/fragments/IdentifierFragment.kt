package app.fragments

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.tasks.SuspendTaskContinuation
import app.ui.binding.EditFieldBinding
import app.ui2.HiltDialogFragment
import app.ui.textwatch.MultiTextWatcher
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.services.SyncManager
import kotlinx.coroutines.launch

/**
 * The full-SSN step of the licence lookup (LicenseLookupCallback kind 2 opens it when the lookup
 * found no customer and the config allows full SSN sync). It takes the lookup's request
 * (argument "request"), adds the full SSN the user types, encrypted, and sends the lookup again;
 * a customer found goes to the lookup page's view model as its selected customer, which carries
 * on as after a normal lookup; none found shows the configured no-customer message there.
 * [loadingState] follows the lookup worker (SuspendTaskContinuation 15).
 */
open class IdentifierFragment : HiltDialogFragment() {
    lateinit var binding: EditFieldBinding
    val loadingState = MutableLiveData<SyncManager.SyncState>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ssnpopup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("request", CustomerSyncRequest::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable("request")
        }) ?: CustomerSyncRequest()
        binding.label.text = config.draviVioLicenseSettings?.fullSSNSyncMessage
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Dashes go in as the number is typed (123-45-6789); submit is enabled once it is whole.
        binding.button.isEnabled = false
        binding.editText.addTextChangedListener(MultiTextWatcher(1, this))
        // The eye icon shows or hides the typed number.
        binding.actionIcon.setOnClickListener {
            val hidden = binding.editText.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                if (hidden) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        lifecycleScope.launch { SuspendTaskContinuation(this@IdentifierFragment, 15).invoke(this) }
        binding.button.setOnClickListener {
            val ssn = binding.editText.text.toString().replace("-", "")
            if (ssn.isEmpty()) return@setOnClickListener
            val data = request.data ?: mutableMapOf()
            data["ssn"] = LoginAnswer(encryptionService.encryptCid(ssn), true, "ssn")
            request.data = data
            request.fullList = true
            val lookup = (parentFragment as? LoginFragment)?.viewModel
            lifecycleScope.launch {
                val customer = dataSyncService.getCustomerData(request)
                if (customer != null) lookup?.selectedCustomer?.value = customer
                else lookup?.errorMessage?.value = config.draviVioLicenseSettings?.noCustomerFoundMsg
                dismiss()
            }
        }
    }
}
