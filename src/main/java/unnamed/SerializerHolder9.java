/*
 * serializer returns the static ExecutionTimeExportModelSerializer.INSTANCE as a KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    @NotNull
    public final KSerializer serializer() {
        return ExecutionTimeExportModelSerializer.INSTANCE;
    }
}
