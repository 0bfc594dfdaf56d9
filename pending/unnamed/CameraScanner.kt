/*
 * For each camera id the CameraManager reports, the scanner hands a CameraScannerBlock to the
 * ScriptRecorder. It also computes pairs of stream limits from a camera's StreamConfigurationMap.
 * All routing goes through dispatch3: it reduces a selector by a runtime divisor, runs the
 * matching branch and passes any other branch to the inherited dispatch. evaluate starts the scan
 * as a coroutine on the caller's continuation. The companion's pickStreamRange reaches the two
 * branches that compute limits.
 */
package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Reflection
import runtime.FeatureFlags

class CameraScanner(val appContext : Context, evaluator: CommandEvaluator) : AbstractLogIdEvaluator(PropertyKeys.lookup(92005), evaluator){
    private suspend fun dispatch2(recorder :   ScriptRecorder)   : Unit {
        // If the camera service or its id list is null, nothing is recorded and the scan ends
        // normally.
        val systemService = appContext.getSystemService(CameraManager::class.java) ?: return
        val cameraIdList = systemService.cameraIdList ?: return
        val iterator = cameraIdList.iterator()
        while (iterator.hasNext()) {
            val cameraId = iterator.next()
            // One block is executed per camera id, in the order of cameraIdList, each given this
            // scanner and a null final argument.
            recorder.execute(CameraScannerBlock(cameraId, systemService, this, null))
        }
    }

    override  fun createEvaluationContext()  : ResultSummary      {
        return dispatch3(29902) as ResultSummary
    }

    override   suspend fun evaluate(recorder :  ScriptRecorder)  : Unit {
        return suspendCoroutineUninterceptedOrReturn { continuation -> dispatch3(54051, recorder, continuation) }
    }

    fun dispatch3(selector : Int, vararg args: Any?) : Any? {
        // The divisor depends on FeatureFlags.selectorBase() at run time, so the same selector can
        // land on different branches; a zero divisor makes the remainder throw
        // ArithmeticException.
        val branch = selector % (FeatureFlags.selectorBase() xor 0x8ee9e2a7.toInt())
        return when (branch) {
            1 -> {
                // runs the camera scan as a coroutine on the caller's continuation
                val scan: suspend ScriptRecorder.() -> Unit = { dispatch2(this) }
                @Suppress("UNCHECKED_CAST")
                scan.startCoroutineUninterceptedOrReturn(args[0] as ScriptRecorder, args[1] as Continuation<Unit>)
            }
            2 -> {
                // The parent's context is merged with a resource-based entry first, then with an
                // entry keyed on the CameraManager Kotlin class.
                val elementsOfType = CollectionUtils.combine(super.createEvaluationContext(), CacheFactory.ofResourceId(21))
                val base = Reflection.getOrCreateKotlinClass(CameraManager::class.java)
                CollectionUtils.combine(elementsOfType, CacheFactory.ofServiceClass(base))
            }
            6 -> {
                val map = args[0] as StreamConfigurationMap
                // Width and height are maximised separately, so sizes 4000x2000 and 3000x3000 give
                // (4000, 3000), which is not itself a listed size; a null or empty list gives
                // null.
                val sizes = map.getOutputSizes(ImageFormat.JPEG)
                // largest width and largest height among the JPEG output sizes
                if (sizes == null || sizes.isEmpty()) null
                else Pair(sizes.maxOf { it.width }, sizes.maxOf { it.height })
            }
            7 -> {
                val characteristics = args[0] as CameraCharacteristics
                val map = args[1] as StreamConfigurationMap
                val capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                // Only cameras that advertise constrained high-speed video get a range; every
                // other case falls through to null.
                if (capabilities != null && capabilities.contains(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO)) {
                    // For ranges [120,120] and [30,240] the result is (30, 240): the lowest lower
                    // bound and the highest upper bound, which may come from different ranges.
                    val ranges = map.highSpeedVideoFpsRanges
                    if (ranges != null && ranges.isNotEmpty()) {
                        // lowest lower bound and highest upper bound over all high speed ranges
                        return Pair(ranges.minOf { it.lower }, ranges.maxOf { it.upper })
                    }
                }
                null
            }
            else -> dispatch(branch, *args)
        }
    }

    companion object

    {
       @JvmStatic
       fun pickStreamRange (selector : Int, vararg args: Any?) : Pair<*, *>?
        = when (selector % (FeatureFlags.selectorBase() xor 0x8ee9e2a7.toInt())) {
            // The arguments are cast in place, so an argument of the wrong type throws
            // ClassCastException; any other branch returns null.
            4 ->  ( args[0] as CameraScanner)
                .dispatch3(23006, args[1] as StreamConfigurationMap) as Pair<*, *>?
            5 ->   (args[0] as CameraScanner)
                .dispatch3(65557, args[1] as CameraCharacteristics, args[2] as StreamConfigurationMap) as Pair<*, *>?
            else -> null
        }
    }

    }
