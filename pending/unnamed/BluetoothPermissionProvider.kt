/*
 * Builds the Bluetooth adapter provider. Its evaluation context lists the BluetoothManager service
 * plus the Bluetooth permissions for the device's API level, and evaluation hands the recorder a
 * BluetoothStateFlowLambda over the system adapter. Both overrides go through handle with a
 * numeric code, and the key is that code modulo a divisor read from FeatureFlags at runtime. Keys
 * other than 1 and 2 are passed on to dispatch with the same arguments.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ua.FeatureFlags

class BluetoothPermissionProvider(
    val appContext: Context,
    evaluator: CommandEvaluator,
) : AdapterProviderBase<BluetoothAdapter>(StringDecoder.decode(34504), evaluator) {

    override suspend fun evaluate(recorder: ScriptRecorder) {
        return suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> handle(54051, recorder, continuation) }
    }

    override fun createEvaluationContext(): Script<BluetoothAdapter> {
        return handle(51752) as Script<BluetoothAdapter>
    }

    // Every member is routed through this method by a code; the divisor comes from FeatureFlags at runtime.
    fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        if (key != 1) {
            if (key != 2) {
                return dispatch(key, *os)
            }
            // On API 31 and above the newer BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions are
            // appended, and below 31 the older BLUETOOTH_ADMIN and BLUETOOTH are appended instead.
            // In both branches the BluetoothManager service entry goes after whatever the base
            // context holds.
            val build = Build.VERSION.SDK_INT
            val createEvaluationContext = super.createEvaluationContext()
            return if (build >= 31) {
                createEvaluationContext
                    .concatPair(CacheFactory.ofServiceClass(BluetoothManager::class))
                    .concatPair(CacheFactory.createFromName("android.permission.BLUETOOTH_SCAN"))
                    .concatPair(CacheFactory.createFromName("android.permission.BLUETOOTH_CONNECT"))
            } else {
                createEvaluationContext
                    .concatPair(CacheFactory.ofServiceClass(BluetoothManager::class))
                    .concatPair(CacheFactory.createFromName("android.permission.BLUETOOTH_ADMIN"))
                    .concatPair(CacheFactory.createFromName("android.permission.BLUETOOTH"))
            }
        }
        // Key 1 expects os[0] to be the recorder and os[1] the continuation, in the order evaluate
        // passes them.
        val recorder = os[0] as ScriptRecorder
        @Suppress("UNCHECKED_CAST")
        val continuation = os[1] as Continuation<Unit>
        // getSystemService may return null, so the adapter handed to the flow lambda is null when
        // no BluetoothManager is available.
        val systemService = appContext.getSystemService(BluetoothManager::class.java)
        // Runs the suspending call on the caller's continuation and reports suspension to it.
        val result = suspend {
            recorder.execute(BluetoothStateFlowLambda(systemService?.adapter, null))
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
        // Returning the marker tells evaluate's suspendCoroutineUninterceptedOrReturn that the
        // continuation will be resumed later. Returning Unit completes evaluate at once.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
