/*
 * Binds one hunting regulation row. executeBindings reads the HuntingRegulation at itemPosition
 * from the view model's regulationsLiveData. When the config's handbooks settings allow it, the
 * modify or create date is formatted as MM/dd/yyyy. The date goes into titleView and the
 * regulation title into detailView. mDirtyFlags starts at 0 here, so nothing is pending until
 * invalidateAll sets bit 4 and requests a rebind.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talderix.dravivio.models.HuntingRegulation
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DateFormats
import app.viewmodels.HuntingRegulationsViewModel

class HandbookItemBinding(
    bindingComponent: DataBindingComponent?,
    bind: View?,
    titleView: TextView?,
    leftIconView: ImageView?,
    rightIconView: ImageView?,
    iconView: ImageView?,
    cardView: CardView?,
    detailView: TextView?
) : CardItemBinding2(bindingComponent, bind, titleView, leftIconView, rightIconView, iconView, cardView, detailView) {
    @JvmField
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        // Take and clear the flags under the lock, so a concurrent invalidateAll is kept for the
        // next pass.
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = itemPosition
        val localViewModel = viewModel
        val changed = localDirty and 7L
        var dateText: String? = null
        var titleText: String? = null
        if (changed != 0L) {
            val index = ViewDataBinding.safeUnbox(pos)
            if (localViewModel != null) {
                // Stays empty unless config, config.handbooks and showDate all allow a date.
                var dateString = ""
                val regulations = localViewModel.regulationsLiveData
                val config = localViewModel.config
                if (config != null) {
                    val handbooks = config.handbooks
                    if (handbooks != null && handbooks.showDate) {
                        // Safe calls throughout: a null list or regulation falls to the
                        // create-date branch, where a null date is passed to
                        // CommonUtils.formatDate. A non-null list with no entry at index throws.
                        val modifyDate =
                            ((regulations.getValue() as List<*>?)?.get(index) as HuntingRegulation?)?.modifyDate
                        // a non-empty modify date wins over the create date
                        if (modifyDate != null &&
                            ((regulations.getValue() as List<*>?)?.get(index) as HuntingRegulation?)?.modifyDate != ""
                        ) {
                            val latestDate =
                                ((regulations.getValue() as List<*>?)?.get(index) as HuntingRegulation?)?.modifyDate
                            // The raw digit string is parsed by parseDigitsToDate, then formatted
                            // with a zero-padded two-digit month and day and a four-digit year,
                            // separated by slashes.
                            val date = if (latestDate != null) HuntingRegulationsViewModel.parseDigitsToDate(
                                latestDate
                            ) else null
                            val formats = DateFormats.dateFormats
                            dateString = CommonUtils.formatDate(date, "MM/dd/yyyy")
                        } else {
                            // Used when modifyDate is null or empty.
                            val createDate =
                                ((regulations.getValue() as List<*>?)?.get(index) as HuntingRegulation?)?.createDate
                            val date = if (createDate != null) HuntingRegulationsViewModel.parseDigitsToDate(
                                createDate
                            ) else null
                            val formats = DateFormats.dateFormats
                            dateString = CommonUtils.formatDate(date, "MM/dd/yyyy")
                        }
                    }
                }
                // The title is read regardless of the date settings and may be null.
                titleText =
                    ((localViewModel.regulationsLiveData.getValue() as List<*>?)?.get(index) as HuntingRegulation?)?.title
                dateText = dateString
            }
        }
        if (changed != 0L) {
            // The date string goes into titleView and the title into detailView; with a null
            // viewModel both are cleared.
            TextViewBindingAdapter.setText(titleView, dateText)
            TextViewBindingAdapter.setText(detailView, titleText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray()

        init {
            // Associates three view ids with slots 3, 4 and 5.
            VIEW_IDS.put(2131362532, 3)
            VIEW_IDS.put(2131362563, 4)
            VIEW_IDS.put(2131362562, 5)
        }
    }
}
