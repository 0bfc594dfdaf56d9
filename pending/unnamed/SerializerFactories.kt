package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object SerializerFactories {

    @JvmStatic
    fun listSerializer(elementSerializer: KSerializer<*>): KSerializer<*> {
        return ListSerializer(elementSerializer)
    }

    @JvmStatic
    fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KSerializer<*> {
        return MapSerializer(keySerializer, valueSerializer)
    }

    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> {
        // A serializer that is already nullable is returned as is, so it is never wrapped twice.
        if (serializer.descriptor.isNullable) {
            return serializer
        }
        return (serializer as KSerializer<Any>).nullable
    }

    @JvmStatic
    fun String.Companion.stringSerializer() {
        // Only touches the string serializer so that it is initialized
        String.serializer()
    }
}
