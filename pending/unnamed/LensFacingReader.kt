/*
 * Suspend lambda of one argument that turns a camera's CameraCharacteristics into the label
 * "Front", "Back" or "Unspecified". All three entry points (create, invoke and invokeSuspend)
 * forward to dispatch with a fixed code. The remainder of that code then picks one of four
 * branches: build a new instance over the same characteristics, re-dispatch, create-then-run, or
 * read LENS_FACING. The characteristics are captured once in the constructor and passed on to
 * every copy that dispatch builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ua.FeatureFlags

class LensFacingReader(val characteristics: Any?, continuation: Continuation<Any?>?) :
    SuspendLambda(1, continuation), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        dispatch(73602, completion) as Continuation<Unit>

    // Picks the operation from the code modulo a key supplied at runtime.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from FeatureFlags.key() on every call, so the branch a given
        // code reaches depends on that key. Any remainder outside 2 to 5 returns null.
        val selector = code % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
        val characteristics = this.characteristics
        if (selector != 2) {
            if (selector != 3) {
                if (selector != 4) {
                    if (selector != 5) {
                        return null
                    }
                    StaticHelpers.checkResult(args[0], characteristics)
                    val source = arrayOf<Any?>(characteristics)
                    // Each slot of query, and the read below, is used only when its own code
                    // leaves remainder 1. Otherwise the value stays null, and a null facing ends
                    // as "Unspecified".
                    val query = arrayOf<Any?>(
                        if (55201 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else source[0] as CameraCharacteristics?,
                        if (77051 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else CameraCharacteristics.LENS_FACING,
                    )
                    val facing: Int? =
                        if (49451 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) == 1) {
                            (query[0] as CameraCharacteristics).get(query[1] as CameraCharacteristics.Key<Int>)
                        } else {
                            null
                        }
                    // In the Android API, LENS_FACING_FRONT is 0 and LENS_FACING_BACK is 1. Any
                    // other value, such as external (2), and null both fall through to
                    // "Unspecified".
                    if (facing == null || facing != 0) {
                        if (facing == null || facing != 1) {
                            return "Unspecified"
                        }
                        return "Back"
                    }
                    return "Front"
                }
                // Runs a fresh copy bound to the given continuation from its start, with Unit as
                // the resume value.
                return (create(args[0] as Continuation<*>) as LensFacingReader).invokeSuspend(Result.success(Unit))
            }
            return dispatch(26454, args[0] as Continuation<*>?)
        }
        val continuation = args[0] as Continuation<Any?>?
        return LensFacingReader(characteristics, continuation)
    }

    override fun invoke(p1: Any?): Any? = dispatch(42553, p1)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(48305, result.value)
}
