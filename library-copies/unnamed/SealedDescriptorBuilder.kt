// Library copy of kotlinx.serialization's SealedClassSerializer descriptor-building lambdas ("type"/"value" elements, one element per subclass); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Index 0 builds the outer layout, with a "type" string and a "value" element. Index 1 lists every
 * subclass descriptor under its key.
 */
internal class SealedDescriptorBuilder(
  private val descriptorHolder: SealedSerializer,
  private val index: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
  override fun invoke(builder: ClassSerialDescriptorBuilder) {
    when(index) {
      0 -> {
        builder.element("type", String.serializer().descriptor)

        builder.annotations = descriptorHolder.annotations
        // This nested builder uses index 1, so the "value" descriptor holds one element per
        // subclass.
        val kindDescriptor = buildSerialDescriptor("kotlinx.serialization.Sealed<${descriptorHolder.baseClass.simpleName}>", SerialKind.CONTEXTUAL, emptyArray<SerialDescriptor>(), SealedDescriptorBuilder(descriptorHolder, 1))

        builder.element("value", kindDescriptor)
      }
      else -> {
        descriptorHolder.subclasses.forEach {
          builder.element(it.key, it.value.descriptor)
        }
      }
    }
  }
}
