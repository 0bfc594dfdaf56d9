package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder6 {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return SearchCandidateGeneratorSerializer.INSTANCE;
    }
}
