package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' `MutableStateFlow(value)` under the name the view models and stores call. */
object LazyFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
