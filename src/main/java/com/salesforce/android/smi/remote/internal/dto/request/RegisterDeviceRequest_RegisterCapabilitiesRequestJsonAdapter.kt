/*
 * Reads and writes RegisterCapabilitiesRequest, whose one property, pushServiceProvider, has a
 * default. fromJson uses bit 0 of mask1 to track whether the key was present, then picks either
 * the plain constructor or the reflective defaults constructor. toJson always writes the key.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class RegisterDeviceRequest_RegisterCapabilitiesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterDeviceRequest.RegisterCapabilitiesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushServiceProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pushServiceProvider")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later decodes skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest.RegisterCapabilitiesRequest>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterDeviceRequest.RegisterCapabilitiesRequest)"

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest.RegisterCapabilitiesRequest {
        reader.beginObject()
        var pushServiceProvider: String? = null
        // Bit 0 is cleared once pushServiceProvider has been read from JSON
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pushServiceProvider = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the default; only
                    // an absent key gets the default.
                    if (pushServiceProvider == null) {
                        throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
                    }
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was read, so pushServiceProvider is non-null and the !! cannot
        // fail. For {} mask1 stays -1 and the else branch runs.
        return if (mask1 == 0xfffffffe.toInt()) {
            RegisterDeviceRequest.RegisterCapabilitiesRequest(
                pushServiceProvider = pushServiceProvider!!
            )
        } else {
            val localConstructor: Constructor<RegisterDeviceRequest.RegisterCapabilitiesRequest> =
                this.constructorRef ?: RegisterDeviceRequest.RegisterCapabilitiesRequest::class.java.
                getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Here pushServiceProvider is null and bit 0 of mask1 is still set, so the constructor
            // substitutes its default value. The final null fills the marker parameter.
            localConstructor.newInstance(pushServiceProvider, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest.RegisterCapabilitiesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}
