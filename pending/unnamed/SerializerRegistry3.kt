/*
 * Holds either a set of serializer lookup maps or a set of state holders in the same untyped
 * fields, depending on which constructor ran. The six-argument constructor stores the maps and a
 * flag; the three-argument one stores a host, integer and float state created by Compose, and a
 * ClampedIntValue, leaving namedSerializers null and enabled false. The getters and findSerializer
 * cast the fields back to the type they expect, so each only works on objects built by the
 * matching constructor.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

class SerializerRegistry3 {
   val contextualByClass: Any?
   val intState: Any?
   val floatState: Any?
   val clampedInt: Any?
   var namedSerializers: Any? = null
   var enabled: Boolean = false

   constructor(class2ContextualFactory: Map<*, *>, polyBase2Serializers: Map<*, *>, polyBase2DefaultSerializerProvider: Map<*, *>, polyBase2NamedSerializers: Map<*, *>, polyBase2DefaultDeserializerProvider: Map<*, *>, allowPrimitiveContextualSerializer: Boolean) {

      this.contextualByClass = class2ContextualFactory
      this.intState = polyBase2Serializers
      this.floatState = polyBase2DefaultSerializerProvider
      this.namedSerializers = polyBase2NamedSerializers
      this.clampedInt = polyBase2DefaultDeserializerProvider
      this.enabled = allowPrimitiveContextualSerializer
   }

   constructor(initialInt: Int, initialFloat: Float, host: StateHost) {
      this.contextualByClass = host
      this.intState = mutableIntStateOf(initialInt)
      this.floatState = mutableFloatStateOf(initialFloat)
      this.clampedInt = ClampedIntValue(initialInt, 30, 100)
   }

   fun <T : Any> findSerializer(kClass: KClass<T>, typeArgumentsSerializers: List<*>): KSerializer<*>? {
      val contextual = (this.contextualByClass as Map<*, *>).get(kClass) as SmoothToFeatherBarrier?

      return null
   }

   fun getIntValue(): Int {
      return (intState as IntValueHolder).currentInt()
   }

   fun getFloatValue(): Float {
      return (floatState as FloatValueHolder).currentFloat()
   }

   companion object {
      @JvmStatic
      fun <T : Any> findSerializerNoArgs(registry: SerializerRegistry3, kClass: KClass<T>): KSerializer<*>? {
         // Passes an empty type-argument list, for classes that take no type parameters.
         return registry.findSerializer(kClass, emptyList<Any?>())
      }
   }
}
