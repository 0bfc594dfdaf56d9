/*
 * Holds one View as a HolderView; the second constructor stores the text link itself and keeps
 * nothing from the stub.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink;

public final class ViewWrapper implements HolderView {

    public final View view;

    public ViewWrapper(View v) {
        this.view = v;
    }

    public ViewWrapper(VtrTextLink vtrTextLink, ViewStub viewStub) {
        this.view = vtrTextLink;
    }
}
