@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package unnamed

import com.velvizo.android.booking.ui.cancellationfeedback.CancellationFeedbackFragment
import com.velvizo.android.booking.ui.cancellationreason.CancellationReasonFragment
import com.velvizo.android.booking.ui.cancellationsuccess.CancellationSuccessFragment
import com.velvizo.android.booking.ui.cancellationsummary.CancellationSummaryFragment
import com.velvizo.android.booking.ui.edittravellers.EditTravellersFragment
import com.velvizo.android.cart.ui.main.CartFragment
import com.velvizo.android.compare.ui.screen.CompareFragment
import com.velvizo.android.credits.ui.main.CreditsFragment
import com.velvizo.android.profile.ui.accountinfo.DeactivateAccountFragment
import androidx.lifecycle.ViewModelStoreOwner

// LambdaDispatcher7's cases but 0 to 3 (the ticket screens' view-model owners), moved here unchanged as an
// extension, so that LambdaDispatcher7.kt compiles; nothing in the build makes them, and they need names no
// file holds (ScopeHolder, LazyGraphicsHolder, AnimationCallback, the pending cancellation fragments, ...).
fun LambdaDispatcher7.invokePending(): Any? {
        return when (caseId) {
        // Any caseId without its own branch, including negatives and values above 28, falls to the
        // last branch, which needs owner to be another LambdaDispatcher7.
            4 -> owner as BoundsRect
            5 -> {
                // Lazily creates the holder and binds it to the owner's graphics context
                val scope = owner as ScopeHolder
                var holder = scope.cache
                if (holder == null) {
                    holder = LazyGraphicsHolder()
                    // Storing the holder in scope.cache means later calls reuse the same instance.
                    scope.cache = holder
                }
                // The context is read and the holder reset only while no context is bound; after
                // that, calls return the cached holder unchanged.
                if (holder.graphicsContext == null) {
                    val graphicsContext: AnimationCallback = NodeUtils.requireOwner(scope).graphicsContext
                    holder.reset()
                    holder.graphicsContext = graphicsContext
                }
                holder
            }
            6 -> owner as CancellationFeedbackFragment
            // A nested dispatcher must itself return a ViewModelStoreOwner, so it has to be built
            // with a case that yields one.
            7 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            8 -> owner as CancellationReasonFragment
            9 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            10 -> owner as CancellationSuccessFragment
            11 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            12 -> owner as CancellationSummaryFragment
            13 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            14 -> owner as CartFragment
            15 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            16 -> owner as CompareFragment
            17 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            18 -> (owner as ContactCsOptionsFragmentLambda).invoke() as ViewModelStoreOwner
            19 -> (owner as ContactCsOptionsFragmentLambda).invoke() as ViewModelStoreOwner
            20 -> (owner as ContactCsOptionsFragmentLambda).invoke() as ViewModelStoreOwner
            21 -> (owner as FragmentProviderLambda2).invoke() as ViewModelStoreOwner
            22 -> (owner as FragmentProviderLambda2).invoke() as ViewModelStoreOwner
            23 -> owner as CreditsFragment
            24 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            25 -> owner as DeactivateAccountFragment
            26 -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
            27 -> {
                val root: com.apollographql.apollo.cache.normalized.api.NormalizedCache = com.apollographql.apollo.cache.normalized.api.internal.OptimisticCache()
                val cache = (owner as com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory).createChain()
                // Append the cache at the end of the chain
                // Walks to the last node, whose next is null; a cyclic chain would never end this
                // loop. If root.next is null, node stays root and cache becomes root.next.
                root.chain(cache)
                // The head is returned, so callers reach the new query first and the cache only
                // through next.
                root
            }
            28 -> owner as EditTravellersFragment
            else -> (owner as LambdaDispatcher7).invoke() as ViewModelStoreOwner
        }
}
