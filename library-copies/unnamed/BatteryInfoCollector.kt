// Library copy of the InMobile device-security SDK's battery-info collector (health, level, plugged, present, scale and the other battery-changed extras recorded through its lambdas; context from its AppContextHolder, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Intent
import android.content.IntentFilter

class BatteryInfoCollector(private val context: AppContextHolder) {

    /**
     * Every property below is read from one battery snapshot taken at the start, so they all
     * describe the same moment.
     */
    suspend fun collect(scope: BatteryPropertyScope) {
        // Extras of the sticky battery broadcast, read once and shared by every property below
        val batteryExtras = runCatching {
            // With a null receiver nothing stays registered; the call only returns the last sticky
            // battery intent, or null if there is none. A thrown error becomes a failed result
            // instead of ending collection.
            AppUtils2.registerReceiverCompat(
                context = context.appContext,
                receiver = null,
                filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                flags = 4 // RECEIVER_NOT_EXPORTED
            )?.extras
        }

        scope.collectProperty(
            propertyKey = "health",
            intentFactory = BatteryHealthLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "level",
            intentFactory = BatteryLevelLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "plugged",
            intentFactory = BatteryPluggedLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "present",
            intentFactory = BatteryPresentLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "scale",
            intentFactory = BatteryScaleLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "status",
            intentFactory = BatteryStatusLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "technology",
            intentFactory = BatteryTechnologyLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "temperature",
            intentFactory = BatteryTemperatureLambda(batteryExtras, null)
        )

        scope.collectProperty(
            propertyKey = "voltage",
            intentFactory = BatteryVoltageLambda(batteryExtras, null)
        )
    }
}
