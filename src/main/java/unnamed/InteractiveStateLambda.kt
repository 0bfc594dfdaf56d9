/*
 * Suspend function that returns PowerManager.isInteractive on each call without ever suspending.
 */
package unnamed

import android.os.PowerManager

class InteractiveStateLambda(private val manager: PowerManager) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        return manager.isInteractive
    }
}
