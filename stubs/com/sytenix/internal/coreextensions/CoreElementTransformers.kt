// Stand-in for the mapping SDK's small extractors and transformers that turn a native-core element
// back into a public value. A core element here carries its value, so each one reads that value.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public object CoreElementSimpleFloatTransformer {
    public fun getValueFromCoreElement(element: CoreElement): Float? = (element.value as Number?)?.toFloat()
}

public object CoreElementSimpleIntTransformer {
    public fun getValueFromCoreElement(element: CoreElement): Int? = (element.value as Number?)?.toInt()
}

public object CoreElementStringTransformer {
    public fun getValueFromCoreElement(element: CoreElement): String? = element.value as String?
}

public object CancelableExtractor {
    public fun getValueFromCoreElement(element: CoreElement): Any? = element.value
}

public object VoidExtractor {
    public fun getValueFromCoreElement(element: CoreElement): Any? = null
}

public object ReadinessStateExtractor {
    public fun getValueFromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementColorConverter {
    public fun fromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementTimeConverter {
    public fun fromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementExtractor {
    public fun enumValueFromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementFeatureCollectionTableFieldTransformer {
    public fun getFeatureCollectionTableFieldFromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementCustomCalloutDefinitionTransformer {
    public fun getCustomCalloutDefinitionFromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementRealityViewRangeTransformer {
    public fun getRealityViewRangeFromCoreElement(element: CoreElement): Any? = element.value
}

public object CoreElementConverter {
    public object Guid {
        public fun toPublic(element: CoreElement): Any? = element.value
    }
}

public object CoreElementEnumTransformer {
    public object RuntimeEnvironmentType {
        public fun getValueFromCoreElement(element: CoreElement): Any? = element.value
    }
    public object Base {
        public fun getValueFromCoreElement(element: CoreElement): Any? = element.value
    }
    public object AttributeUpdate {
        public fun getValueFromCoreElement(element: CoreElement): Any? = element.value
    }
}

public object RuntimeEnvironment {
    public object Portal {
        public fun convertToPublic(element: CoreElement): Any? = element.value
    }
}

public fun String.Companion.getValueFromCoreElement(element: CoreElement): String? = element.value as String?

/** A datum is identified by its code and its point; one instance stands for each pair. */
public class Datum private constructor(public val code: Int, public val point: Any?) {
    public companion object {
        private val datums = HashMap<Pair<Int, Any?>, Datum>()
        public fun getOrCreate(code: Int, point: Any?): Datum =
            synchronized(datums) { datums.getOrPut(code to point) { Datum(code, point) } }
    }
}

internal val CoreElement.codeOfDatum: Int
    get() = (value as? Datum)?.code ?: 0

internal val CoreElement.pointOfDatum: Any?
    get() = (value as? Datum)?.point

public object PropertyCodes {
    public const val PROPERTY_CODE_UTILITY_NETWORK_FORM_INFOS_TO_JSON: Int = 1
}

public class FormInfos private constructor(public val json: String) {
    public companion object {
        public fun fromJson(json: String): FormInfos = FormInfos(json)
    }
}
