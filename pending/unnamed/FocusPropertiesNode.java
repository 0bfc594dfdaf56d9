package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusPropertiesNode extends Modifier$Node implements FocusPropertiesModifier {
    @Override
    public final void applyFocusProperties(FocusProperties focusProperties) {
        View inopView = ComposeUtils2.getInteropView2(this);

        // Focusable only while the node is attached and the interop view has focusable content.
        boolean canFocus = getNode().isAttached() && ComposeUtils2.getInteropView2(this).hasFocusable();
        focusProperties.setCanFocus(canFocus);

        // Report where the currently focused view sits inside the interop view.
        View focusedView = inopView.findFocus();
        // Nothing is reported as a focused child when no view inside the interop view has focus.
        if (focusedView != null) {
            // findFocus may return the interop view itself; the rectangle is measured relative to
            // inopView.
            focusProperties.setFocusedChild(FocusUtils.getFocusRect(focusedView, inopView));
        }
    }
}
