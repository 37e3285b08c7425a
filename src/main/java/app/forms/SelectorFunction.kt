package app.forms

import android.view.View
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import json.DescriptorProvider
import jsonio.JsonStrings
import providers.ElementDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

/** Several single-argument functions in one class; [kind] picks the one to run. */
class SelectorFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts its argument without a check, so a wrong type for the given kind throws
     * ClassCastException. Any kind not listed hands its argument back, as kind 1 does.
     */
    override fun invoke(obj: Any?): Any? {
        var result = obj
        when (kind) {
            0 -> {
                val sequence = obj as ItemSequence
                return sequence.iterator()
            }
            1 -> {
                // Identity: the argument is returned unchanged.
            }
            // This is true only for a null argument.
            2 -> result = obj == null
            3 -> {
                val codeTableValue = obj as CodeTableValue
                return codeTableValue.valueId
            }
            4 -> {
                val question = obj as FormQuestion
                // The match ignores case, so "coordinatestop" counts too. Kind 5 returns the exact
                // opposite.
                return !question.alias.equals("CoordinateStop", true)
            }
            5 -> {
                val question = obj as FormQuestion
                return question.alias.equals("CoordinateStop", true)
            }
            6 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            8 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            9 -> {
                val customer = obj as Customer
                return customer.isPrimaryUser
            }
            10 -> {
                val text = obj as String
                return text
            }
            11 -> {
                val customer = obj as Customer
                return customer.isPrimaryUser
            }
            12 -> {
                // Only the argument type is checked; no action follows.
                obj as View
                return Unit
            }
            13 -> {
                obj as View
                return Unit
            }
            14 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            15 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            16 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            17 -> {
                val response = obj as GetFormConfigurationResponse
                // This is negated, so true means the configuration is not active.
                return !response.isActive()
            }
            18 -> {
                val tag = obj as HarvestTag
                return tag.isTagExpired()
            }
            19 -> {
                val tag = obj as HarvestTag
                return tag.isBeforeSeason()
            }
            20 -> {
                val tag = obj as HarvestTag
                // This is negated, so true means the tag is outside its season.
                return !tag.isInSeason
            }
            21 -> {
                val tag = obj as HarvestTag
                return tag.year
            }
            22 -> {
                val intValue = obj as Int
                // The same text fills both fields, so 2024 becomes CodeTableValue("2024", "2024").
                // Kind 24 does the same.
                return CodeTableValue(intValue.toString(), intValue.toString())
            }
            23 -> {
                val tag = obj as HarvestTag
                return tag.year
            }
            24 -> {
                val intValue = obj as Int
                return CodeTableValue(intValue.toString(), intValue.toString())
            }
            25 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            26 -> {
                val customer = obj as Customer
                return customer.isIndividual
            }
            27 -> {
                val buildSerialDescriptor = obj as ClassSerialDescriptorBuilder
                // Five elements are registered, one for each JSON element kind, under these serial
                // names.
                buildSerialDescriptor.element("JsonPrimitive", DescriptorProvider(ElementDescriptor(16)))
                buildSerialDescriptor.element("JsonNull", DescriptorProvider(ElementDescriptor(17)))
                buildSerialDescriptor.element("JsonLiteral", DescriptorProvider(ElementDescriptor(18)))
                buildSerialDescriptor.element("JsonObject", DescriptorProvider(ElementDescriptor(19)))
                buildSerialDescriptor.element("JsonArray", DescriptorProvider(ElementDescriptor(20)))
                return Unit
            }
            28 -> {
                // The key must be a String and the value a JsonElement, or the cast throws. The
                // output is the quoted key, a colon, then the value's text, so key a with value 1
                // gives "a":1.
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val jsonValue = entry.value as JsonElement
                val builder = StringBuilder()
                JsonStrings.appendQuoted(key, builder)
                return builder.append(':').append(jsonValue).toString()
            }
        }
        // Only kinds 1 and 2 and unlisted kinds reach this line. Every other branch returns earlier.
        return result
    }
}
