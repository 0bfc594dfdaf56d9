// Library copy of Compose UI's focus traversal visitChildren block ("visitChildren called on an unattached node"); nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

// Visits the node itself, then its children, until the callback accepts a yh8
class VisitChildrenLambda(
    val focusTarget: mh8, val lambdaIndex: Int
) : Function1<ji3, Unit> {
    override fun invoke(result: ji3) {
        // lambdaIndex 0 selects rfl::D and also turns on the focusTarget.b check after the scan;
        // any other value selects rfl::E and skips that check.
        val clearChildren: Function1<yh8, Boolean> = if (lambdaIndex == 0) {
            rfl::D
        } else {
            rfl::E
        }
        
        // The first phase scans focusTarget.node and its delegates, then the second phase scans
        // the nodes below it. The first callback that returns true ends invoke at once.
        var currentNode: Modifier.Node? = focusTarget.node
        // Created only when one node has two or more delegates with bit 1024 set. A walk that
        // finds at most one such delegate per node never allocates it.
        var nodeStack: hcc<Modifier.Node>? = null
        
        mainLoop@ while (true) {
            // A null node means the first phase has no pending nodes left, so the walk moves on to
            // the nodes below focusTarget.node.
            if (currentNode == null) {
                if (!focusTarget.node.isAttached) {
                    sv9.b("visitChildren called on an unattached node")
                }
                
                // The stack starts with room for 16 entries. Each pass reads the entry at index d
                // - 1, which is the one added most recently.
                val stack = hcc<Modifier.Node>(arrayOfNulls<Modifier.Node>(16))
                val firstChild = focusTarget.node.child
                if (firstChild == null) {
                    ra6.a(stack, focusTarget.node)
                } else {
                    stack.b(firstChild)
                }
                
                childLoop@ while (stack.d != 0) {
                    val childNode: Modifier.Node = stack.k(stack.d - 1)
                    var delegateCheckNode: Modifier.Node? = childNode
                    
                    // When the aggregate kind set lacks bit 1024, the node is not scanned itself.
                    // It is handed to ra6.a instead, and the loop goes on with the next stack
                    // entry.
                    if ((childNode.aggregateChildKindSet and 1024) == 0) {
                        ra6.a(stack, childNode)
                        continue@childLoop
                    }
                    
                    var delegateCount: hcc<Modifier.Node>? = null
                    // Walks down the child chain to the first node whose own kindSet has bit 1024.
                    // Only that node and its delegates are visited. The continue to childLoop
                    // after it means nodes further down this chain are not reached from here.
                    while (delegateCheckNode != null) {
                        if ((delegateCheckNode.kindSet and 1024) != 0) {
                            var innerDelegateNode: Modifier.Node? = delegateCheckNode
                            innerDelegateLoop@ while (innerDelegateNode != null) {
                                if (innerDelegateNode is yh8) {
                                    if (clearChildren(innerDelegateNode)) return
                                } else if ((innerDelegateNode.kindSet and 1024) != 0 && innerDelegateNode is DelegatingNode) {
                                    // Same fan-out as the first phase. A single matching delegate
                                    // replaces innerDelegateNode in place. From the second match
                                    // on, the pending node and each new delegate are pushed onto
                                    // delegateCount.
                                    var delegateNode = innerDelegateNode.delegate
                                    var delegateCounter = 0
                                    
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 1024) != 0) {
                                            delegateCounter++
                                            if (delegateCounter == 1) {
                                                innerDelegateNode = delegateNode
                                            } else {
                                                if (delegateCount == null) {
                                                    delegateCount = hcc(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                
                                                if (innerDelegateNode != null) {
                                                    delegateCount.b(innerDelegateNode)
                                                    innerDelegateNode = null
                                                }
                                                
                                                delegateCount!!.b(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    
                                    // With exactly one match, the loop runs again on that delegate
                                    // instead of taking one from delegateCount.
                                    if (delegateCounter == 1) {
                                        continue@innerDelegateLoop
                                    }
                                }
                                
                                // The next pending delegate comes from ra6.b(delegateCount), and a
                                // null ends the scan of this entry.
                                innerDelegateNode = ra6.b(delegateCount)
                            }
                            continue@childLoop
                        }
                        delegateCheckNode = delegateCheckNode.child
                    }
                }
                
                // Reached only when no callback returned true. With lambdaIndex 0, a focusTarget.b
                // equal to fh8.b leaves result as it is. A value of fh8.c sets result.b, and any
                // other value is passed to fh8.a.
                if (lambdaIndex == 0 && focusTarget.b != fh8.b) {
                    if (focusTarget.b == fh8.c) {
                        result.b = true
                    } else {
                        fh8.a(focusTarget.b)
                    }
                }
                return
            }
            
            // Each yh8 on focusTarget.node or its delegates gets the callback before any node
            // below it is looked at.
            if (currentNode is yh8) {
                if (clearChildren(currentNode)) {
                    return
                }
            } else if ((currentNode.kindSet and 1024) != 0 && currentNode is DelegatingNode) {
                var innerNode: Modifier.Node? = currentNode.delegate
                var delegateCounter = 0
                
                while (innerNode != null) {
                    if ((innerNode.kindSet and 1024) != 0) {
                        delegateCounter++
                        if (delegateCounter == 1) {
                            currentNode = innerNode
                        } else {
                            if (nodeStack == null) {
                                nodeStack = hcc(arrayOfNulls<Modifier.Node>(16))
                            }
                            
                            if (currentNode != null) {
                                nodeStack.b(currentNode)
                                currentNode = null
                            }
                            
                            nodeStack!!.b(innerNode)
                        }
                    }
                    innerNode = innerNode.child
                }
                
                // With one matching delegate, the next pass handles it directly and skips the pop
                // below.
                if (delegateCounter == 1) {
                    continue@mainLoop
                }
            }
            
            // The next pending node comes from ra6.b(nodeStack); a null result leads into the
            // second phase.
            currentNode = ra6.b(nodeStack)
        }
    }
}
