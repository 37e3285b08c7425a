// Stand-in for Realm Kotlin (io.realm.kotlin.internal.schema): what the store knows of a class: its kept fields and primary key.
package io.realm.kotlin.internal.schema

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.javaField

/** One kept field; its key is its position in the class's field list. */
class PropertyMetadata(val name: String, val key: PropertyKey, val field: Field, val isPrimaryKey: Boolean) {
    fun get(obj: Any): Any? = field.get(obj)
    fun set(obj: Any, value: Any?) = field.set(obj, value)
}

class ClassMetadata private constructor(val clazz: Class<*>) {
    val className: String = clazz.simpleName

    /** Every field the store keeps: instance fields of the class and its superclasses, less static, transient, @Ignore and delegate fields. */
    val properties: List<PropertyMetadata>

    /** Fields the store does not keep but that a copy still needs a value in. */
    val ignoredFields: List<Field>

    val primaryKeyProperty: PropertyMetadata?

    init {
        val kept = mutableListOf<Field>()
        val ignored = mutableListOf<Field>()
        var c: Class<*>? = clazz
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic) continue
                f.isAccessible = true
                if (Modifier.isTransient(f.modifiers) || annotated(f, Ignore::class.java) ||
                    f.name.endsWith("\$delegate") || f.name == "io_realm_kotlin_objectReference"
                ) ignored += f else kept += f
            }
            c = c.superclass
        }
        properties = kept.mapIndexed { i, f ->
            PropertyMetadata(f.name, PropertyKey(i.toLong()), f, annotated(f, PrimaryKey::class.java))
        }
        ignoredFields = ignored
        primaryKeyProperty = properties.firstOrNull { it.isPrimaryKey }
    }

    operator fun get(propertyName: String): PropertyMetadata? = properties.firstOrNull { it.name == propertyName }

    operator fun get(key: PropertyKey): PropertyMetadata =
        properties.getOrNull(key.key.toInt()) ?: throw IllegalArgumentException("No property with key ${key.key} in '$className'")

    fun getOrThrow(propertyName: String): PropertyMetadata =
        get(propertyName) ?: throw IllegalArgumentException("Schema for type '$className' doesn't contain a property named '$propertyName'")

    companion object {
        /**
         * On the field itself, or on the Kotlin property (kept on its synthetic "name$annotations" method, which a
         * getter given another JVM name (@get:JvmName) names after that getter: then the property is asked).
         */
        private fun annotated(f: Field, annotation: Class<out Annotation>): Boolean {
            if (f.isAnnotationPresent(annotation)) return true
            fun carriers(name: String) = listOf("$name\$annotations", "get${name.replaceFirstChar { c -> c.uppercaseChar() }}\$annotations")
            val marked = f.declaringClass.declaredMethods.filter { it.name.endsWith("\$annotations") && it.isAnnotationPresent(annotation) }
            if (marked.any { it.name in carriers(f.name) }) return true
            val fields = f.declaringClass.declaredFields.flatMap { carriers(it.name) }
            return marked.any { it.name !in fields } && try {
                f.declaringClass.kotlin.declaredMemberProperties.firstOrNull { it.javaField == f }?.annotations?.any { annotation.isInstance(it) } == true
            } catch (e: Throwable) {
                false
            }
        }

        private val cache = ConcurrentHashMap<Class<*>, ClassMetadata>()
        fun of(clazz: Class<*>): ClassMetadata = cache.getOrPut(clazz) { ClassMetadata(clazz) }
    }
}
