package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.semantics.SemanticsActions;

/**
 * Writes testTag into semantics; since the field is public and mutable, the value present when
 * semantics are applied is used.
 */
public final class TestTagNode extends Modifier$Node implements SemanticsModifier3 {

    public String testTag;

    @Override
    public void applySemantics(SemanticsPropertyReceiver scope) {
        SemanticsActions.setTestTag(scope, testTag);
    }
}
