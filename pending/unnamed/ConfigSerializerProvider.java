package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerProvider {
   @NotNull
   public final Serializer serializer() {
      return CheckoutSuccessDataSerializer.instance;
   }
}
