package unnamed;

import com.velvizo.android.viatorql.dtos.shared.Provider;

import org.jetbrains.annotations.NotNull;

public final class ProviderSerializers {
    @NotNull
    public final Serializer serializer() {
        // The serializer comes from Provider's cached lazy delegate, so it is created only once.
        return (Serializer) Provider.$cachedSerializer$delegate.getValue();
    }
}
