package unnamed;

import com.velvizo.android.viatorql.dtos.itinerary.Variation;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * Returns the value held in Variation.cachedSerializer, cast to KSerializer, rather than building
 * a new serializer on each call.
 */
public final class VariationSerializers {
   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)Variation.cachedSerializer.getValue();
   }
}
