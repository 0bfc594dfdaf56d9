/*
 * serializer() returns the same shared GeneratedSerializer.INSTANCE on every call, with no
 * per-type setup.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
