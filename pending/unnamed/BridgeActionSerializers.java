package unnamed;

import com.velvizo.android.viatorwebbridge.BridgeAction;

import org.jetbrains.annotations.NotNull;

public final class BridgeActionSerializers {

    /**
     * Returns the serializer held by BridgeAction's cached delegate.
     */
    @NotNull
    public final Serializer serializer() {
        return (Serializer) BridgeAction.$cachedSerializer$delegate.getValue();
    }
}
