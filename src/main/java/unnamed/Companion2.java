/*
 * Returns the shared SupplierSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class Companion2 {
    @NotNull
    public final KSerializer serializer() {
        return SupplierSerializer.INSTANCE;
    }
}
