/*
 * Returns tsl.a from serializer(), typed only as an unchecked KSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
class StringListSerializers {
    fun serializer(): KSerializer<*> {
        return tsl.a
    }
}
