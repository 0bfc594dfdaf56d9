// Library copy of Compose UI's TestTagNode (Modifier.testTag's node writing testTag into semantics); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier$Node;

/**
 * Writes testTag into semantics; since the field is public and mutable, the value present when
 * semantics are applied is used.
 */
public final class TestTagNode extends Modifier$Node implements SemanticsModifier3 {

    public String testTag;

    @Override
    public void applySemantics(SemanticsScope scope) {
        SemanticsActions.setTestTag(scope, testTag);
    }
}
