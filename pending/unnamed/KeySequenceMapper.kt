/*
 * Wraps key-name lookup for a JSON object in a one-argument function. invoke picks one of three
 * entry methods by the variant fixed at construction. Each entry method reduces its id modulo a
 * value derived from DispatchGuard.seed(), then re-enters itself, asks JsonTraversal.dispatch with
 * the owner for a sequence, or returns null.
 */
package unnamed

import guard.DispatchGuard
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

class KeySequenceMapper(
    val owner: JsonTraversal,
    val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The remainder of the id picks the branch: 2 re-enters with the object, 3 reads its key names through the owner
    fun sequenceForVariant0(i: Int, vararg os: Any?): Sequence<*>? {
        val selector = i % (DispatchGuard.seed() xor 0x8ee9e2a7.toInt())
        if (selector != 2) {
            if (selector != 3) {
                return null
            }
            val jSONObject = os[0] as JSONObject
            // For an object with no keys, org.json's names() gives null, which is passed on
            // unchanged; an argument that is not a JSONObject fails the cast.
            return JsonTraversal.dispatch(8, owner, jSONObject.names()) as Sequence<*>?
        }
        return sequenceForVariant0(67853, os[0] as JSONObject)
    }

    fun sequenceForVariant1(i: Int, vararg os: Any?): Sequence<*>? {
        val selector = i % (DispatchGuard.seed() xor 0x8ee9e2a7.toInt())
        if (selector != 2) {
            if (selector != 3) {
                return null
            }
            val jSONObject = os[0] as JSONObject
            return JsonTraversal.dispatch(8, owner, jSONObject.names()) as Sequence<*>?
        }
        return sequenceForVariant1(71303, os[0] as JSONObject)
    }

    fun sequenceForVariant2(i: Int, vararg os: Any?): Sequence<*>? {
        val selector = i % (DispatchGuard.seed() xor 0x8ee9e2a7.toInt())
        if (selector != 2) {
            if (selector != 3) {
                return null
            }
            val jSONObject = os[0] as JSONObject
            return JsonTraversal.dispatch(8, owner, jSONObject.names()) as Sequence<*>?
        }
        return sequenceForVariant2(43703, os[0] as JSONObject)
    }

    override fun invoke(o: Any?): Any? {
        // The three entry methods differ only in their re-entry id; any variant other than 0 or 1
        // goes to the third.
        return when (variant) {
            0 -> sequenceForVariant0(64402, o)
            1 -> sequenceForVariant1(103502, o)
            else -> sequenceForVariant2(93152, o)
        }
    }
}
