package unnamed

import kotlinx.serialization.KSerializer

object SerializerFactories {

    @JvmStatic
    fun listSerializer(elementSerializer: KSerializer<*>): ListTypeSerializer {
        return ListTypeSerializer(elementSerializer, 0)
    }

    @JvmStatic
    fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): MapTypeSerializer {
        return MapTypeSerializer(keySerializer, valueSerializer, 1)
    }

    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> {
        // A serializer that is already nullable is returned as is, so it is never wrapped twice.
        if (serializer.descriptor.isNullable) {
            return serializer
        }
        return NullableTypeSerializer(serializer)
    }

    @JvmStatic
    fun String.Companion.stringSerializer() {
        // Only touches the string serializer so that it is initialized
        StringTypeSerializer
    }
}
