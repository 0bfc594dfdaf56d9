// Library copy of org.jetbrains markdown 0.7.3 ListCompositeNode (GroupNode is its CompositeASTNode, lazyCache its lazy loose flag); only another markdown copy (MultiCaseLambda2 case 26, ListCompositeNode.isLoose) names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.LazyThreadSafetyMode

class ParentNode(
    type: NamedItem,
    children: ArrayList<Any>,
) : GroupNode(type, children) {
    /**
     * The value is computed on first access with no locking, so reads must stay on one thread.
     */
    val lazyCache: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, NodeInitializer(this, 26))
}
