package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.descriptors.SerialDescriptor

public abstract class ResponseAdapterAttributeKeys {
    public companion object {
        @JvmField
        public val attributeKeyId: Int = 0

        init {
            // Failures from typeOf are caught, so class initialisation still completes with a null
            // KType.
            val kotlinType: KType? = try {
                typeOf<ResponseAdapter>()
            } catch (e: Throwable) {
                null
            }
            val typeInfo = SerialDescriptor(ResponseAdapter::class, kotlinType)
            // The attribute key name must not be blank
            if ("ResponseAdapterAttributeKey".isBlank()) {
                throw IllegalArgumentException("Name can't be blank")
            }
        }
    }
}
