/*
 * Fans every EventListener call out over a list of contributors and merges their results. Add
 * methods hand the caller's lists to each contributor to fill. Get methods concatenate each
 * contributor's names into a new list, and transformProperty threads one descriptor through the
 * contributors in order. With the list empty as written, add calls leave their arguments untouched
 * and get calls return empty lists.
 */
package app.descriptors

import feature.IdentifyFeatureContinuation

import property.PropertyDescriptor

import com.google.firebase.messaging.u_2

import naming.Name

import annotations.AnnotationInfo

import java.util.ArrayList

// Delegates to its contributors; no contributors are registered, so every call falls through.
internal class CompositeContributor : EventListener {
    override fun addClassNames(
        thisDescriptor: IdentifyFeatureContinuation,
        names: ArrayList<Any>,
        accessData: u_2,
    ) {
        // Contributors write into names directly; nothing is returned.
        for (c in emptyList<EventListener>()) c.addClassNames(thisDescriptor, names, accessData)
    }

    override fun addFunctions(
        thisDescriptor: IdentifyFeatureContinuation,
        name: Name,
        func: ArrayList<Any>,
        accessData: u_2,
    ) {
        for (c in emptyList<EventListener>()) c.addFunctions(thisDescriptor, name, func, accessData)
    }

    override fun addProperties(
        thisDescriptor: IdentifyFeatureContinuation,
        name: Name,
        func: AnnotationInfo,
        accessData: u_2,
    ) {
        for (c in emptyList<EventListener>()) c.addProperties(thisDescriptor, name, func, accessData)
    }

    override fun addSyntheticFunctions(
        thisDescriptor: IdentifyFeatureContinuation,
        name: Name,
        func: ArrayList<Any>,
        accessData: u_2,
    ) {
        for (c in emptyList<EventListener>()) c.addSyntheticFunctions(thisDescriptor, name, func, accessData)
    }

    override fun getClassNames(
        thisDescriptor: IdentifyFeatureContinuation,
        accessData: u_2,
    ): ArrayList<Any> = ArrayList<Any>().apply {
        // Builds a new list on each call, so callers can modify the result without affecting later
        // calls.
        for (c in emptyList<EventListener>()) addAll(c.getClassNames(thisDescriptor, accessData))
    }

    override fun getFunctionNames(
        thisDescriptor: IdentifyFeatureContinuation,
        accessData: u_2,
    ): ArrayList<Any> = ArrayList<Any>().apply {
        for (c in emptyList<EventListener>()) addAll(c.getFunctionNames(thisDescriptor, accessData))
    }

    override fun getPropertyNames(
        thisDescriptor: IdentifyFeatureContinuation,
        accessData: u_2,
    ): ArrayList<Any> = ArrayList<Any>().apply {
        for (c in emptyList<EventListener>()) addAll(c.getPropertyNames(thisDescriptor, accessData))
    }

    override fun transformProperty(
        thisDescriptor: IdentifyFeatureContinuation,
        propertyDescriptor: PropertyDescriptor,
        accessData: u_2,
    ): PropertyDescriptor = emptyList<EventListener>().fold(propertyDescriptor) { acc, item -> item.transformProperty(thisDescriptor, acc, accessData) }
}
