package unnamed

import androidx.compose.ui.node.NodeChain

// Library copy of a Compose UI lambda returning the NodeChain class (nothing in the app calls it), out of the build.

/**
 * Returns the NodeChain class object on every call and holds no state.
 */
object NodeChainClassLookup : Function0<Class<NodeChain>>
{
	override fun invoke(): Class<NodeChain> {
		return NodeChain::class.java as Class<NodeChain>
	}
}
