/*
 * Returns the serializer object held in CheckoutSuccessDataSerializer.instance; no new serializer
 * is created per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {
   @NotNull
   public final KSerializer serializer() {
      return CheckoutSuccessDataSerializer.instance;
   }
}
