/*
 * Abstract source of a View for each index, plus a boolean hasView check.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getViewAt(int i);

    public abstract boolean hasView();
}
