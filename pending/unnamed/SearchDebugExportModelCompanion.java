package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SearchDebugExportModelCompanion {

    /**
     * Always returns the same shared serializer instance.
     */
    @NotNull
    public final Serializer serializer() {
        return SearchDebugExportModelSerializer.INSTANCE;
    }
}
