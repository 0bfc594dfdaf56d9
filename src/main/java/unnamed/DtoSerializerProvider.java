/*
 * Returns the object held in SupplierInformationSerializer.INSTANCE; no new serializer is created
 * per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DtoSerializerProvider {
   @NotNull
   public final KSerializer serializer() {
      return SupplierInformationSerializer.INSTANCE;
   }
}
