// Stand-in for the mapping SDK's class Job.
package com.sytenix.tasks

public open class Job
