/*
 * Returns the shared UserPhotoReportReasonsMetaQueryResponseSerializer instance as its
 * KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class QueryResponseCompanion {
   @NotNull
   public final KSerializer serializer() {
      return UserPhotoReportReasonsMetaQueryResponseSerializer.INSTANCE;
   }
}
