package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the StagePropertiesSerializer singleton.
 */
public final class FilterSerializerCompanion {
   @NotNull
   public final KSerializer serializer() {
      return StagePropertiesSerializer.INSTANCE;
   }
}
