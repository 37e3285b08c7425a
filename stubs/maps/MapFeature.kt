// Stand-in for the kind of Tealium collector/module a tracker is set up with (Tealium's analytics
// SDK, which no registry serves).
package maps

interface MapFeature
