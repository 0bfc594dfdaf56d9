// Library copy of kotlinx.serialization's internal CollectionSerializer (every element read and written with the element serializer; readElement hands each to insert); nothing in the app means it (UserPhotoReportReasonsMetaQueryResponseSerializer's ElementSerializer<*> is KSerializer, now an import alias; DictionarySerializer/TourOptionListSerializer, JsonObject/JsonArray serializer copies, mean the JSON element serializer), out of the build: the build uses the library itself.
package unnamed

/**
 * Collection serializer that reads and writes every element with [elementSerializer].
 */
abstract class ElementSerializer(val elementSerializer: Serializer) :
    IteratorBasedSerializer() {

    abstract fun insertElement(index: Int, builder: Any?, element: Any?)

    /**
     * Each decoded element is handed to insertElement at its own index.
     */
    override fun readItem(reader: ValueDecoder, index: Int, builder: Any?) {
        insertElement(
            index,
            builder,
            reader.decodeElement(descriptor, index, elementSerializer, null)
        )
    }

    override fun serialize(writer: ValueEncoder, collection: Any?) {
        // Exactly size elements are written; the iterator must yield at least that many or next()
        // throws.
        val size = collectionSize(collection)
        val collectionDescriptor = descriptor
        val compositeWriter = writer.beginCollection(collectionDescriptor, size)
        val iterator = collectionIterator(collection)
        for (index in 0 until size) {
            compositeWriter.encodeElement(descriptor, index, elementSerializer, iterator.next())
        }
        // Closed with the same descriptor used to begin the collection.
        compositeWriter.endStructure(collectionDescriptor)
    }
}
