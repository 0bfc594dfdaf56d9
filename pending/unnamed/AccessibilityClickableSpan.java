/*
 * A clickable span that, on click, asks the node held by accessibilityInfo to perform actionId,
 * with spanId put into the argument Bundle under a fixed key; a click throws if accessibilityInfo
 * or its node is null.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityInfo2 accessibilityInfo;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityInfo2 accessibilityInfo, int actionId) {
        this.spanId = spanId;
        this.accessibilityInfo = accessibilityInfo;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.accessibilityInfo.nodeInfo.performAction(this.actionId, bundle);
    }
}
