package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.realm.AppEntryPoint
import app.ui.binding.ItemHeaderBinding
import com.talderix.dravivio.services.ColorConfigService
import dagger.hilt.android.EntryPointAccessors

/** One menu row of TabItemAdapter: its binding and the theme colours looked up once. */
class TabItemHolder(
    val adapter: TabItemAdapter,
    val binding: ItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    val colorConfigService: ColorConfigService =
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).getService()
}
