// Stand-in for the mapping SDK's class RouteTask.
package com.sytenix.tasks.networkanalysis

public open class RouteTask
