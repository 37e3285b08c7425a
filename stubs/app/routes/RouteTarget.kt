// Stand-in for the kind of Tealium dispatch its DispatchRouter sends when asked to send the queued
// ones (see stubs/tasks/DispatchRouter.kt): a marker type only.
package app.routes

class RouteTarget
