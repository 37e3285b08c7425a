/*
 * Declares a class built from a ResolverComponents argument that adds no members of its own. Its
 * behavior is all inherited from L_2Placeholder, which is constructed with no arguments.
 */
package app.rentato

import com.google.firebase.messaging.u_2

import descriptors.PackageFragmentLookup

import fragments.LazyPackageFragment

import names.FqName

import qualifiers.DefaultQualifiers

import storage.CacheErrorHandler
import storage.ComputationKey
import storage.DefaultStorageManager
import storage.MemoizedCache

import structure.NamedJavaPackage

import java.util.concurrent.ConcurrentHashMap

class PackageFragmentProvider(components: ResolverComponents) : L_2Placeholder()
