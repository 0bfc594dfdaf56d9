// Library copy of Ktor's KotlinxSerializationConverter.serialize flow collector (streams a Flow body's elements as channel content); only the WrappedFlowExecutor mode != 0 copy built it (CompositeAdapter names ResponseConverter as an interface, another meaning), out of the build: the build uses the library itself.
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [delegate] the content that each received [SerializationConverter] produces for [mapper],
 * or null when the charset is not UTF-8 or the type is not an [ElementFlow].
 */
public class ResponseConverter(
    public val delegate: FlowCollector,
    public val contentType: MimeType,
    public val charset: Charset,
    public val typeInfo: ValueTypeInfo,
    public val mapper: Any?,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a SerializationConverter; anything else throws
        // ClassCastException.
        val converter = value as SerializationConverter
        // Streamed content is built only for UTF-8 and an ElementFlow type. Any other charset or
        // type emits null, so delegate must accept null.
        val content = if (charset == Charsets.UTF_8 && typeInfo.type == ElementFlow::class) {
            // The serializer comes from the flow's type argument. For example, ElementFlow<Item>
            // serializes each Item.
            val elementTypeInfo = typeInfo.argumentTypeInfo()
            val elementSerializer = converter.format.serializersModule.serializerForTypeInfo(elementTypeInfo)
            ChannelBodyContent(
                { converter.writeElements(mapper, elementSerializer, charset) },
                contentType.withCharset(charset),
            )
        } else {
            null
        }
        delegate.emit(content)
    }
}
