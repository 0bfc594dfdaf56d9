/*
 * Singleton of helpers over window APIs from API level 30. Two setters forward to
 * WindowManager.LayoutParams, and getAvailableHeight measures the current window.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE;

    public final void setFitInsetsSides(@NotNull WindowManager.LayoutParams layoutParams, int sides) {
        layoutParams.setFitInsetsSides(sides);
    }

    public final void setFitInsetsTypes(@NotNull WindowManager.LayoutParams layoutParams, int types) {
        layoutParams.setFitInsetsTypes(types);
    }

    public final int getAvailableHeight(@NotNull Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets systemInsets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Subtracts the top and bottom system-bar insets from the window height; for example, a
        // height of 2400 with insets of 80 and 48 gives 2272.
        return metrics.getBounds().height() - (systemInsets.top + systemInsets.bottom);
    }

    static {
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper();
        INSTANCE = windowInsetsHelper;
    }
}
