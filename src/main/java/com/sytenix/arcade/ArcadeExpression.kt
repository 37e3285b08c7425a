package com.sytenix.arcade

import com.sytenix.internal.collections.MutableDictionaryImpl
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreArcadeExpression
import com.sytenix.internal.wrapping.WrappingFactory
import com.sytenix.io.JsonSerializable
import com.sytenix.io.JsonSerializableImpl

/**
 * An Arcade expression.
 *
 * See also ArcadeExpressionReturnType defining the result type of the Arcade expression.
 */
public class ArcadeExpression internal constructor(
    internal val coreArcadeExpression: CoreArcadeExpression
) : JsonSerializable by JsonSerializableImpl(coreArcadeExpression) {

    /**
     * Only the expression text is required. Title and name default to empty strings, and the
     * return type defaults to Automatic.
     */
    public constructor(
        expression: String,
        title: String = "",
        name: String = "",
        returnType: ArcadeExpressionReturnType = ArcadeExpressionReturnType.Automatic
    ) : this(CoreArcadeExpression(expression, title, name, returnType.coreArcadeExpressionReturnType))

    public companion object {
        /**
         * Creates an Arcade expression from a JSON string.
         *
         * @param json the JSON string.
         * @return a new ArcadeExpression object
         */
        public fun fromJsonOrNull(json: String): ArcadeExpression? = runCatching {
            // Any error from parsing or wrapping gives null instead of an exception, so callers
            // cannot tell why the JSON was rejected.
            Factory.convertToPublic(CoreArcadeExpression.fromJSON(json))
        }.getOrNull()
    }

    public object Factory : WrappingFactory<CoreArcadeExpression, ArcadeExpression>(::ArcadeExpression)

    /**
     * Filled from the core object on the first read of unknownJson, then reused for every later
     * read.
     */
    private lateinit var _unknownJson: MutableDictionaryImpl<String, Any?>

    /**
     * Filled from the core object on the first read of unsupportedJson, then reused for every
     * later read.
     */
    private lateinit var _unsupportedJson: MutableDictionaryImpl<String, Any?>

    /**
     * The name of the expression string. Used to look up dictionary in webmaps and Arcade dictionaries.
     */
    public val name: String
        get() = coreArcadeExpression.name

    /**
     * The return type.
     */
    public val returnType: ArcadeExpressionReturnType
        get() = ArcadeExpressionReturnType.Factory.convertToPublic(coreArcadeExpression.returnType)

    /**
     * The format of the Arcade title used in the ArcGIS Maps SDK.
     */
    @Suppress("unused")
    public val title: String
        get() = coreArcadeExpression.title

    /**
     * The format of the Arcade expression string used in the ArcGIS Maps SDK.
     */
    @Suppress("unused")
    public val expression: String
        get() = coreArcadeExpression.expression

    /**
     * JSON information that is not supported yet by the current version of the SDK.
     */
    @Suppress("unused")
    internal val unknownJson: Map<String, Any?>
        get() {
            // Converts the core dictionary only once, on the first read.
            if (!this::_unknownJson.isInitialized) {
                _unknownJson = coreArcadeExpression.unknownJSON.convertToPublic()
            }
            return _unknownJson
        }

    /**
     * JSON information that describes capabilities not supported by the SDK.
     */
    @Suppress("unused")
    internal val unsupportedJson: Map<String, Any?>
        get() {
            // Converts the core dictionary only once, on the first read.
            if (!this::_unsupportedJson.isInitialized) {
                _unsupportedJson = coreArcadeExpression.unsupportedJSON.convertToPublic()
            }
            return _unsupportedJson
        }
}
