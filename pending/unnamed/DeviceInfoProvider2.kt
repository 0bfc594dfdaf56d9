/*
 * Builds device facts and passes them, with optional user id, event and extra params, to the
 * inventory's collect call, along with the emulator, runtime and stored-state helpers. All three
 * getDeviceInfo overloads end in the four-argument form. The no-argument form leaves out the
 * general details. The three-argument form always includes them.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.coroutineScope

class DeviceInfoProvider2(
    private val context: Context,
    private val dataManager: AppInventory,
    private val emulatorDetection: EmulatorDetector,
    private val operatingSystemInfo: RomDetector,
    private val runtimeInfo: RuntimeInfo,
    private val stateStorage: GreyBoxStateAccessor
) {

    /**
     * This is a getter rather than a stored list, so each read re-queries the ROM name.
     * Architecture takes only the first entry of SUPPORTED_ABIS.
     */
    private val deviceDetails: List<NameValuePair>
        get() = listOf(
            NameValuePair("api_level", Build.VERSION.SDK_INT.toString()),
            NameValuePair("manufacturer", Build.MANUFACTURER),
            NameValuePair("os_rom", operatingSystemInfo.getRomName()),
            NameValuePair("model", Build.MODEL),
            NameValuePair("device_type", Build.ID),
            NameValuePair("architecture", Build.SUPPORTED_ABIS[0]),
            NameValuePair("package_name", context.packageName)
        )

    suspend fun getDeviceInfo(): Any? = getDeviceInfo(null, null, null, false)

    suspend fun getDeviceInfo(
        userId: String?,
        event: DeviceEvent?,
        extraParams: List<*>?
    ): Any? = getDeviceInfo(userId, event, extraParams, true)

    suspend fun getDeviceInfo(
        userId: String? = null,
        event: DeviceEvent? = null,
        extraParams: List<*>? = null,
        includeGeneralDetails: Boolean = false
    ): Any? = coroutineScope {
        // When the flag is false, collect receives an empty list, not null.
        val details = if (includeGeneralDetails) deviceDetails else emptyList()
        dataManager.collect(userId, event, extraParams, details, emulatorDetection, runtimeInfo, stateStorage)
    }
}
