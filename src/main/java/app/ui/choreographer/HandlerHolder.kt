package app.ui.choreographer

import android.os.Handler

/** Holds the Handler a pending TaskRunnable was posted to, so it can be removed again (BranchCallback kind 4). */
class HandlerHolder(val handler: Handler)
