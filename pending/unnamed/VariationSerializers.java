package unnamed;

import com.velvizo.android.viatorql.dtos.itinerary.Variation;

import org.jetbrains.annotations.NotNull;

public final class VariationSerializers {
   @NotNull
   public final Serializer serializer() {
      // Reads the cached serializer from Variation and casts it on every call.
      return (Serializer)Variation.cachedSerializer.getValue();
   }
}
