package unnamed

import kotlinx.serialization.Serializable

/**
 * No property has a default value. Only accountGUID, iaId3 and type accept null.
 */
@Serializable
public data class DeviceRegistrationData(
  public val accountGUID: String?,
  public val broadcastSupported: Boolean,
  public val iaId3: String?,
  public val pid: List<String>,
  public val platform: String,
  public val publicEncryptionKey: String,
  public val publicSigningKey: String,
  public val requireSiglist: Boolean,
  public val sdkVersion: String,
  public val status: String,
  public val supportsRegResponse: Boolean,
  public val type: String?,
  public val wifiMacAddress: String
)
