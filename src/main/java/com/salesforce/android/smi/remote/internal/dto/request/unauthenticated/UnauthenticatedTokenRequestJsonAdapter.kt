/*
 * Converts UnauthenticatedTokenRequest to and from a flat JSON object holding orgId,
 * developerName, deviceId and capabilitiesVersion. Reading gathers the properties into nullable
 * locals while scanning the object and checks for absent ones only once the object ends. Writing
 * emits every property in declaration order, with all four values going through the one string
 * adapter created from the Moshi instance.
 */
package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthenticatedTokenRequest>() {
  /**
   * The order here fixes the indices selectName returns, so reordering names would require
   * reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orgId", "developerName", "deviceId", "capabilitiesVersion")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"orgId")

  @Override
  public override fun fromJson(reader: JsonReader): UnauthenticatedTokenRequest {
    var orgId: String? = null
    var developerName: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // An unknown name yields -1; for a known name whose value is JSON null, unexpectedNull
      // throws before any later property is read.
      when(reader.selectName(options)) {
        0 -> 
          orgId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orgId", "orgId", reader)
        1 -> 
          developerName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("developerName", "developerName", reader)
        2 -> 
          deviceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceId", "deviceId", reader)
        3 -> 
          capabilitiesVersion = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised properties are dropped silently, so additional server or client fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing property throws during construction; with both orgId and deviceId absent, the
    // error names orgId because its argument is checked first.
    return UnauthenticatedTokenRequest(
        orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
        developerName = developerName ?: throw Util.missingProperty("developerName", "developerName", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        capabilitiesVersion = capabilitiesVersion ?: throw Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
    )
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenRequest?) {
    // Throwing here rather than writing null keeps the output always an object with all four
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orgId")
    stringAdapter.toJson(writer, value_.orgId)
    writer.name("developerName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("capabilitiesVersion")
    stringAdapter.toJson(writer, value_.capabilitiesVersion)
    writer.endObject()
  }

  @Override
  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("UnauthenticatedTokenRequest").append(')')
  }
}
