/*
 * Routes sensor callbacks to one of two behaviours chosen by the constructor, and kind selects the
 * branch in both callbacks. In collector mode, accelerometer and gyroscope readings go to target
 * as a MotionDataCollector. In shake mode, target is read as a ShakeListener and told when total
 * acceleration is high enough. The no-argument constructor leaves target null, so no shake is
 * reported until a listener is assigned to it.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorListener : SensorEventListener {
    val kind: Int
    var target: Any? = null

    constructor() {
        kind = 1
    }

    /**
     * Kind 0 sends both callbacks down the collector branch.
     */
    constructor(collector: MotionDataCollector) {
        kind = 0
        target = collector
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        when (kind) {
            // the motion data collector ignores accuracy changes
            0 -> Unit
            else -> {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // accuracy changes are ignored
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, this)
                    }
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (kind) {
            0 -> {
                // A failed cast, a null collector or a throwing dispatch is caught by runCatching
                // and logged, so the sensor callback never throws.
                val collector = target as MotionDataCollector?
                val result = runCatching {
                    // Events from any other sensor type are silently skipped.
                    when (event.sensor.type) {
                        Sensor.TYPE_ACCELEROMETER -> {
                            val values = event.values
                            collector!!.dispatch(108103, values[0], values[1], values[2])
                        }
                        Sensor.TYPE_GYROSCOPE -> {
                            val values = event.values
                            collector!!.dispatch(93154, values[0], values[1], values[2])
                        }
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val logger = ServiceRegistry.get(90854) as EventLogger
                    logger.dispatch(10370, "Failed to process Sensor event", error, emptyArray<Any>())
                }
            }
            else -> {
                // This branch runs only while CrashShieldHandler does not mark this object as
                // crashing, and any throwable goes to it instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        val listener = target as ShakeListener?
                        if (listener != null) {
                            val values = event.values
                            val x = values[0]
                            val y = values[1]
                            val z = values[2]
                            // Dividing by 9.80665 turns m/s² into g, so a device at rest reading
                            // (0, 0, 9.80665) gives a magnitude of 1.0, below the 2.3 threshold.
                            val gX = (x / 9.80665f).toDouble()
                            val gY = (y / 9.80665f).toDouble()
                            val gZ = (z / 9.80665f).toDouble()
                            // a total acceleration above 2.3 g counts as a shake
                            if (Math.sqrt(gX * gX + gY * gY + gZ * gZ) > 2.3) {
                                listener.onShake()
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, this)
                    }
                }
            }
        }
    }
}
