// Library copy of the Amplitude Session Replay SDK's per-window listener holder (the draw, global-layout and touch listeners it registers on a root view, with that window); only PreDrawObserverManager, a copy of the same SDK, names it; out of the build: the build uses the library itself.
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
