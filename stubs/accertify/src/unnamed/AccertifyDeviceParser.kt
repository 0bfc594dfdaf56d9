// Stand-in for the Accertify device fingerprinting SDK's device-id reader, which no registry
// serves. Where the SDK would give the id it derives from the device, this gives a random id,
// made once per installation and kept in the app's preferences, so every call returns the same id.
package unnamed

import android.content.Context
import java.util.UUID

class AccertifyDeviceParser(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences("AccertifyDeviceParser", Context.MODE_PRIVATE)

    fun getDeviceID(): String =
        preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}

/** The device-id reader over [context], as AccertifyInitializer asks for it. */
fun getAccertifyDeviceParser(context: Context): AccertifyDeviceParser = AccertifyDeviceParser(context)
