/*
 * Feeds a RecyclerView from one list, and the adapter-wide viewType picks one row kind for every
 * row: 0 binds key-date rows through KeyDateItemBinding, 1 fills reservation text rows from
 * ReservationModal, and any other value shows legend rows with an icon and a name from LegendInfo.
 * onCreateViewHolder inflates the layout and holder for that viewType, and onBindViewHolder casts
 * the holder back to the same type, so the two must agree on the mapping. Counting and binding
 * both read items, so it must be set before the RecyclerView asks for either.
 */
package app.ui

import app.form.field.TextViewHolder
import app.legend.ViewHolderSimple
import app.tasks3.DashboardLoader
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.IconLabelBaseBinding
import app.ui.binding.KeyDateItemBinding
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.sytenix.mapping.layers.LegendInfo
import com.talderix.dravivio.R
import com.talderix.dravivio.models.ReservationModal
import com.talderix.dravivio.services.toDate
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

class ReservationListAdapter : BaseTileAdapter {

	/**
	 * The no-argument constructor leaves this unset, and reading it then throws
	 * UninitializedPropertyAccessException, so getItemCount fails until it is assigned.
	 */
	lateinit var items: List<Any?>
	/**
	 * Set once for the whole adapter, not per position; the no-argument constructor uses 0.
	 */
	val viewType: Int

	constructor() : super() {
		this.viewType = 0
	}

	constructor(viewModel: List<Any?>, viewType: Int) : super() {
		this.viewType = viewType
		this.items = viewModel
	}

	/**
	 * Every branch returns items.size, so the count does not depend on the row kind.
	 */
	override fun getItemCount(): Int {
		return when (viewType) {
			0 -> items.size
			1 -> items.size
			else -> items.size
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (viewType) {
			0 -> {
				val keyDateViewHolder = holder as KeyDateViewHolder
				super.onBindViewHolder(keyDateViewHolder, position)
				// set the binding variables and mark them dirty; executePendingBindings below rebinds them
				val binding2: KeyDateItemBinding = keyDateViewHolder.binding
				binding2.itemList = this
				// The flag bits are ORed in while holding a lock on the binding, so bits set by
				// other calls are kept.
				synchronized(binding2) {
					binding2.dirtyFlags = binding2.dirtyFlags or 2L
				}
				binding2.notifyPropertyChanged(1)
				val binding3: KeyDateItemBinding = keyDateViewHolder.binding
				binding3.position = position
				synchronized(binding3) {
					binding3.dirtyFlags = binding3.dirtyFlags or 1L
				}
				binding3.notifyPropertyChanged(6)
				// Applies the pending changes now instead of on the next frame, so a recycled row
				// does not briefly show its previous item.
				keyDateViewHolder.binding.executePendingBindings()
			}
			1 -> {
				val textViolderHolder = holder as TextViewHolder
				super.onBindViewHolder(textViolderHolder, position)
				// Any failure, such as a non-ReservationModal item, is sent to Crashlytics and
				// leaves the row partly filled.
				try {
					val reservationModal: ReservationModal =
						items.get(position) as ReservationModal
					textViolderHolder.titleView.text = reservationModal.facilityName
					// A new formatter is made on each bind and uses the device locale; a null
					// check-in date, or one that toDate turns into null, leaves just "Check-In: ".
					val dateFormat1: DateFormat =
						SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())
					val textView2: TextView = textViolderHolder.subtitleView
					val checkInDate = reservationModal.checkInDate
					textView2.text = "Check-In: " + (checkInDate?.toDate()?.let { dateFormat1.format(it) } ?: "")
					val checkOutDate = reservationModal.checkOutDate
					textViolderHolder.valueView.text =
						"Check-Out: " + (checkOutDate?.toDate()?.let { dateFormat1.format(it) } ?: "")
					textViolderHolder.detailView.text =
						"Site: " + reservationModal.siteNumber
				} catch (e: Exception) {
					FirebaseCrashlytics.getInstance().recordException(e)
				}
			}
			else -> {
				val viewHolderSimple = holder as ViewHolderSimple
				super.onBindViewHolder(viewHolderSimple, position)
				val legendArr = items
				// Lets the DashboardLoader block write the icon back; element starts as null.
				val iconRef: Ref.ObjectRef<BitmapDrawable?> = Ref.ObjectRef()
				// loads the legend icon into iconRef before it is shown
				runBlocking(block = DashboardLoader(iconRef, legendArr as List<LegendInfo>, position))
				val binding: IconLabelBaseBinding = viewHolderSimple.binding
				// runBlocking above holds this thread until the loader returns, so iconRef already
				// holds its final value here.
				Glide.with(binding.root).load(iconRef.element).into(binding.iconView)
				val textView: TextView = binding.labelView
				// The cast is not inside a try, unlike the reservation branch, so a non-LegendInfo
				// item throws ClassCastException out of the bind.
				val title: String = (legendArr.get(position) as LegendInfo).name
				textView.text = title
				textView.setTextColor(-16777216)
				binding.executePendingBindings()
			}
		}
	}

	/**
	 * Switches on this.viewType, not the viewType parameter, so every row gets the same layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (this.viewType) {
			0 -> {
				val inflate2 =
					DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_key_date_data, parent, false)
				KeyDateViewHolder(
					inflate2 as KeyDateItemBinding
				)
			}
			1 -> {
				val inflate = LayoutInflater.from(parent.context)
					.inflate(R.layout.recycler_reservation, parent, false)
				// The child views are looked up once here, so binding only sets their text.
				val textView = TextViewHolder(inflate)
				textView.titleView = inflate.findViewById(R.id.title)
				textView.subtitleView = inflate.findViewById(R.id.subtitle)
				textView.valueView = inflate.findViewById(R.id.value)
				textView.detailView = inflate.findViewById(R.id.detail)
				textView
			}
			else -> {
				val inflate3 =
					DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_legend_child_view, parent, false)
				ViewHolderSimple(
					inflate3 as IconLabelBaseBinding
				)
			}
		}
	}
}
