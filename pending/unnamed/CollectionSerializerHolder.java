package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared DetailedBookingSerializer instance and keeps no state.
 */
public final class CollectionSerializerHolder {

  @NotNull
  public final Serializer serializer() {
    return DetailedBookingSerializer.INSTANCE;
  }
}
