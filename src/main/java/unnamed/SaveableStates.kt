@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

// The lowered Compose code's names for Compose's rememberSaveable and rememberSaveableStateHolder,
// called on the code's explicit composer (the last Int is the lowered call's changed bits).
object SaveableStates {
    /** `rememberSaveable(*inputs) { init() }` with the default saver. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<*>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composer.callValue { rememberSaveable(*inputs as Array<Any?>, init = init as () -> Any) }

    /** `rememberSaveable(*inputs, saver = saver) { init() }`. */
    @JvmStatic
    fun rememberSaveableValue(inputs: Array<*>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composer.callValue {
            rememberSaveable(*inputs as Array<Any?>, saver = saver as Saver<Any, out Any>, init = init as () -> Any)
        }

    /** A remembered MutableState whose value is saved: `rememberSaveable(*inputs, stateSaver = ...) { init() }`. */
    @JvmStatic
    fun rememberSaveableState(inputs: Array<*>, init: Function0<*>, composer: Composer, changed: Int): MutableState<Any?> =
        composer.callValue { rememberSaveable(*inputs as Array<Any?>, init = init as () -> MutableState<Any?>) }

    @JvmStatic
    fun rememberHolder(composer: Composer): SaveableStateHolder = composer.callValue { rememberSaveableStateHolder() }
}
