package unnamed

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import java.util.UUID

class DeviceIdentifier(context: Context) {

  val smiStorage: SmiStorage = SmiStorage

  /**
   * Random id, created once and kept in the shared preferences.
   */
  val deviceId: String

  /**
   * Returns an Opaque String that helps to identify the Device.
   * Note: Since we are using the package name to generate this token, it will change when the package name
   * of the embedding application changes (e.g. if it is built with a different application id for different environments)
   */
  val deviceToken: String

  /**
   * Hash of the device id and the package name.
   */
  val deviceIdWithPackageHash: String

  init {
    val applicationContext = context.applicationContext
    val smiPrefs = applicationContext.getSharedPreferences("com.salesforce.android.smi.core", Context.MODE_PRIVATE)
    val packageName = applicationContext.packageName
    // Base64 encodes the bytes of the returned hex string, not a raw digest.
    val packageHash = Sha256Hex.sha256Hex(packageName).toByteArray()
    val encodedPackageHash = Base64.encodeToString(packageHash, Base64.NO_WRAP)
    // On first use a UUID is generated and stored, and later instances reuse it. Clearing app data
    // produces a new id.
    deviceId = smiPrefs.getString("unique_device_id", null) ?: run {
      UUID.randomUUID().toString().also {
        smiPrefs.edit { putString("unique_device_id", it) }
      }
    }

    // Example input: "<deviceId>:com.example.app". It changes whenever the package name changes.
    deviceIdWithPackageHash = Sha256Hex.sha256Hex("$deviceId:$packageName")
    // The token keeps the raw id readable and appends the encoded package hash after a colon.
    deviceToken = "$deviceId:$encodedPackageHash"
  }

  companion object {
    @JvmField
    val defaultConfig = RetryConfig(context = ContextFactoryReference.CONTEXT_FACTORY)
  }
}
