/*
 * Implemented by anything that can hand out a View through getView.
 */
package unnamed;

import android.view.View;

public interface ViewProvider2 {
    View getView();
}
