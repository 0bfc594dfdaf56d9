/*
 * Contract for a toolbar that accepts a window callback and a window title.
 */
package unnamed;

import android.view.Window;

public interface DecorToolbar {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
