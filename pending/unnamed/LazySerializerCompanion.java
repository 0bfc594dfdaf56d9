/*
 * Returns the KSerializer held in LazySerializerHolder's lazy field, cast from whatever getValue
 * yields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)LazySerializerHolder.serializerLazy.getValue();
   }
}
