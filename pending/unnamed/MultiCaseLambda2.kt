package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.LayoutNode
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.consent.ui.emailnotifications.EmailNotificationsFragment
import com.velvizo.android.itinerary.ui.itineraryDetails.ItineraryDetailsFragment
import com.velvizo.android.login.ui.emailsent.EmailSentFragment
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.login.ui.login.LoginFragment
import com.velvizo.android.login.ui.login.old.LoginFragmentOld
import com.velvizo.android.pdp.ui.screen.content.faq.FaqListFragment
import com.velvizo.android.update.ui.hardupdate.HardUpdateFragment
import com.velvizo.android.wishlist.ui.editwishlist.EditWishlistFragment
import java.io.File
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Multi-case lambda: dispatches multiple unrelated no-arg invocations within a
 * single class, selected by an integer case index.
 */
class MultiCaseLambda2(private val target: Any?, private val caseIndex: Int) :
    Function0<Any?> {

    /**
     * Picks one of several unrelated actions by caseIndex. Any index not listed, including 29,
     * falls to the final branch. Cases that cast target to MultiCaseLambda2 or FragmentOwnerLambda
     * invoke it and return its result as a ViewModelStoreOwner.
     */
    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> return target as EditWishlistFragment?
            1 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            2 -> return target as EmailNotificationsFragment?
            3 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            4 -> return target as EmailSentFragment?
            5 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            6 -> return (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
            7 -> return (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
            8 -> return (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
            9 -> return target as FaqListFragment?
            10 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            11 -> return target as FastCheckoutFragment?
            12 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            13 -> {
                val file = target as File
                // The removal runs under the shared lock, so it cannot overlap other code that
                // holds the same lock on the cache.
                synchronized(FileCacheHolder.lock) {
                    FileCacheHolder.cache.remove(file.absolutePath)
                }
                return Unit
            }
            14 -> return target as HardUpdateFragment?
            15 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            16 -> return (target as TaggedHolder5).primary.let { (it as View).context }.getSystemService("input_method") as InputMethodManager?
            17 -> return target as ItineraryDetailsFragment?
            18 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            19 -> return target as LandingFragment?
            20 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            21 -> return target as LandingFragmentOld?
            22 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            23 -> {
                val delegate = (target as LayoutNode).layoutDelegate
                // The measure pass is always marked dirty. The lookahead pass is marked only when
                // the node has a lookahead delegate.
                delegate.measurePassDelegate.childDelegatesDirty = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.childDelegatesDirty = true
                }
                return Unit
            }
            24 -> {
                val contentSlotState = target as ContentSlotState
                // Refreshes only when the flag is false and a style is present. Otherwise nothing
                // happens.
                if (!((contentSlotState.modifier as MutableStateHolder).value as Boolean)) {
                    val style = contentSlotState.style
                    if (style != null) {
                        val observer = style as SessionObserver
                        observer.refresh()
                    }
                }
                return Unit
            }
            25 -> {
                val owner = target as ManagedStoreOwner
                val store = owner.holder.store as ValuesStore
                // A disposed store is never re-entered.
                if (!store.disposed) {
                    // Entering twice is reported, but execution then goes on to enter anyway.
                    if (store.inComposition) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.inComposition = true
                }
                return Unit
            }
            26 -> {
                val parentNode = target as ParentNode
                // Returns true if the parent has an invalid sequence. Otherwise only direct
                // children of type LIST_ITEM are checked, and other child types are ignored.
                if (GraphqlTypeAdapter.hasInvalidSequence(parentNode)) {
                    return true
                }

                for (astNode in parentNode.children) {
                    if (astNode.type == MarkdownNodeTypes.LIST_ITEM
                        && GraphqlTypeAdapter.hasInvalidSequence(astNode)
                    ) {
                        return true
                    }
                }

                return false
            }
            27 -> return target as LoginFragment?
            28 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            else -> return target as LoginFragmentOld?
        }
    }
}
