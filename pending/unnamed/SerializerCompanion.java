package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
   @NotNull
   public final Serializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
