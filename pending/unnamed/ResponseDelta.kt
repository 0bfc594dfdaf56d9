/*
 * Wraps one ResponseDeltaData value as a serializable type whose equals, hashCode and toString all
 * go through dispatch. Each passes a fixed code, and dispatch reduces that code modulo a divisor
 * built from DispatchKey.value(), so which branch runs depends on that key at run time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.internal.throwMissingFieldException
import keys.DispatchKey

@SerialType
class ResponseDelta : Dispatchable {
   val data: ResponseDeltaData

   /**
    * Used on the decoding path: bit 0 of seen marks that data was read, and when it is clear the
    * missing-field error is raised against ResponseDeltaSerializer.descriptor.
    */
   constructor(seen: Int, data: ResponseDeltaData) {
      if (1 != (seen and 1)) {
         throwMissingFieldException(seen, 1, ResponseDeltaSerializer.descriptor)
         throw NullPointerException()
      }
      this.data = data
   }

   constructor(data: ResponseDeltaData) {
      this.data = data
   }

   // Selects getter, copy, equals, hashCode or toString behaviour from a keyed operation code.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      // After the reduction, 1 and 3 return data, 2 builds a new instance from args[0], 242
      // compares with args[0], 492 hashes data, 1055 formats it, and any other result gives null.
      val op: Int = code % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
      val data: ResponseDeltaData = this.data
      if (op != 1) {
         if (op == 2) {
            val newData = args[0] as ResponseDeltaData
            return ResponseDelta(newData)
         }
         if (op != 3) {
            if (op != 242) {
               if (op != 492) {
                  if (op != 1055) {
                     return null
                  }
                  return "ResponseDelta(data=$data)"
               }
               return data.hashCode()
            }
            val other = args[0]
            return if (this !== other && (other !is ResponseDelta || data != other.data)) false else true
         }
      }
      return data
   }

   public override fun toString(): String {
      return dispatch(90755) as String
   }

   public override fun hashCode(): Int {
      return dispatch(34992) as Int
   }

   public override operator fun equals(other: Any?): Boolean {
      return dispatch(63492, other) as Boolean
   }
}
