/*
 * Resolves no Java type parameter: every lookup returns null. The companion holds two shared
 * instances that behave the same way.
 */
package app.rentato

import descriptors.TypeParameterDescriptor

import structure.JavaTypeParameter

class EmptyTypeParameterResolver : TypeParameterResolver {

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null

    public companion object {
        public val defaultInstance: EmptyTypeParameterResolver = EmptyTypeParameterResolver()
        public val secondInstance: EmptyTypeParameterResolver = EmptyTypeParameterResolver()
    }
}
