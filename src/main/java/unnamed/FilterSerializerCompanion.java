/*
 * Returns the single StagePropertiesSerializer instance as its KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class FilterSerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return StagePropertiesSerializer.INSTANCE;
   }
}
