package unnamed;

import android.view.View;

/**
 * Helper class for setting frame content velocity.
 */
public abstract class FrameVelocityCompat {

    public static void setFrameContentVelocity(View view, float velocityPixelsPerSecond) {
        // Where View.setFrameContentVelocity is missing, the call throws a LinkageError, which is
        // ignored.
        try {
            view.setFrameContentVelocity(velocityPixelsPerSecond);
        } catch (LinkageError ignored) {
        }
    }

}
