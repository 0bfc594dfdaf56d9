/*
 * Groups what a device-information collector needs behind one entry point. The object holds a
 * fixed set of supported data types. dispatch returns, by selector, the components resolved from a
 * KoinApplication, that set, or a default AccessToken2 instance.
 */
package unnamed

import unnamed.ObfuscationKeys
import androidx.datastore.core.DataStore
import androidx.sqlite.DataType
import org.koin.core.KoinApplication

object DeviceInfoModules {
    /**
     * Sixteen data types. Because this is a Set, order carries no meaning and duplicates would
     * collapse.
     */
    val supportedDataTypes = setOf(
        DataType.ACCELEROMETER,
        DataType.AUGMENTED_DEVICE_INFO,
        DataType.BATTERY_INFO,
        DataType.BLUETOOTH_INFO,
        DataType.CAMERA_INFO,
        DataType.DEVICE_INFO,
        DataType.GRANTED_PERMISSIONS,
        DataType.MALWARE_INFO,
        DataType.NETWORK_DATA_USAGE,
        DataType.POWER_MANAGER,
        DataType.ROOT_DEEP_INFO,
        DataType.ROOT_INFO,
        DataType.SPOOF_HISTORY,
        DataType.SCREEN_INFO,
        DataType.SYSTEM_SETTINGS,
        DataType.TELEPHONY_INFO
    )

    /**
     * i is reduced modulo a divisor computed at runtime from key(). Remainders 1, 2 and 3 choose a
     * branch, and every other remainder, including 0, returns null. Only branch 1 reads os.
     */
    fun dispatch(i: Int, vararg os: Any): Any? {
        return when(i % (ObfuscationKeys.key() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                // Branch 1 needs os[0] to be a KoinApplication. An empty os throws
                // IndexOutOfBoundsException, and any other type throws ClassCastException.
                val inst = os[0] as KoinApplication
                // Resolves 24 components in this fixed order and returns them as one list.
                listOf(
                    inst.get<SensorReadingProvider>(),
                    inst.get<DataLoadAction>(),
                    inst.get<PackageIdentityHasher>(),
                    inst.get<SystemPropertyChecker>(),
                    inst.get<AppContextProvider>(),
                    inst.get<BluetoothPermissionProvider>(),
                    inst.get<CameraScanner>(),
                    inst.get<ClipboardMonitor>(),
                    inst.get<AppContextAction>(),
                    inst.get<DisplayMetricsProvider>(),
                    inst.get<SettingsReader>(),
                    inst.get<PermissionRequestAction2>(),
                    inst.get<DataStore>(),
                    inst.get<RemoteConfigFetcher>(),
                    inst.get<AppContextTask>(),
                    inst.get<PowerManagerProvider>(),
                    inst.get<SimInfo>(),
                    inst.get<RootDetectionCheck>(),
                    inst.get<RootDetectionCheck3>(),
                    inst.get<RootDetectionCheck2>(),
                    inst.get<VpnDetector>(),
                    inst.get<BootInfoCollector>(),
                    inst.get<SettingsSyncAction>(),
                    inst.get<TelephonyDataSource>()
                )
            }
            2 -> {
                supportedDataTypes
            }
            3 -> {
                AccessToken2.getDefaultInstance(ModuleInitLambda.step23)
            }
            else -> {
                null
            }
        }
    }


}
