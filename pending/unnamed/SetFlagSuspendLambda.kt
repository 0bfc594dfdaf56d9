/*
 * Suspending helpers that turn a boolean flag held in Compose state on.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun setFlagOn(flag: MutableState<ValueHolder<Boolean>>) {
    flag.value.set(true)
}

suspend fun setFlagValueOn(flag: MutableState<Boolean>) {
    flag.value = true
}
