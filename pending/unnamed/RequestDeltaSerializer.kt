/*
 * Serializes DeltaRequest as a structure named request_delta with one element, data, written and
 * read through DeltaRequestDataSerializer. Every overridden member forwards to dispatch with a
 * fixed code, and dispatch picks a branch from that code and a key read at runtime, so the branch
 * a member reaches is settled only when the code runs. The descriptor is built once, when the
 * object initializes, and is shared by both directions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeEncoder
import runtime.DispatchKey
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Suppress("UNCHECKED_CAST")
object RequestDeltaSerializer : GeneratedSerializer<DeltaRequest> {
   @JvmField
   val generatedDescriptor: PluginGeneratedSerialDescriptor

   init {
      val generated = PluginGeneratedSerialDescriptor("request_delta", this, 1)
      // The false flag marks data as a required element in the descriptor.
      generated.addElement("data", false)
      generatedDescriptor = generated
   }

   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return dispatch(2307) as Array<KSerializer<*>>
   }

   override fun childSerializers(): Array<KSerializer<*>> {
      return dispatch(50601) as Array<KSerializer<*>>
   }

   // The branch is the code modulo a key known only at runtime.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      val branch = code % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
      var data: Any? = null
      when (branch) {
         // Child serializers: only the data serializer, at index 0.
         1 -> return arrayOf<KSerializer<*>>(DeltaRequestDataSerializer)
         // Decoding reads element indexes until decodeElementIndex returns -1, its end marker, and
         // rejects any index other than 0.
         2 -> {
            val decoder = args[0] as Decoder
            val descriptor = this.descriptor
            val structure = decoder.beginStructure(descriptor)
            var reading = 1
            // seen becomes 1 once data is read and goes to the DeltaRequest constructor as its
            // presence mask; an empty structure gives seen = 0 and data = null.
            var seen = 0
            while (reading != 0) {
               val index = structure.decodeElementIndex(descriptor)
               if (index != -1) {
                  if (index != 0) {
                     throw UnknownFieldException(index)
                  }
                  // Passing the previous data lets a repeated key decode over the earlier value.
                  data = structure.decodeSerializableElement(descriptor, 0, DeltaRequestDataSerializer, data)
                  seen = 1
                  continue
               }
               reading = 0
            }
            structure.endStructure(descriptor)
            return DeltaRequest(seen, data as VersionMigration?)
         }
         // Re-enters dispatch with another code, so the branch that decodes is also picked by the
         // runtime key.
         3 -> return dispatch(12652, args[0] as Decoder) as DeltaRequest?
         4 -> return generatedDescriptor
         5 -> {
            // Slots carry the value, the structure encoder and the descriptor into the branch that
            // route selects.
            val slots = arrayOfNulls<Any>(3)
            val encoder = args[0] as Encoder
            val value = args[1] as DeltaRequest
            slots[0] = value
            val descriptor = this.descriptor
            val structure = encoder.beginStructure(descriptor)
            slots[1] = structure
            slots[2] = descriptor
            // route comes from the same runtime key; the data element is written only when route
            // is 8.
            val route = 75908 % (0x8ee9e2a7.toInt() xor DispatchKey.value())
            if (route != 7) {
               if (route == 8) {
                  val self = slots[0] as DeltaRequest
                  val output = slots[1] as CompositeEncoder
                  val serialDesc = slots[2] as SerialDescriptor
                  output.encodeSerializableElement(serialDesc, 0, DeltaRequestDataSerializer, self.data)
               }
            } else {
               val self = slots[0] as DeltaRequest
               val replacement = slots[1] as VersionMigration
               val mask = slots[2] as Int
               val extra = slots[3]
               val copy = self.dispatch(82802, if ((mask and 1) != 0) self.data else replacement) as DeltaRequest?
            }
            // The structure is ended whichever route was taken.
            structure.endStructure(descriptor)
            return null
         }
         6 -> {
            // Re-enters dispatch with another code and discards its result, so encoding also
            // follows the runtime key.
            dispatch(92005, args[0] as Encoder, args[1] as DeltaRequest)
            return null
         }
         // Returns a shared empty serializer array.
         7 -> return PluginHelpers.emptySerializerArray
         else -> return null
      }
   }

   override fun deserialize(decoder: Decoder): DeltaRequest {
      return dispatch(19553, decoder) as DeltaRequest
   }

   override val descriptor: SerialDescriptor
      get() = dispatch(12654) as SerialDescriptor

   override fun serialize(encoder: Encoder, value: DeltaRequest) {
      dispatch(28756, encoder, value)
   }
}
