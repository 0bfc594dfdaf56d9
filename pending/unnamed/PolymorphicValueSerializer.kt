/*
 * Serializes PolymorphicValue by passing every request to a SealedValueSerializer built on first
 * use by DefaultProviderFactory(28): the descriptor and the serializer lookups by type name or by
 * value.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object PolymorphicValueSerializer : PolymorphicSerializerBase<PolymorphicValue>() {

    /**
     * In PUBLICATION mode several threads may run the factory at the same time, but the first
     * value stored is the one every caller sees.
     */
    private val lazySerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DefaultProviderFactory(28))

    public override val descriptor: ValueDescriptor
        get() = (lazySerializer.value as SealedValueSerializer).descriptor

    public override fun findDeserializer(decoder: Decoder, input: String?): ValueStrategy? {
        return (lazySerializer.value as SealedValueSerializer).findDeserializer(decoder, input)
    }

    public override fun findSerializer(encoder: Encoder, value: PolymorphicValue): ValueStrategy {
        return (lazySerializer.value as SealedValueSerializer).findSerializer(encoder, value)
    }

    public override val serializedClass: KClass<PolymorphicValue>
        get() = PolymorphicValue::class
}
