// Stand-in for the mapping SDK's class ClosestFacilityTask.
package com.sytenix.tasks.networkanalysis

public open class ClosestFacilityTask
