package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Companion2 {
    @NotNull
    public final Serializer serializer() {
        // Every call returns the same shared SupplierSerializer.INSTANCE.
        return SupplierSerializer.INSTANCE;
    }
}
