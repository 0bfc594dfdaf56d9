/*
 * Deserializes a collection by filling a builder: decodeWithIterator opens the structure, reads
 * element indices until the decoder signals the end, hands each index to readElement and finally
 * builds the collection. Subclasses supply builder creation, sizing, building and the per-element
 * read.
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
abstract class IteratorBasedSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    override fun deserialize(decoder: Decoder): Collection {
        return decodeWithIterator(decoder)
    }

    abstract fun createBuilder(): Builder
    abstract fun Builder.sizeOfBuilder(): Int
    abstract fun Builder.build(): Collection
    abstract fun Collection.sizeOf(): Int
    abstract fun Collection.iterator(): Iterator<Element>
    abstract fun Collection.toBuilder(): Builder
    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder)

    fun decodeWithIterator(decoder: Decoder): Collection {
        val builder = createBuilder()
        // elements already in the builder shift the decoded indices
        val startIndex = builder.sizeOfBuilder()
        val structure = decoder.beginStructure(descriptor)
        while (true) {
            val index = structure.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal.
            if (index == -1) {
                break
            }
            // Example: if the new builder already holds 2 elements, decoded index 0 is read as
            // position 2.
            readElement(structure, index + startIndex, builder)
        }
        structure.endStructure(descriptor)
        return builder.build()
    }
}
