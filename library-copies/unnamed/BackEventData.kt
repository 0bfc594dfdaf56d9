// Library copy of AndroidX Activity's BackEventCompat (touchX, touchY, progress, swipeEdge, frameTimeMillis; built from a platform BackEvent or a NavigationEvent, printed as BackEventCompat(...)); only other copies name it (BackCallbackBase, BackPressedCallbackAdapter, NavigationCallbackAdapter, OffsetLayoutAction, FloatEmitLambda, InputFieldMeasurePolicy), out of the build: the build uses the library itself.
package unnamed

import android.os.Build
import android.window.BackEvent

class BackEventData(
    val touchX: Float,
    val touchY: Float,
    val progress: Float,
    val swipeEdge: Int,
    val frameTimeMillis: Long,
) {
    /**
     * BackEvent has frameTimeMillis only from API 36. Older platforms report 0.
     */
    constructor(backEvent: BackEvent) : this(
        backEvent.touchX,
        backEvent.touchY,
        backEvent.progress,
        backEvent.swipeEdge,
        if (Build.VERSION.SDK_INT >= 36) backEvent.frameTimeMillis else 0L,
    )

    constructor(navigationEvent: ProgressEvent) : this(
        navigationEvent.touchX,
        navigationEvent.touchY,
        navigationEvent.progress,
        navigationEvent.swipeEdge,
        navigationEvent.frameTimeMillis,
    )

    /**
     * Prints e.g. BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0,
     * frameTimeMillis=0).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("BackEventCompat")
        sb.append("(touchX=")
        sb.append(this.touchX)
        sb.append(", ")
        sb.append("touchY=")
        sb.append(this.touchY)
        sb.append(", ")
        sb.append("progress=")
        sb.append(this.progress)
        sb.append(", ")
        sb.append("swipeEdge=")
        sb.append(this.swipeEdge)
        sb.append(", ")
        sb.append("frameTimeMillis=")
        return StaticHelpers.appendLongAndChar(sb, this.frameTimeMillis, ')')
    }
}
