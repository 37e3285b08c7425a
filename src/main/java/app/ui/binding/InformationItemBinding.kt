/*
 * Binds one information row into a single TextView. The InformationType at position in the view
 * model's firstFlow list supplies a bold title followed by its plain data text. Callers assign
 * position and viewModel through the fields and call invalidateAll, which sets bit 4 and requests
 * a rebind. executeBindings then takes and clears the flags under the lock. setVariable and
 * onFieldChange both return false, so no other path triggers a rebind.
 */
package app.ui.binding

import android.graphics.Typeface
import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talderix.dravivio.models.InformationType
import app.viewmodels.FilterViewModel

class InformationItemBinding private constructor(view: View, bindings: Array<out Any?>) : ViewDataBinding(null, view, 0) {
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
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills 2 slots: the root LinearLayout and detailView.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 2, null, null))

    override fun executeBindings() {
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
            // A null position unboxes to 0.
            val index = ViewDataBinding.safeUnbox(pos)
            if (localViewModel != null) {
                // Defaults to a single space, so the bold span still covers something when there
                // is no title.
                var title = " "
                val builder = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val startLength = builder.length
                // If firstFlow.value is null, every lookup gives null and the row shows only the
                // bold space. An index past the end of a non-null list throws.
                val firstTitle =
                    ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.title
                if (!firstTitle.isNullOrEmpty()) {
                    val itemTitle =
                        ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.title
                    title = itemTitle + " "
                }
                builder.append(title)
                // SPAN_INCLUSIVE_EXCLUSIVE over [startLength, length) bolds just the title and its
                // trailing space, and the data appended afterwards stays plain. For example, title
                // "Hours" and data "Dawn" give "Hours Dawn", with "Hours " in bold.
                builder.setSpan(boldSpan, startLength, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val data = ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.data
                if (!data.isNullOrEmpty()) {
                    text = ((localViewModel.firstFlow.value as List<*>?)?.get(index) as InformationType?)?.data
                } else {
                    text = ""
                }
                // append returns the same builder, so text becomes the whole styled sequence.
                text = builder.append(text)
            }
        }
        if (changed != 0L) {
            // With a null viewModel text is null and the view is cleared.
            TextViewBindingAdapter.setText(detailView, text)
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
        val DEFAULT_INDEX: Int = 0

        /**
         * Inflates item_wild_report_view through DataBindingUtil and returns the binding created
         * for it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): InformationItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_wild_report_view, root, attachToRoot)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

}
