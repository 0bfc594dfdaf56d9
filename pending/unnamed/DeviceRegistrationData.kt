/*
 * Carries the fields of a device registration request and is encoded and decoded through
 * RegistrationRequestDataSerializer. The decoding constructor below checks seen0 against the mask
 * 0x1fff, which has one bit for each of the 13 properties, so even the nullable accountGUID, iaId3
 * and type must be present in the input. The check sits in the first argument, so it runs before
 * any !! and a missing field raises MissingFieldException rather than a NullPointerException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The custom serializer builds instances through the seen0 constructor, which calls
 * throwMissingFieldException; that function is internal serialization API, hence the file-level
 * opt-in.
 */
@Serializable(with = RegistrationRequestDataSerializer::class)
public data class DeviceRegistrationData(
  public val accountGUID: String?,
  public val broadcastSupported: Boolean,
  public val iaId3: String?,
  public val pid: List<NameValuePair>,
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
{
    // Used by RegistrationRequestDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, accountGUID: String?, broadcastSupported: Boolean?, iaId3: String?, pid: List<*>?, platform: String?, publicEncryptionKey: String?, publicSigningKey: String?, requireSiglist: Boolean?, sdkVersion: String?, status: String?, supportsRegResponse: Boolean?, type: String?, wifiMacAddress: String?) : this(
        accountGUID = kotlin.run { if (0x1fff != (seen0 and 0x1fff)) throwMissingFieldException(seen0, 0x1fff, RegistrationRequestDataSerializer.descriptor); accountGUID },
        broadcastSupported = broadcastSupported!!,
        iaId3 = iaId3,
        pid = pid as List<NameValuePair>,
        platform = platform!!,
        publicEncryptionKey = publicEncryptionKey!!,
        publicSigningKey = publicSigningKey!!,
        requireSiglist = requireSiglist!!,
        sdkVersion = sdkVersion!!,
        status = status!!,
        supportsRegResponse = supportsRegResponse!!,
        type = type,
        wifiMacAddress = wifiMacAddress!!,
    )
}
