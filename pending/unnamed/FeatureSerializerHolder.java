package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FeatureSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return FeatureSerializer.instance;
    }
}
