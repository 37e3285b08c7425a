/*
 * Wraps a data-binding object as a RecyclerView row holder and, when created, fetches the color
 * configuration service through the application's Hilt entry point so adapters can style the row
 * from settings.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.ViewDataBinding
import dagger.hilt.android.EntryPointAccessors
import app.di.provider.AppComponent
import app.realm.AppEntryPoint

import com.talderix.dravivio.services.ColorConfigService

class BindingViewHolder constructor(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    private val _settings: ColorConfigService
    val settings: ColorConfigService
    get() = this._settings

    init {
        val _component = EntryPointAccessors.fromApplication(binding.root.context, AppComponent::class.java)
        val _context = binding.root.context
        this._settings = EntryPointAccessors.fromApplication(_context, AppEntryPoint::class.java).colorConfigService
    }
}
