// Stand-in for the mapping SDK's class JobStatus.
package com.sytenix.tasks

public open class JobStatus
