package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Util

internal class UnauthenticatedTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthenticatedTokenRequest>() {
  /**
   * Branches 0 to 3 in fromJson map to these names by position, so the two must change together.
   */
  private val options: Options = Options.a("orgId", "developerName", "deviceId", "capabilitiesVersion")
  /**
   * Every field is a non-null String, so one shared adapter reads and writes all of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(),"orgId")

  @Override
  public override fun fromJson(reader: JsonReader): UnauthenticatedTokenRequest {
    var orgId: String? = null
    var developerName: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    reader.Z()
    while(reader.hasNext()) {
      when(reader.L0(options)) {
        // A present but null value fails at once, naming the field.
        0 -> 
          orgId = stringAdapter.fromJson(reader) ?:
              throw Util.m("orgId", "orgId", reader)
        1 -> 
          developerName = stringAdapter.fromJson(reader) ?:
              throw Util.m("developerName", "developerName", reader)
        2 -> 
          deviceId = stringAdapter.fromJson(reader) ?:
              throw Util.m("deviceId", "deviceId", reader)
        3 -> 
          capabilitiesVersion = stringAdapter.fromJson(reader) ?:
              throw Util.m("capabilitiesVersion", "capabilitiesVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.U0()
          reader.j()
        }
      }
    }
    reader.b0()
    // A field that never appeared is still null here and throws. If a name repeats, the later
    // value wins.
    return UnauthenticatedTokenRequest(
        orgId = orgId ?: throw Util.g("orgId", "orgId", reader),
        developerName = developerName ?: throw Util.g("developerName", "developerName", reader),
        deviceId = deviceId ?: throw Util.g("deviceId", "deviceId", reader),
        capabilitiesVersion = capabilitiesVersion ?: throw Util.g("capabilitiesVersion", "capabilitiesVersion", reader)
    )
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.Z()
    writer.l0("orgId")
    stringAdapter.toJson(writer, value_.orgId)
    writer.l0("developerName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.l0("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.l0("capabilitiesVersion")
    stringAdapter.toJson(writer, value_.capabilitiesVersion)
    writer.d0()
  }

  @Override
  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("UnauthenticatedTokenRequest").append(')')
  }
}
