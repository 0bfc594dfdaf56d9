/*
 * Companion whose serializer method returns the single SearchDebugExportModelSerializer instance
 * as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SearchDebugExportModelCompanion {

    @NotNull
    public final KSerializer serializer() {
        return SearchDebugExportModelSerializer.INSTANCE;
    }
}
