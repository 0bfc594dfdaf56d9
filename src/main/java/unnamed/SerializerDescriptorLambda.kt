/*
 * Builds a two-element class descriptor from two serializers: variant 0 names the elements key and
 * value, and any other variant names them first and second.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerializerDescriptorLambda(private val firstSerializer: KSerializer<*>, private val secondSerializer: KSerializer<*>, private val variant: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override operator fun invoke(builder: ClassSerialDescriptorBuilder): Unit = when (variant) {
      0 -> {
        // Element order sets the indices: firstSerializer is index 0 and secondSerializer is index
        // 1.
        builder.element("key", firstSerializer.descriptor)
        builder.element("value", secondSerializer.descriptor)
      }
      else -> {
        builder.element("first", firstSerializer.descriptor)
        builder.element("second", secondSerializer.descriptor)
      }
    }
}
