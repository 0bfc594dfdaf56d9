package unnamed;

import com.velvizo.android.viatorql.dtos.shared.TicketType;

import org.jetbrains.annotations.NotNull;

public final class TicketTypeSerializerHolder {
   @NotNull
   public final TypeSerializer serializer() {
      // The serializer comes from the cached holder on TicketType, so calls share one instance.
      return (TypeSerializer) TicketType.cachedSerializer.getValue();
   }
}
