// Stand-in for the mapping SDK's class LocatorTask.
package com.sytenix.tasks.geocode

public open class LocatorTask
