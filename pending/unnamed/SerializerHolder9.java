package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder9 {
    /**
     * Returns the same serializer singleton on every call.
     */
    @NotNull
    public final Serializer serializer() {
        return ExecutionTimeExportModelSerializer.INSTANCE;
    }
}
