/*
 * Declares a kind, a matcher for Modifier.Node, a hit-testability check per LayoutNode, and a
 * hitTest that takes a pointer position, result, pointer type and layer flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.HitTestResult;

public interface HitTestChain {
    int getKind();

    boolean matches(Modifier.Node node);

    void hitTest(LayoutNode layoutNode, long pointerPosition, HitTestResult hitTestResult, int pointerType,
            boolean isInLayer);

    boolean isHitTestable(LayoutNode layoutNode);

}
