/*
 * Gives FilterProductsResponseSerializer.INSTANCE as the KSerializer, the same object on every
 * call.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.filter.FilterProductsResponseSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class FilterCompanion {
   @NotNull
   public final KSerializer serializer() {
      return FilterProductsResponseSerializer.INSTANCE;
   }
}
