/*
 * Forwards every Density member to delegate and adds a one-shot wait on gate. reset locks the
 * gate, and awaitFinished suspends until stopPending or cancelPending unlocks it, then returns
 * true only if stopped was set. Without a prior reset the gate is open, so awaitFinished returns
 * at once.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityWrapper(
    val delegate : Density
) : Density by delegate {

    val gate = Mutex(false)

    var dismissed = false

    var stopped = false

    suspend fun reset()
    {
        gate.lock()
        stopped = false
        dismissed = false
    }

    suspend fun awaitFinished() : Boolean
    {
        if (!stopped and !dismissed){
            gate.lock()
            gate.unlock(null)
        }

        return stopped
    }

    fun stopPending(){
        stopped = true

        val temp = gate
        if(temp.isLocked) temp.unlock(null)
    }

    fun cancelPending(){
        dismissed = true

        val temp = gate
        if(temp.isLocked) temp.unlock(null)
    }
}
