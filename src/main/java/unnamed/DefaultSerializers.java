/*
 * serializer() returns the shared DepartureDateTimeSerializer.INSTANCE and builds nothing per
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DefaultSerializers {
   @NotNull
   public final KSerializer serializer() {
      return DepartureDateTimeSerializer.INSTANCE;
   }
}
