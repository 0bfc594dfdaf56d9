/*
 * Supplies the shared DetailedBookingSerializer.INSTANCE as the KSerializer for this type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CollectionSerializerHolder {

  @NotNull
  public final KSerializer serializer() {
    return DetailedBookingSerializer.INSTANCE;
  }
}
