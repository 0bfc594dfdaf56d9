package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The lowered Compose code names Compose's State and MutableState (a remembered mutableStateOf)
// under these names too. MutableValueHolder.java is a copy of MutableState: the alias stands for it.
typealias StateValue = State<Any?>
typealias ObservableState = MutableState<Any?>
typealias ValueState = MutableState<Any?>
typealias MutableStateValue = MutableState<Any?>
typealias MutableValueHolder = MutableState<Any?>

/** The state's value, read through the accessor name the lowered code calls (Java's view of the property). */
fun <T> State<T>.getValue(): T = value

/** Sets the state's value through the accessor name the lowered code calls (Java's view of the property). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
