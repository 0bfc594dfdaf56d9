/*
 * Suspend lambda taking only its continuation that returns the name of the given Bluetooth
 * adapter, or null when no adapter was given. create, invoke and invokeSuspend each pass a fixed
 * key to dispatch, and the body in case 5 never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.bluetooth.BluetoothAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class BluetoothNameLambda(val bluetoothAdapter: BluetoothAdapter?, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Any?, Any?> {

    // Picks the operation from the key reduced by the runtime dispatch key.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            // New instance with the same adapter, bound to the continuation in args[0].
            2 -> return BluetoothNameLambda(bluetoothAdapter, args[0] as Continuation<Any?>?)
            3 -> return dispatch(40254, args[0] as Continuation<*>)
            // Creates a fresh instance and starts it with a successful Unit result.
            4 -> return (create(args[0] as Continuation<*>) as BluetoothNameLambda).invokeSuspend(
                Result.success(Unit)
            )

            5 -> {
                val result: Result<Any?> = args[0] as Result<Any?>
                // A failure passed in at start is rethrown.
                result.getOrThrow()
                if (bluetoothAdapter != null) {
                    return bluetoothAdapter.getName()
                }
            }
        }

        // Reached both when the adapter is null and when the reduced key matches no case.
        return null
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(90852, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(27603, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(17255, result)
    }
}
