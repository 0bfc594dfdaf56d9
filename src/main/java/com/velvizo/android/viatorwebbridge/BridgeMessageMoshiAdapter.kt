package com.velvizo.android.viatorwebbridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.BridgeMessageMapper

/**
 * WebBridge reads page messages through a Moshi adapter, while BridgeMessage is a kotlinx.serialization
 * class (its action and sealed data need BridgeMessageSerializer): the adapter hands the JSON text on to
 * BridgeMessageMapper, which gives null for a message it cannot read.
 */
val BridgeMessage.Companion.moshiAdapter: JsonAdapter<BridgeMessage>
    get() = BridgeMessageMoshiAdapter

object BridgeMessageMoshiAdapter : JsonAdapter<BridgeMessage>() {
    override fun fromJson(reader: JsonReader): BridgeMessage? =
        BridgeMessageMapper.fromJson(reader.nextSource().use { it.readUtf8() })

    override fun toJson(writer: JsonWriter, value: BridgeMessage?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.valueSink().use { it.writeUtf8(BridgeMessageMapper.json.encodeToString(BridgeMessage.serializer(), value)) }
        }
    }
}
