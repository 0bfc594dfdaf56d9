/*
 * Always returns the AppliedFiltersSerializer singleton as this type's KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class StaticSerializer {
    @NotNull
    public final KSerializer serializer() {
        return AppliedFiltersSerializer.INSTANCE;
    }
}
