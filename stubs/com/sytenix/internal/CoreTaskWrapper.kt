// Stand-in for the mapping SDK's CoreTaskWrapper: awaits a native-core task off the main thread and
// hands its resulting element to a converter, or throws the error the task reported.
package com.sytenix.internal

import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreTask
import com.sytenix.internal.jni.CoreTaskFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class CoreTaskWrapper internal constructor(private val coreTask: CoreTask) {

    internal suspend fun <T> await(convert: (CoreElement) -> T): T = withContext(Dispatchers.IO) {
        val element = try {
            coreTask.run()
        } catch (failure: CoreTaskFailure) {
            throw failure.error.convertToPublic()
        }
        element.use { convert(it) }
    }

    internal suspend fun await() {
        await { }
    }

    internal object Factory {
        fun convertToPublic(coreTask: CoreTask?): CoreTaskWrapper? = coreTask?.let { CoreTaskWrapper(it) }
    }
}
