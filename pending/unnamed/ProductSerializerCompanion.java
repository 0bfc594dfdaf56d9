package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProductSerializerCompanion {
   @NotNull
   public final TypeSerializer serializer() {
      return ProductSerializer.INSTANCE;
   }
}
