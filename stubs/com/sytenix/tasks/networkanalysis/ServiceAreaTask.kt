// Stand-in for the mapping SDK's class ServiceAreaTask.
package com.sytenix.tasks.networkanalysis

public open class ServiceAreaTask
