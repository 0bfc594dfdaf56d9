// Library copy of kotlinx.serialization (internal) ClassValueReferences, out of the build: the build uses the library itself.
package unnamed

import java.lang.ref.SoftReference

class SoftClassValue : ClassValue<Any>() {

   /**
    * Each class gets its own holder, starting with an empty soft reference.
    */
   public override fun computeValue(type: Class<*>): Any {
      val holder = SoftRefHolder()
      holder.cachedRef = SoftReference(null)
      return holder
   }

}
