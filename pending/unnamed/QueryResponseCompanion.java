package unnamed;

import org.jetbrains.annotations.NotNull;

public final class QueryResponseCompanion {
   @NotNull
   public final KSerializer serializer() {
      // Always returns the UserPhotoReportReasonsMetaQueryResponseSerializer singleton.
      return UserPhotoReportReasonsMetaQueryResponseSerializer.INSTANCE;
   }
}
