// Stand-in for the mapping SDK's JobImpl: the Job behaviour over a native-core job, with the result
// read from the core once the job has succeeded.
package com.sytenix.tasks

import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

public class JobImpl<T> internal constructor(
    internal val coreJob: CoreJob,
    private val resultGetter: () -> T?
) : Job<T> {
    private val _status = MutableStateFlow<JobStatus>(JobStatus.NotStarted)
    private val _progress = MutableStateFlow(0)
    private val _messages = MutableStateFlow<List<JobMessage>>(emptyList())

    override val status: StateFlow<JobStatus> = _status.asStateFlow()
    override val progress: StateFlow<Int> = _progress.asStateFlow()
    override val messages: StateFlow<List<JobMessage>> = _messages.asStateFlow()

    init {
        coreJob.setListener(object : CoreJob.Listener {
            override fun progressChanged(progress: Int) {
                _progress.value = progress
            }

            override fun messageAdded(message: String) {
                _messages.value = _messages.value + JobMessage(message)
            }

            override fun statusChanged(status: CoreJob.Status) {
                _status.value = when (status) {
                    CoreJob.Status.STARTED -> JobStatus.Started
                    CoreJob.Status.SUCCEEDED -> JobStatus.Succeeded
                    CoreJob.Status.FAILED -> JobStatus.Failed
                    CoreJob.Status.CANCELING -> JobStatus.Canceling
                    CoreJob.Status.NOT_STARTED -> JobStatus.NotStarted
                }
            }
        })
    }

    override fun start(): Boolean = coreJob.start()

    override suspend fun result(): Result<T> {
        if (_status.value == JobStatus.NotStarted) start()
        val end = _status.first { it == JobStatus.Succeeded || it == JobStatus.Failed }
        return if (end == JobStatus.Succeeded) {
            runCatching { resultGetter() ?: throw IllegalStateException("The job produced no result") }
        } else {
            Result.failure(coreJob.error?.convertToPublic() ?: IllegalStateException("The job failed"))
        }
    }

    override suspend fun cancel(): Result<Boolean> = Result.success(coreJob.cancel())

    public object Factory {
        public fun convertToPublic(value: Any?): Job<*>? = value as Job<*>?
    }
}
