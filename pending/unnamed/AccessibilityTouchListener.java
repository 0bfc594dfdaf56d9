/*
 * Reacts to touch-exploration changes on the host dialog. When the host has a headline label whose
 * input type is 0 (TYPE_NULL), it hides the host's text view from accessibility services while
 * touch exploration is on and shows it again when exploration is off.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class AccessibilityTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final DialogActionProvider host;

    public AccessibilityTouchListener(DialogActionProvider dialogActionProvider) {
        this.host = dialogActionProvider;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {

        DialogActionProvider dialogActionProvider = this.host;
        TextView headlineLabel = dialogActionProvider.headlineLabel;

        if (headlineLabel == null) {
            return;
        }
        if (headlineLabel.getInputType() != 0) {
            return;
        }

        View view2 = dialogActionProvider.text;

        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES.
        view2.setImportantForAccessibility(enabled ?
                2 : 1);
    }
}
