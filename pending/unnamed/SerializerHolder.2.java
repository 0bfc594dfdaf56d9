package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final Serializer serializer() {
        // Always returns the same shared serializer instance.
        return VoucherRedemptionLocationsSerializer.instance;
    }
}
