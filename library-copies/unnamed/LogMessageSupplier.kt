// Library copy of Amplitude Session Replay's message and callback suppliers (window manager, log-threshold and opt-out log texts, the UI change callback), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import android.view.WindowManager
import com.amplitude.android.sessionreplay.a

/**
 * switchIndex picks what invoke returns. Messages are built on each call, so they show the current
 * values.
 */
class LogMessageSupplier(
    private val sessionReplay: a,
    private val switchIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (switchIndex) {
            // Index 0 returns the window service, and it stays null if the service is unavailable.
            0 -> sessionReplay.context.getSystemService("window") as WindowManager?
            1 -> "Log count threshold (" + sessionReplay.recordLogOptions.logCountThreshold + ") reached, skipping log"
            2 -> "Opting session(" + sessionReplay.sessionId + ") out of recording due to recording being stopped"
            3 -> "Opting session(" + sessionReplay.sessionId + ") out of recording due to low memory"
            4 -> "Opting session(" + sessionReplay.sessionId + ") out of recording due to captureEnabled config."
            5 -> "Opting session(" + sessionReplay.sessionId + ") out of recording due to optOut config."
            6 -> "Opting session " + sessionReplay.sessionId + " out of recording due to sample rate."
            else -> { sessionReplay.uiChangeCallback?.invoke(); sessionReplay.a(); Unit }
        }
    }
}
