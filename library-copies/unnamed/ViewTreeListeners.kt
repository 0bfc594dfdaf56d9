package unnamed

import android.view.Window

/**
 * Keeps the three session replay listeners together with the window they are paired with.
 */
internal class ViewTreeListeners(
    val drawListener: SessionReplayDrawListener,
    val layoutListener: SessionReplayLayoutListener,
    val touchListener: TouchEventRecorder,
    val window: Window
)
