package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import com.velvizo.android.booking.ui.mmbconfirmchange.MmbConfirmChangeFragment
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.android.login.ui.magiclink.emailsent.MagicLinkSentFragment
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.android.messaging.ui.messagelist.MessageListFragment
import com.velvizo.android.profile.ui.accountinfo.OldAccountInfoFragment
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.android.profile.ui.personalinfo.dob.OldUpdateDobFragment
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

/**
 * One Function0 class that serves many lambdas. Kind selects the body and the type captured must
 * have; a mismatch fails with ClassCastException.
 */
class DelegatingLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            1 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            2 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            // Kind 3 reads captured's value as a Number and returns it as a Float.
            3 -> return ((captured as kcb).value as Number).toFloat()
            // The fragment kinds (4, 6, 8, 12, 14, 22, 24, 26, 28) return captured itself.
            4 -> return captured as MagicLinkConfirmationFragment
            // Kinds 5, 7, 9, 13, 15, 23, 25, 27 and the else branch invoke a nested
            // DelegatingLambda and require its result to be a ViewModelStoreOwner.
            5 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            6 -> return captured as MagicLinkExpiryFragment
            7 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            8 -> return captured as MagicLinkSentFragment
            9 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            10 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            11 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            12 -> return captured as MessageListFragment
            13 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            14 -> return captured as MmbConfirmChangeFragment
            15 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            16 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            17 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            18 -> {
                val manager = captured as w5c
                val compatNodeLocals = manager.c
                val compatNodes = manager.b
                val layoutNodeLocals = manager.e
                manager.f = false
                val updatedConsumers = HashSet<BackwardsCompatNode>()
                val layoutNodes = manager.d
                val layoutNodeContent = layoutNodes.b
                val layoutNodeCount = layoutNodes.d
                // layoutNodes and layoutNodeLocals are paired by index, so the two lists must stay
                // the same length.
                for (index in 0 until layoutNodeCount) {
                    val node = layoutNodeContent[index] as LayoutNode
                    val local = layoutNodeLocals.b[index] as v5c
                    // Detached nodes are skipped, but they are still included in the g() call on
                    // the list below.
                    if (node.nodes.head.isAttached) {
                        w5c.a(node.nodes.head, local)
                    }
                }
                // Both paired lists get the same call, keeping their indices matched.
                layoutNodes.g()
                layoutNodeLocals.g()
                val compatNodeContent = compatNodes.b
                val compatNodeCount = compatNodes.d
                // compatNodes and compatNodeLocals are paired by index in the same way.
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
            23 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            24 -> return captured as OldPersonalInfoFragment
            25 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            26 -> return captured as OldProfileFragment
            27 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            28 -> return captured as OldUpdateDobFragment
            else -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
        }
    }
}
