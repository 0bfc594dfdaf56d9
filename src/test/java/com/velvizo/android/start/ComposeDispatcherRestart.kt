package com.velvizo.android.start

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose runs its main-thread work (recomposition, GlobalSnapshotManager's apply notifications) on one
 * process-wide dispatcher, AndroidUiDispatcher.Main, which posts its pending work once and sets a flag until it runs.
 * Robolectric drops the main looper's messages and the Choreographer's callbacks between tests, so work posted at the
 * end of one test never runs and the flag stays set: in the next test nothing recomposes (a screen shows only its
 * first composition). A device's process never loses its messages; this posts the dropped ones again.
 */
object ComposeDispatcherRestart {

    fun restart() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(main)
        synchronized(field("lock").get(main)!!) {
            if (field("scheduledTrampolineDispatch").getBoolean(main)) (field("handler").get(main) as android.os.Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }
}
