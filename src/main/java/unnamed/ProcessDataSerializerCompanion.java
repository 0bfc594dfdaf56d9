/*
 * Returns the ProcessDataSerializer.INSTANCE field as a KSerializer, creating nothing per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProcessDataSerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ProcessDataSerializer.INSTANCE;
   }
}
