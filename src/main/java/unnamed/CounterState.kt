package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * A remembered snapshot int (Compose's mutableIntStateOf): DefaultValueProvider creates it at 0.
 * Its readers reach the one value as value/intValue, count, get()/set() and update().
 */
class CounterState(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    var count: Int
        get() = intValue
        set(count) {
            intValue = count
        }

    fun get(): Int = intValue

    fun set(value: Int) {
        intValue = value
    }

    fun update(value: Int) {
        intValue = value
    }
}
