package app.checkin

import androidx.recyclerview.widget.RecyclerView
import app.realm.AppEntryPoint
import app.ui.binding.TitleTextBinding2
import com.talderix.dravivio.services.ColorConfigService
import dagger.hilt.android.EntryPointAccessors

/** One location row of LocationListAdapter: its binding and the theme colours looked up once. */
class LocationViewHolder(
    val adapter: LocationListAdapter,
    val binding: TitleTextBinding2
) : RecyclerView.ViewHolder(binding.root) {
    val colors: ColorConfigService =
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).getService()
}
