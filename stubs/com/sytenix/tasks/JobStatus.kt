// Stand-in for the mapping SDK's JobStatus.
package com.sytenix.tasks

public sealed class JobStatus {
    public object NotStarted : JobStatus()
    public object Started : JobStatus()
    public object Paused : JobStatus()
    public object Succeeded : JobStatus()
    public object Failed : JobStatus()
    public object Canceling : JobStatus()

    override fun toString(): String = javaClass.simpleName
}
