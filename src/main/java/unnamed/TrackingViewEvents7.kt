package unnamed

import android.content.Context

/**
 * What the hard-update screen's view model (TrackingViewModel4) emits; HardUpdateFragment hands
 * each one the screen's Context to carry itself out.
 */
interface TrackingViewEvents7 {
    fun handle(context: Context)
}
