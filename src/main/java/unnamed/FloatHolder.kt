package unnamed

import androidx.compose.runtime.MutableState

/**
 * Holds the float state that CollectorAdapter (kind 0) writes each collected number into.
 */
class FloatHolder(@JvmField val state: MutableState<Float>)
