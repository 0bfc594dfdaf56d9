/*
 * Returns the ProductSerializer.INSTANCE field as a KSerializer, creating nothing per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductSerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ProductSerializer.INSTANCE;
   }
}
