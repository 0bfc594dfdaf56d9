// Library copy of AndroidX core's WindowInsetsCompat.BuilderImpl29 (platform WindowInsets.Builder behind the compat builder); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public abstract class WindowInsetsCompatBuilder extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = new WindowInsets.Builder();
    }

    @Override
    public nyk build() {
        // prepare() runs before the platform build, so anything it sets reaches the built insets.
        prepare();
        nyk compat = nyk.g(null, this.builder.build());
        WindowInsetsDispatcher impl = compat.a;
        // Consumed and root insets are cleared on the result, while mandatory and stable insets
        // come from this builder's fields.
        impl.setConsumedInsets(null);
        impl.setRootInsets(null);
        impl.setMandatoryInsets(this.systemInsets);
        impl.setStableInsets(this.stableInsets);
        return compat;
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }

    public WindowInsetsCompatBuilder(nyk compat) {
        super(compat);
        WindowInsets insets = compat.f();
        // Starts from the existing platform insets when there are any; otherwise starts from an
        // empty builder.
        this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }
}
