/*
 * Reads and writes UnauthenticatedRenewTokenRequest as a JSON object of four string properties
 * using Moshi's JsonReader and JsonWriter. fromJson collects each property into a nullable local
 * as names arrive, in any order, and builds the request only after the object closes. toJson
 * writes the same four names in a fixed order through one shared string adapter.
 */
package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

internal class UnauthenticatedRenewTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthenticatedRenewTokenRequest>() {
  /**
   * selectName returns a name's position in this list, so the names map to cases 0 to 3 below and
   * any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken", "deviceId", "capabilitiesVersion")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"accessToken")

  @Override
  public override fun fromJson(reader: JsonReader): UnauthenticatedRenewTokenRequest {
    var accessToken: String? = null
    var refreshToken: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // A repeated name overwrites the earlier value, while an explicit JSON null for a known
      // property throws at once instead of counting as absent.
      when(reader.selectName(options)) {
        0 -> 
          accessToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> 
          refreshToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        2 -> 
          deviceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceId", "deviceId", reader)
        3 -> 
          capabilitiesVersion = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next property, so extra
          // fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property never seen throws here, and the Elvis checks run in argument order, so the error
    // names the first missing one starting from accessToken.
    return UnauthenticatedRenewTokenRequest(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        capabilitiesVersion = capabilitiesVersion ?: throw Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
    )
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: UnauthenticatedRenewTokenRequest?) {
    // A nullable value cannot be written as an object, so callers wanting JSON null must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("capabilitiesVersion")
    stringAdapter.toJson(writer, value_.capabilitiesVersion)
    writer.endObject()
  }

  @Override
  public override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("UnauthenticatedRenewTokenRequest").append(')')
  }
}
