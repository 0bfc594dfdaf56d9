// Library copy of kotlinx.serialization CharArraySerializer (kotlinx.serialization.internal, PrimitiveArraysSerializers); nothing in the app names it (the app uses kotlinx.serialization.builtins), out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

public object CharArraySerializer :
  PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
  override fun CharArray.collectionSize(): Int = size

  override fun h(
    decoder: CompositeDecoder,
    index: Int,
    builder: CharArrayBuilder,
  ) {
    val element = decoder.decodeCharElement(descriptor, index)
    // Capacity is ensured before each write, so position always indexes inside the buffer.
    builder.ensureCapacity()
    builder.buffer[builder.position++] = element
  }

  override fun CharArray.toBuilder(): CharArrayBuilder {
    val builder = CharArrayBuilder()
    // The builder starts from the array's elements with position at their end, so new elements
    // follow them.
    builder.buffer = this
    builder.position = size
    builder.ensureCapacity(10)
    return builder
  }

  override fun empty(): CharArray = CharArray(0)

  override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
    // Only the first size elements are written, even when content is longer.
    for (i in 0 until size) encoder.encodeCharElement(descriptor, i, content[i])
  }
}
