package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The products the user picked to compare (ServiceModule.compareStore; read by CompareViewModel,
 * TtdViewModel and AuthRedirectViewModel), in the order they were picked. The things-to-do list's
 * compare entry adds them (as its click handler's add does: at most [MAX_PRODUCTS], no product twice).
 */
class CompareUseCase {
    private val picked = MutableStateFlow<List<String>>(emptyList())

    /** The picked product codes, each time they change. */
    val products: StateFlow<List<String>> get() = picked

    fun isInCompare(productCode: String): Boolean = productCode in picked.value

    /** Picks [productCode]; a full list or a product already picked leaves the list as it is. */
    fun add(productCode: String) {
        val current = picked.value
        if (current.size < MAX_PRODUCTS && productCode !in current) picked.value = current + productCode
    }

    companion object {
        /** The most products compared at once ("Compare (n/5)"). */
        const val MAX_PRODUCTS = 5
    }
}
