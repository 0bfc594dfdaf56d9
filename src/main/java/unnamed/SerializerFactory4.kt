/*
 * Wraps the given element serializer in a ValueTagsSerializer and returns it untyped.
 */
package unnamed

import kotlinx.serialization.KSerializer
public class SerializerFactory4 {
  public fun <V : Any?> serializer(typeSerial0: KSerializer<V>): KSerializer<*> {
    return ValueTagsSerializer(typeSerial0)
  }
}
