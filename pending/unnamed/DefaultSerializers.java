package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultSerializers {
   @NotNull
   public final Serializer serializer() {
      // Always returns the shared DepartureDateTimeSerializer instance.
      return DepartureDateTimeSerializer.INSTANCE;
   }
}
