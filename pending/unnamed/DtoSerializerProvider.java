package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DtoSerializerProvider {
   @NotNull
   public final Serializer serializer() {
      // Always hands out the same shared serializer instance.
      return SupplierInformationSerializer.INSTANCE;
   }
}
