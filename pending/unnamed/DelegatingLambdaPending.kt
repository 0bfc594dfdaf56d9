/*
 * Handles captured by kind. Several kinds return the captured fragment itself, others read a value
 * from it or call it, and kind 18 walks two pairs of collections indexed in parallel. A kind
 * without a branch throws IllegalStateException naming that kind.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.android.messaging.ui.messagelist.MessageListFragment
import com.velvizo.android.profile.ui.accountinfo.OldAccountInfoFragment
import com.velvizo.android.profile.ui.personalinfo.dob.OldUpdateDobFragment
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import java.util.HashSet

// DelegatingLambda's kinds whose targets wait in pending/ (the fragments MagicLinkConfirmationFragment, MessageListFragment,
// OldAccountInfoFragment, OldProfileFragment, OldUpdateDobFragment) or that name minified Compose internals declared nowhere
// (kcb, w5c, v5c, sk6, pkc, ukc), moved here unchanged so that DelegatingLambda (OldPersonalInfoFragment's owner producers,
// kinds 24 and 25) can come in. Move each back with its caller.
fun DelegatingLambda.invokePending(): Any? {
        when (kind) {
            // Reading the value as a Number lets any numeric type convert to Float.
            3 -> return ((captured as kcb).value as Number).toFloat()
            // Fragment kinds return the captured object itself, only cast.
            4 -> return captured as MagicLinkConfirmationFragment
            12 -> return captured as MessageListFragment
            18 -> {
                val manager = captured as w5c
                val compatNodeLocals = manager.c
                val compatNodes = manager.b
                val layoutNodeLocals = manager.e
                // The flag is cleared before any entry is processed.
                manager.f = false
                val updatedConsumers = HashSet<BackwardsCompatNode>()
                val layoutNodes = manager.d
                val layoutNodeContent = layoutNodes.b
                val layoutNodeCount = layoutNodes.d
                // Entries at the same index of the node collection and the locals collection
                // belong together. Only nodes whose head is attached are passed on, but both
                // collections are cleared afterwards either way.
                for (index in 0 until layoutNodeCount) {
                    val node = layoutNodeContent[index] as LayoutNode
                    val local = layoutNodeLocals.b[index] as v5c
                    if (node.nodes.head.isAttached) {
                        w5c.a(node.nodes.head, local)
                    }
                }
                layoutNodes.g()
                layoutNodeLocals.g()
                val compatNodeContent = compatNodes.b
                val compatNodeCount = compatNodes.d
                // The compat nodes get the same index pairing and attachment check, and their
                // collections are then cleared too.
                for (index in 0 until compatNodeCount) {
                    val node: Modifier.Node = compatNodeContent[index] as BackwardsCompatNode
                    val local = compatNodeLocals.b[index] as v5c
                    if (node.isAttached) {
                        w5c.a(node, local)
                    }
                }
                compatNodes.g()
                compatNodeLocals.g()
                for (node in updatedConsumers) {
                    node.updateModifierLocalConsumer()
                }
                return Unit
            }
            19 -> {
                (captured as sk6).a()
                return Unit
            }
            20 -> return (captured as pkc).d
            21 -> return (captured as ukc).N()
            22 -> return captured as OldAccountInfoFragment
            26 -> return captured as OldProfileFragment
            28 -> return captured as OldUpdateDobFragment
            else -> error("DelegatingLambda kind $kind")
        }
}
