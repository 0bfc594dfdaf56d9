/*
 * Builds a ValueTagSerializer around the given element serializer and returns it with its type
 * parameter erased to star.
 */
package unnamed

import kotlinx.serialization.KSerializer
internal class SerializerFactory3 {
    fun <V> serializer(typeSerial0: KSerializer<V>): KSerializer<*> = ValueTagSerializer(typeSerial0)
}
