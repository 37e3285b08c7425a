/*
 * Exposes an owner's Java annotations as descriptors. Each Java annotation is mapped at most once
 * through a memoized function from the storage manager. Iteration also appends the mapped built-in
 * annotation that AnnotationMapper finds for the owner. Lookups by name try the owner's own
 * annotation first and then fall back to the mapper.
 */
package app.rentato

import annotations.AnnotationDescriptor
import annotations.Annotations

import builtins.BuiltinNames

import com.bumptech.glide.d_2
import com.google.firebase.messaging.u_2

import mapping.AnnotationMapper

import names.FqName

import owners.AnnotationOwner

import storage.DefaultStorageManager

import structure.JavaAnnotation

class LazyAnnotations(
        val context: u_2,
        val annotationOwner: AnnotationOwner,
        val isDeclarationOwner: Boolean
) : Annotations {

    // Memoized mapping from the owner's Java annotations to their descriptors.
    val resolver: (JavaAnnotation) -> AnnotationDescriptor? =
        ((context.a as ResolverComponents).storageManager as DefaultStorageManager)
            .createNullableMemoizedFunction { annotation: JavaAnnotation ->
                AnnotationMapper.mapOrResolve(annotation, context, isDeclarationOwner)
            }

    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> {
        // filterNotNull drops Java annotations that map to null, and it also drops the appended
        // element when no mapped built-in annotation is found.
        return (annotationOwner.annotations.asSequence().map(resolver) +
                AnnotationMapper.findMappedAnnotation(BuiltinNames.mappedAnnotationName, annotationOwner, context))
            .filterNotNull()
            .iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return d_2.c0(this, fqName)
    }

    /**
     * A direct match on the owner wins only if it resolves to a descriptor. Both a missing
     * annotation and one that maps to null fall through to AnnotationMapper.findMappedAnnotation.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val annotation = annotationOwner.findAnnotation(fqName)
        if (annotation != null) {
            val mapped = resolver(annotation)
            if (mapped != null) {
                return mapped
            }
        }

        return AnnotationMapper.findMappedAnnotation(fqName, annotationOwner, context)
    }
}
