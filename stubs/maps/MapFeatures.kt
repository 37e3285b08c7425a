// Stand-in for Tealium's standard collector set (Tealium's analytics SDK, which no registry serves).
package maps

enum class MapFeatures : MapFeature {
    DEFAULT
}
