/*
 * Returns the serializer held in TicketType.cachedSerializer, read through getValue and cast to
 * KSerializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.TicketType;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TicketTypeSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return (KSerializer) TicketType.cachedSerializer.getValue();
   }
}
