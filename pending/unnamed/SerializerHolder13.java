package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder13 {
    @NotNull
    public final KSerializer serializer() {
        return VerifyEmailResponseSerializer.INSTANCE;
    }
}
