/*
 * Routes a numbered call to a ComparableItem operation: the method number, reduced modulo a value
 * mixed from FeatureFlags.dispatchKey, picks the case, and unmatched numbers return null.
 */
package unnamed

import runtime.FeatureFlags

internal object CompareDispatcher {
    @JvmStatic
    fun dispatch(method: Int, vararg args: Any): Any? {
        val __requestId = method % (0x8ee9e2a7.toInt() xor FeatureFlags.dispatchKey())
        return when (__requestId) {
            1 -> ComparableItem.baseline();
            2 -> {
                val other = args[0] as ComparableItem
                (dispatch(103501) as ComparableItem).compareTo(other)
            }
            else -> null;
        }
    }
}
