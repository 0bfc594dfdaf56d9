/*
 * Contract for a lifecycle-observing target that exposes its binding and accepts a tag, title,
 * subtitle, hint, start and end icons, and a background.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ViewBindingTarget extends LifecycleObserver3 {
    void setTag( Object tag );

    TargetBinding getBinding();

    void setTitle( Text text );

    void setSubtitle( Text text );

    void setStartIcon( Drawable drawable );

    void setEndIcon( Drawable drawable );

    void setHint( Text text );

    void setBackground( Drawable drawable );
}
