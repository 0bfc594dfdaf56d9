/*
 * Supplies two sensor-based signals: a value and a flag read from the accelerometer alone, and a
 * motion reading from the accelerometer and gyroscope together. sample routes a key to read, which
 * picks the sensors. readSensors registers one listener for each sensor type, waits 100 ms, then
 * unregisters it and returns whatever the listener collected. Keys not in supportedTypes give
 * null.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class SensorReadingProvider(
    private val appContext: Context
) : SensorReadingSource {

    companion object {
        val defaultValue: JournalLogger = EntryRegistry.guard
    }

    private val sensorTypes: List<SignalKey> = listOf(
        SignalKeys.dispatch(17252),
        SignalKeys.dispatch(36801)
    )

    override fun supportedTypes(): List<SignalKey> {
        return this.sensorTypes
    }

    override suspend fun sample(type: SignalKey): Any? {
        return read(type)
    }

    private suspend fun read(type: SignalKey): Any? {
        return when (type) {
            SignalKeys.dispatch(17252) -> {
                val readings = readSensors(listOf(Sensor.TYPE_ACCELEROMETER))
                // The cast throws if dispatch does not return a Double for this key.
                val magnitude = readings.dispatch(73602) as Double
                // The flag is "true" unless the value lies close to standard gravity
                SensorSample(
                    magnitude.toString(),
                    (!(magnitude > 9.4 && magnitude < 10.2)).toString()
                )
            }
            SignalKeys.dispatch(36801) -> {
                val readings = readSensors(listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE))
                // This return leaves read directly with the cast result. The cast throws if
                // dispatch gives another type.
                return readings.dispatch(92001) as MotionReading
            }
            else -> null
        }
    }

    private suspend fun readSensors(types: List<Int>): SensorReadings {
        // A missing SensorManager fails the sample instead of returning null.
        val systemService = appContext.getSystemService(SensorManager::class.java)
            ?: throw IllegalStateException("SensorManager unavailable")

        val readings = SensorReadings()
        val listener = SensorListener(readings)
        try {
            types.forEach {
                systemService.registerListener(
                    listener,
                    systemService.getDefaultSensor(it),
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
            // The listener can only fill readings during this wait. finally unregisters it even if
            // the delay is cancelled.
            CoroutineDelays.delayMillis(100L)
            return readings
        } finally {
            // One call removes the listener from every sensor it was registered with.
            systemService.unregisterListener(listener)
        }
    }
}
