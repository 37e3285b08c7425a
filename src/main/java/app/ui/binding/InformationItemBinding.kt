package app.ui.binding

import android.graphics.Typeface
import android.support.v4.media.session.b_2
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import b0.h_2
import com.talderix.dravivio.models.InformationType
import app.viewmodels.FilterViewModel
import app.solar.StringConcat

class InformationItemBinding private constructor(view: View, bindings: Array<out Any?>) : h_2(0, view, null) {
    @JvmField
    var position: Int? = null

    @JvmField
    var viewModel: FilterViewModel? = null

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val detailView: TextView = bindings[1] as TextView

    init {
        (bindings[0] as LinearLayout).setTag(null)
        detailView.setTag(null)
        f0(view)
        W()
    }

    constructor(view: View) : this(view, h_2.Y(view, 2, null, null))

    public override fun P() {
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = position
        val localViewModel = viewModel
        val changed = localDirty and 7L
        var text: CharSequence? = null
        if (changed != 0L) {
            val index = h_2.c0(pos)
            if (localViewModel != null) {
                var title = " "
                val builder = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val startLength = builder.length
                val firstTitle =
                    ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.title
                if (!firstTitle.isNullOrEmpty()) {
                    val itemTitle =
                        ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.title
                    title = StringConcat.concat(itemTitle, " ")
                }
                builder.append(title)
                builder.setSpan(boldSpan, startLength, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val data = ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.data
                if (!data.isNullOrEmpty()) {
                    text = ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.data
                } else {
                    text = ""
                }
                text = builder.append(text)
            }
        }
        if (changed != 0L) {
            b_2.D(detailView, text)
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
        val DEFAULT_INDEX: Int = 0
    }
}
