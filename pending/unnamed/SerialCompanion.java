/*
 * Returns the single CompanionSerializer.INSTANCE from serializer() on every call, and holds no
 * state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerialCompanion {
   @NotNull
   public final KSerializer serializer() {
      return CompanionSerializer.INSTANCE;
   }
}
