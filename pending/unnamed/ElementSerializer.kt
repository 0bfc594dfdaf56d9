package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
/**
 * Collection serializer that reads and writes every element with [elementSerializer].
 */
abstract class ElementSerializer(val elementSerializer: Serializer) :
    IteratorBasedSerializer() {

    abstract fun insertElement(index: Int, builder: Any?, element: Any?)

    /**
     * Each decoded element is handed to insertElement at its own index.
     */
    override fun readItem(reader: Decoder, index: Int, builder: Any?) {
        insertElement(
            index,
            builder,
            reader.decodeSerializableElement(descriptor, index, elementSerializer, null)
        )
    }

    override fun serialize(writer: Encoder, collection: Any?) {
        // Exactly size elements are written; the iterator must yield at least that many or next()
        // throws.
        val size = collectionSize(collection)
        val collectionDescriptor = descriptor
        val compositeWriter = writer.beginCollection(collectionDescriptor, size)
        val iterator = collectionIterator(collection)
        for (index in 0 until size) {
            compositeWriter.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())
        }
        // Closed with the same descriptor used to begin the collection.
        compositeWriter.endStructure(collectionDescriptor)
    }
}
