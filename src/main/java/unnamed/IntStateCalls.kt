package unnamed

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

// Keeps the decompiled call form: the app's lowered Compose code reads and writes Compose's int
// state (IntState.intValue, a Kotlin property) through getIntValue()/setIntValue() and reads it
// unboxed as intValue(), which Kotlin source cannot call. These read and write that property.

/** [IntState.intValue]. */
fun IntState.getIntValue(): Int = intValue

/** [IntState.intValue], as the unboxed read of the state's value. */
fun IntState.intValue(): Int = intValue

/** Sets [MutableIntState.intValue]. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
