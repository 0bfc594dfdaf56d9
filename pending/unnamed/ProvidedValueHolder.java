package unnamed;

import androidx.compose.animation.core.AnimationScope;

public final class ProvidedValueHolder
implements ValueSupplier {

    public final AnimationScope owner;
    public final MutableValueHolder offsetState;

    /**
     * The offset state starts at a packed value of 0.
     */
    public ProvidedValueHolder(AnimationScope owner) {
        this.owner = owner;
        this.offsetState = androidx.compose.runtime.d.k(new PackedOffset(0L));
    }

    @Override
    public final AnimationScope provide() {
        return this.owner;
    }
}
