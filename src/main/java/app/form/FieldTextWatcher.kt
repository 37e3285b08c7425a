package app.form

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.AddressFields.AddressField
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.utilities.CommonUtils
import kotlin.jvm.internal.Ref

/**
 * Text watcher for the fields of a composite question. Kinds 0 to 3 feed the address
 * parts, any other kind stores the text as the answer of [question].
 */
class FieldTextWatcher(
    val target: Any?,
    val binder: CompositeQuestionBinder,
    val question: CompositeQuestion,
    val kind: Int
) : TextWatcher {

    /**
     * Nothing happens here, so every edit is handled in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Kinds 0 to 3 need target to be a Ref.ObjectRef<String> holding the current address text.
        // Other kinds need an EditText, or the cast throws.
        when (kind) {
            0 -> {
                val address = target as Ref.ObjectRef<String>
                // The held element goes in as the previous value and the new text beside it. The
                // callback gets the same ref and kind.
                AddressFields.addressChangedFunction(
                    address.element,
                    s.toString(),
                    AddressField.ADDRESS1,
                    AddressFieldCallback(address, binder, question, 0)
                )
            }
            1 -> {
                val address = target as Ref.ObjectRef<String>
                AddressFields.addressChangedFunction(
                    address.element,
                    s.toString(),
                    AddressField.ADDRESS2,
                    AddressFieldCallback(address, binder, question, 1)
                )
            }
            2 -> {
                val address = target as Ref.ObjectRef<String>
                AddressFields.addressChangedFunction(
                    address.element,
                    s.toString(),
                    AddressField.CITY,
                    AddressFieldCallback(address, binder, question, 2)
                )
            }
            3 -> {
                val address = target as Ref.ObjectRef<String>
                AddressFields.addressChangedFunction(
                    address.element,
                    s.toString(),
                    AddressField.ZIPCODE,
                    AddressFieldCallback(address, binder, question, 3)
                )
            }
            else -> {
                val editText = target as EditText
                // before is the number of characters replaced by this change, for example 1 when one
                // character is deleted and 0 when typing.
                CommonUtils.formatPhoneNumber(editText, before)
                // Each change overwrites the answer for this question number. A null s would be
                // stored as "null".
                binder.question.answers.put(question.questionNumber, s.toString())
            }
        }
    }
}
