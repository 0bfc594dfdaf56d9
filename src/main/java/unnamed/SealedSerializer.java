/*
 * Wraps kotlinx.serialization's SealedClassSerializer behind the AbstractPolymorphicSerializer
 * type. The constructor builds one sealed serializer from the serial name, base class, subclass
 * and serializer arrays and annotations. Each override forwards to that serializer unchanged, so
 * lookups follow the library's sealed-class rules.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * The serializer of a sealed base class, as the serializer providers (BridgeDataSerializer,
 * ExploreSerializerProvider kind 10, ...) build it: subclasses[i] is written by subclassSerializers[i],
 * tagged under the base's serial name. The work is kotlinx.serialization's own SealedClassSerializer.
 */
public final class SealedSerializer<T> extends AbstractPolymorphicSerializer<T> {
    private final SealedClassSerializer<T> sealed;

    public SealedSerializer(String serialName, KClass<T> baseClass, KClass<? extends T>[] subclasses,
            KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        // subclasses and subclassSerializers pair up by position, so entry i of one must match
        // entry i of the other.
        sealed = new SealedClassSerializer<>(serialName, baseClass, subclasses, subclassSerializers, classAnnotations);
    }

    @Override
    public KClass<T> getBaseClass() {
        return sealed.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor comes from the wrapped serializer, so encoders see a sealed kind rather
        // than an open polymorphic one.
        return sealed.getDescriptor();
    }

    @Override
    public DeserializationStrategy<T> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        // On decode the serializer is chosen by the class name read from the input.
        return sealed.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<T> findPolymorphicSerializerOrNull(Encoder encoder, T value) {
        // On encode it is chosen by the value's runtime class.
        return sealed.findPolymorphicSerializerOrNull(encoder, value);
    }
}
