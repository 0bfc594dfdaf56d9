// SuspendLambda is internal to the Kotlin runtime, so subclassing it needs these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.bluetooth.BluetoothAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that reads the Bluetooth adapter's scan mode and returns it as a label.
 */
class ScanModeLambda(
    @JvmField val bluetoothAdapter: BluetoothAdapter?,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance bound to the same adapter and the new completion.
        return ScanModeLambda(bluetoothAdapter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        // The body never suspends, so invoke returns the label, or null, directly.
        return (create(p1 as Continuation<*>) as ScanModeLambda).invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown before the adapter is read.
        result.getOrThrow()
        // With no adapter the result is null.
        val scanMode = bluetoothAdapter?.scanMode ?: return null
        // The three known modes map to labels; any other scan mode value gives "OTHER".
        return when (scanMode) {
            BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE -> "CONNECTABLE_DISCOVERABLE"
            BluetoothAdapter.SCAN_MODE_CONNECTABLE -> "CONNECTABLE"
            BluetoothAdapter.SCAN_MODE_NONE -> "NONE"
            else -> "OTHER"
        }
    }
}
