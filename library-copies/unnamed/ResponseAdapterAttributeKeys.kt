// Library copy of Ktor client's ResponseAdapterAttributeKey (AttributeKey<ResponseAdapter> with its type info and the "Name can't be blank" check); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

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
            val typeInfo = TypeDescriptor(ResponseAdapter::class, kotlinType)
            // The attribute key name must not be blank
            if ("ResponseAdapterAttributeKey".isBlank()) {
                throw IllegalArgumentException("Name can't be blank")
            }
        }
    }
}
