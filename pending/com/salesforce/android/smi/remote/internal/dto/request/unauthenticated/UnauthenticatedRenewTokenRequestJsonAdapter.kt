package com.salesforce.android.smi.remote.internal.dto.request.unauthenticated

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.Util

internal class UnauthenticatedRenewTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthenticatedRenewTokenRequest>() {
  /**
   * Branch numbers in fromJson follow this name order, so reordering one without the other fills
   * the wrong fields.
   */
  private val options: Options = Options.a("accessToken", "refreshToken", "deviceId", "capabilitiesVersion")
  /**
   * All four fields are non-null Strings, so one String adapter serves them all.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(),"accessToken")

  @Override
  public override fun fromJson(reader: JsonReader): UnauthenticatedRenewTokenRequest {
    var accessToken: String? = null
    var refreshToken: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    reader.Z()
    while(reader.hasNext()) {
      when(reader.L0(options)) {
        // An explicit JSON null throws here rather than leaving the field unset.
        0 -> 
          accessToken = stringAdapter.fromJson(reader) ?:
              throw Util.m("accessToken", "accessToken", reader)
        1 -> 
          refreshToken = stringAdapter.fromJson(reader) ?:
              throw Util.m("refreshToken", "refreshToken", reader)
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
    // A field missing from the input is still null here and throws. A field repeated in the input
    // keeps its last value.
    return UnauthenticatedRenewTokenRequest(
        accessToken = accessToken ?: throw Util.g("accessToken", "accessToken", reader),
        refreshToken = refreshToken ?: throw Util.g("refreshToken", "refreshToken", reader),
        deviceId = deviceId ?: throw Util.g("deviceId", "deviceId", reader),
        capabilitiesVersion = capabilitiesVersion ?: throw Util.g("capabilitiesVersion", "capabilitiesVersion", reader)
    )
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: UnauthenticatedRenewTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.Z()
    writer.l0("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.l0("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.l0("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.l0("capabilitiesVersion")
    stringAdapter.toJson(writer, value_.capabilitiesVersion)
    writer.d0()
  }

  @Override
  public override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("UnauthenticatedRenewTokenRequest").append(')')
  }
}
