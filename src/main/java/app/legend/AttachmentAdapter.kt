/*
 * Feeds a RecyclerView from an AttachmentListState in one of two layouts fixed by mode: attachment
 * tiles, or labelled text fields for attribute values. Holder creation, item count and binding all
 * branch on the same mode, so each holder that is built matches the cast in onBindViewHolder.
 * Field binding sorts fieldValues on every call and takes the entry at the position. It then
 * resets the reused EditText before configuring it for that entry.
 */
package app.legend

import app.ui.adapters.BaseTileAdapter
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.utilities.CommonUtils
import databinding.AttachmentItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewbinding.AttributeFieldBinding
import app.features.AttachmentListState
import app.dravivio.ui.VehicleTextWatcher

// Mode 0 lists the attachments; any other mode lists the editable attribute fields.
class AttachmentAdapter(val viewModel: AttachmentListState, val mode: Int) : BaseTileAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                AttachmentViewHolder(this, AttachmentItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                TextFieldViewHolder(
                    AttributeFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Must match the collection that onBindViewHolder indexes for the current mode.
     */
    override fun getItemCount(): Int {
        return when(this.mode) {
            0 -> this.viewModel.attachments.size
            else -> this.viewModel.fieldValues.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when(this.mode) {
            0 -> {
                val viewHolder = holder as AttachmentViewHolder
                val attachment = this.viewModel.attachments[position]

                viewHolder.attachmentName.text = attachment.name
                viewHolder.run {
                    // The image loads in a coroutine on the main dispatcher within the view
                    // model's scope, so the bind returns before the image is set.
                    adapter.viewModel.viewModelScope.launch(Dispatchers.Main) {
                        loadAttachmentImage(attachment)
                    }
                    // A null isSharedFeature counts as editable, so the delete button shows.
                    deleteButton.visibility = if (adapter.viewModel.isSharedFeature.value == true){
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    deleteButton.setOnClickListener(ClickAction(0, adapter, attachment))
                }
            }
            else -> {
                val viewHolder = holder as TextFieldViewHolder
                val textField = viewHolder.editText
                CommonUtils.clearTextWatchers(textField)
                // Holders are reused, so text, filters and input type left from an earlier bind
                // are reset before this field's settings are applied.
                textField.text.clear()
                textField.filters = arrayOf<InputFilter>()
                textField.inputType = InputType.TYPE_CLASS_TEXT
                // Keys and values come from the same sorted map, so the same position pairs a key
                // with its own value; with three entries, position 2 is the last in comparator
                // order.
                val entries = this.viewModel.fieldValues.toSortedMap(SortComparator(0))
                val key = entries.keys.toList()[position]
                val fieldName = key.name
                val value = entries.values.toList()[position]
                viewHolder.label.text = fieldName
                // A null canEdit value disables the field.
                textField.isEnabled = this.viewModel.canEdit.value == true

                val maxLength = key.maxLength

                // A limit of 41 or more makes the view multi-line; setRawInputType then reports
                // plain text to the keyboard while the view keeps its multi-line layout.
                if(maxLength > 40) {
                    textField.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    textField.setRawInputType(InputType.TYPE_CLASS_TEXT)
                }
                textField.hint = "Empty"
                value?.let { textField.setText(it.toString()) }

                // Strings get a length limit of maxLength, while numbers get a signed decimal
                // keyboard that replaces any multi-line setting; other non-null values keep plain
                // text.
                if (value is String) {
                    val fArray = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    textField.filters = fArray
                }else if (value is Number) {
                    textField.inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_SIGNED or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // The watcher is added after setText, so loading the stored value does not reach
                // it.
                textField.addTextChangedListener(VehicleTextWatcher(1, fieldName, this))
            }
        }
    }
}
