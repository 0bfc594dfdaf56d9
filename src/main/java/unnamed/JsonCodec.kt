/*
 * Wraps a kotlinx Json instance to decode and encode values with an explicit serializer, from
 * strings, JSON trees or bytes. The byte forms go through a string, so they use the same Json
 * configuration as the string methods.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
public class JsonCodec(kotlinxJson: Json) {
    public val json: Json = kotlinxJson

    public fun <T> decodeFromString(
        serializer: KSerializer<T>,
        json: String
    ): T = this.json.decodeFromString(serializer, json)

    public fun <T> decodeFromJsonElement(
        serializer: KSerializer<T>,
        json: JsonElement
    ): T = this.json.decodeFromJsonElement(serializer, json)

    public fun <T> decodeFromByteArray(
        serializer: KSerializer<T>,
        json: ByteArray
    ): T = this.json.decodeFromString(serializer, json.decodeToString())

    public fun <T> encodeToString(
        value: T,
        serializer: KSerializer<T>
    ): String = this.json.encodeToString(serializer, value)

    public fun <T> encodeToByteArray(
        value: T,
        serializer: KSerializer<T>
    ): ByteArray = this.json.encodeToString(serializer, value).encodeToByteArray()
}
