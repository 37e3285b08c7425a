// Stand-in for the mapping SDK's native-core Arcade evaluator. The Arcade engine is not reproduced:
// this evaluates literals and "$feature.Field" / "$feature['Field']" reads of a profile variable, and
// reports any other expression as unsupported.
package com.sytenix.internal.jni

import com.sytenix.arcade.ArcadeEvaluationResult
import com.sytenix.mapping.GeoElement

public class CoreArcadeEvaluator(
    public val expression: CoreArcadeExpression,
    public val profile: String
) : CoreLoadable() {

    /** The "$variable" names the expression reads. */
    public val profileVariablesUsed: CoreArray
        get() = CoreArray(CoreElementType.STRING, Regex("\\$(\\w+)").findAll(expression.expression)
            .map { CoreElement.fromString("$" + it.groupValues[1]) }.distinctBy { it.value }.toList())

    public val isStable: Boolean get() = !expression.expression.contains("Now()")

    override fun onLoad(): CoreError? = null

    public fun evaluateAsync(variables: CoreDictionary): CoreTask = CoreTask {
        CoreElement.fromValue(ArcadeEvaluationResult(evaluate(expression.expression.trim(), variables)))
    }

    public fun getAttributesUsingFeatureTableAsync(variableName: String, table: Any?): CoreTask = CoreTask {
        CoreElement.fromValue(CoreArray(CoreElementType.STRING, fieldsRead(variableName).map { CoreElement.fromString(it) }), CoreElementType.ARRAY)
    }

    public fun getAttributesUsingGeoElementAsync(variableName: String, element: CoreElement): CoreTask =
        getAttributesUsingFeatureTableAsync(variableName, element.value)

    private fun fieldsRead(variableName: String): List<String> =
        Regex("\\" + variableName + "(?:\\.(\\w+)|\\[['\"]([^'\"]+)['\"]\\])").findAll(expression.expression)
            .map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.distinct().toList()

    private fun evaluate(text: String, variables: CoreDictionary): Any? {
        val body = text.removePrefix("return ").trim().trimEnd(';')
        if (body.length >= 2 && (body.first() == '"' && body.last() == '"' || body.first() == '\'' && body.last() == '\'')) {
            return body.substring(1, body.length - 1)
        }
        // A whole-number literal such as 5 comes back as a Long here, while Arcade has a single
        // Number type held as a double.
        body.toLongOrNull()?.let { return it }
        body.toDoubleOrNull()?.let { return it }
        if (body == "true" || body == "false") return body.toBoolean()
        val read = Regex("^\\$(\\w+)(?:\\.(\\w+)|\\[['\"]([^'\"]+)['\"]\\])$").matchEntire(body)
            ?: throw UnsupportedOperationException("Arcade expression not supported by this stand-in: $text")
        val variable = variables.at(CoreElement.fromString("$" + read.groupValues[1]))?.value
            ?: throw IllegalArgumentException("Profile variable \$${read.groupValues[1]} not given")
        val field = read.groupValues[2].ifEmpty { read.groupValues[3] }
        // A GeoElement field matches regardless of case, as Arcade field names do, but a Map key
        // must match exactly, unlike Arcade.
        return when (variable) {
            is GeoElement -> variable.attributes.entries.firstOrNull { it.key.equals(field, true) }?.value
            is Map<*, *> -> variable[field]
            else -> throw IllegalArgumentException("\$${read.groupValues[1]} has no attribute $field")
        }
    }
}
