package app.ui.binding

import android.support.v4.media.session.b_2
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import b0.c_2
import b0.h_2
import com.talderix.dravivio.models.HuntingRegulation
import com.talderix.dravivio.utilities.DateFormatUtils
import com.talderix.dravivio.utilities.DateFormats
import app.viewmodels.HuntingRegulationsViewModel

class HandbookItemBinding(
    bindingComponent: c_2?,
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

    public override fun P() {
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
            val index = h_2.c0(pos)
            if (localViewModel != null) {
                var dateString = ""
                val regulations = localViewModel.regulationsLiveData
                val config = localViewModel.config
                if (config != null) {
                    val handbooks = config.handbooks
                    if (handbooks != null && handbooks.showDate) {
                        val modifyDate =
                            ((regulations.d() as List<*>?)?.get(index) as HuntingRegulation?)?.modifyDate
                        // a non-empty modify date wins over the create date
                        if (modifyDate != null &&
                            ((regulations.d() as List<*>?)?.get(index) as HuntingRegulation?)?.modifyDate != ""
                        ) {
                            val latestDate =
                                ((regulations.d() as List<*>?)?.get(index) as HuntingRegulation?)?.modifyDate
                            val date = if (latestDate != null) HuntingRegulationsViewModel.parseDigitsToDate(
                                latestDate
                            ) else null
                            val formats = DateFormats.dateFormats
                            dateString = DateFormatUtils.formatDate(date, "MM/dd/yyyy")
                        } else {
                            val createDate =
                                ((regulations.d() as List<*>?)?.get(index) as HuntingRegulation?)?.createDate
                            val date = if (createDate != null) HuntingRegulationsViewModel.parseDigitsToDate(
                                createDate
                            ) else null
                            val formats = DateFormats.dateFormats
                            dateString = DateFormatUtils.formatDate(date, "MM/dd/yyyy")
                        }
                    }
                }
                titleText =
                    ((localViewModel.regulationsLiveData.d() as List<*>?)?.get(index) as HuntingRegulation?)?.title
                dateText = dateString
            }
        }
        if (changed != 0L) {
            b_2.D(titleView, dateText)
            b_2.D(detailView, titleText)
        }
    }

    public override fun U(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun W() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        b0()
    }

    public override fun Z(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEW_IDS.put(2131362532, 3)
            VIEW_IDS.put(2131362563, 4)
            VIEW_IDS.put(2131362562, 5)
        }
    }
}
