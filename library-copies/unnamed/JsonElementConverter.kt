// Library copy of kotlinx.serialization's Json.writeJson (TreeJsonEncoder: encodes a value into a JsonElement tree); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

object JsonElementConverter {

    fun toJsonElement(json: Json, value: Any?, serializer: KSerializer<Any?>): JsonElement? {
        // Holds the encoded tree; the result stays null if nothing is written into it.
        val element = Ref.ObjectRef<JsonElement>()
        // The encoder hands the finished tree to the capture, which stores it in element.
        TreeEncoder(
            json,
            ElementCapture(
                3,
                element
            ), 1).encodeSerializableValue(serializer, value)
        // May return null when encoding produced no element.
        return element.element
    }
}
