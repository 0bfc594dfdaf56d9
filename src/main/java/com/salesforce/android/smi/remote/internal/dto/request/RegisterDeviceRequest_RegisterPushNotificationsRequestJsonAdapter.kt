/*
 * Reads and writes RegisterPushNotificationsRequest, where deviceToken is required and
 * pushServiceProvider is optional; one string adapter serves both keys. fromJson clears bit 1 of
 * mask1 when pushServiceProvider appears, because it is the second constructor parameter. Bit 0,
 * for deviceToken, is never touched because that parameter has no default. The mask then chooses
 * between the plain constructor and the cached reflective defaults constructor.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class
RegisterDeviceRequest_RegisterPushNotificationsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterDeviceRequest.RegisterPushNotificationsRequest>() {
    // Index 0 is deviceToken and index 1 is pushServiceProvider, matching the when-branches below.
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "pushServiceProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceToken")

    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest.RegisterPushNotificationsRequest>?
        = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterDeviceRequest.RegisterPushNotificationsRequest)"

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest.RegisterPushNotificationsRequest {
        reader.beginObject()
        var deviceToken: String? = null
        var pushServiceProvider: String? = null
        // Bit 1 is cleared once pushServiceProvider has been read from JSON
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceToken = stringAdapter.fromJson(reader)
                    // A JSON null for either key throws at once, but an absent deviceToken only
                    // fails after the loop, through missingProperty.
                    if (deviceToken == null) {
                        throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                    }
                }
                1 -> {
                    pushServiceProvider = stringAdapter.fromJson(reader)
                    if (pushServiceProvider == null) {
                        throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
                    }
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"deviceToken":"t","pushServiceProvider":"p"} gives mask1 = 0xfffffffd and
        // takes this branch, while {"deviceToken":"t"} keeps mask1 = -1 and goes to the else
        // branch.
        return if (mask1 == 0xfffffffd.toInt()) {
            RegisterDeviceRequest.RegisterPushNotificationsRequest(
                deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                pushServiceProvider = pushServiceProvider!!
            )
        } else {
            val localConstructor: Constructor<RegisterDeviceRequest.RegisterPushNotificationsRequest>
                    = this.constructorRef
                    ?: RegisterDeviceRequest.RegisterPushNotificationsRequest::class.java.
                        getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // deviceToken is checked before the call in both branches, so a missing token throws
            // the same missingProperty error either way. With bit 1 set, the null
            // pushServiceProvider is replaced by the constructor's default.
            localConstructor.newInstance(
                deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                pushServiceProvider,
                mask1,
                null
            )
        }
    }

    // Writes both keys in a fixed order; both properties are non-null Strings, so the output holds
    // exactly these two entries.
    override fun toJson(writer: JsonWriter,
        value_: RegisterDeviceRequest.RegisterPushNotificationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}
