package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProcessDataSerializerCompanion {
   @NotNull
   public final TypeSerializer serializer() {
      return ProcessDataSerializer.INSTANCE;
   }
}
