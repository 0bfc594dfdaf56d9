// Library copy of Compose UI NodeChain's SentinelHead node (a Modifier.Node printing as <Head>); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier$Node;

/**
 * A modifier node whose only added behaviour is printing as <Head>.
 */
public final class HeadNode extends Modifier$Node {
    @Override // androidx.compose.ui.Modifier$Node
    public final String toString() {
        return "<Head>";
    }
}
