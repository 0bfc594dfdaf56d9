/*
 * Builds kotlinx.serialization list, map and nullable serializers from KSerializer<*> values by
 * casting them to Any? element types. ItinerarySingleDayTourSerializer uses the nullable factory.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Suppress("UNCHECKED_CAST")
object SerializerFactories {

    @JvmStatic
    fun listSerializer(elementSerializer: KSerializer<*>): KSerializer<List<Any?>> {
        return ListSerializer(elementSerializer as KSerializer<Any?>)
    }

    @JvmStatic
    fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KSerializer<Map<Any?, Any?>> {
        return MapSerializer(keySerializer as KSerializer<Any?>, valueSerializer as KSerializer<Any?>)
    }

    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> {
        // An already nullable serializer is returned unchanged, so it is never wrapped twice.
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
