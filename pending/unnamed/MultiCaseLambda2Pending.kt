/*
 * Maps a case index to one action on an untyped target. Most cases cast the target to a fragment
 * type and return it. Cases 6 to 8 call a FragmentOwnerLambda and cast its result to
 * ViewModelStoreOwner. The remaining cases run a side effect and return Unit, except case 26,
 * which returns a Boolean. Nothing is kept between calls; the only shared state it touches is
 * FileCacheHolder's cache, which it guards with that holder's lock.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.LayoutNode
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.consent.ui.emailnotifications.EmailNotificationsFragment
import com.velvizo.android.itinerary.ui.itineraryDetails.ItineraryDetailsFragment
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.login.ui.login.LoginFragment
import com.velvizo.android.login.ui.login.old.LoginFragmentOld
import com.velvizo.android.update.ui.hardupdate.HardUpdateFragment
import com.velvizo.android.wishlist.ui.editwishlist.EditWishlistFragment
import java.io.File
import androidx.lifecycle.ViewModelStoreOwner

// MultiCaseLambda2's kinds whose targets do not build yet (the owner producers of fragments that wait in pending/, the
// ExploreFragment owner lambda, a file cache holder, an input-method holder and a session observer no file holds,
// Compose's internal LayoutNode delegates, a managed values store and a markdown list check), moved unchanged so that
// the class and its one caller, EmailSentFragment (kinds 4 and 5), can come in. No file constructs these kinds today.
internal object MultiCaseLambda2Pending {
    /**
     * Fragment cases cast to a nullable type, so a null target gives null and a target of another
     * type throws ClassCastException. Any index not listed, such as 1, 3 or 28, takes the else
     * branch and is cast to LoginFragmentOld.
     */
    fun invokePending(target: Any?, caseIndex: Int): Any? {
        when (caseIndex) {
            0 -> return target as EditWishlistFragment?
            2 -> return target as EmailNotificationsFragment?
            6 -> return (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
            7 -> return (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
            8 -> return (target as FragmentOwnerLambda).invoke() as ViewModelStoreOwner?
            11 -> return target as FastCheckoutFragment?
            13 -> {
                val file = target as File
                // The removal runs while holding FileCacheHolder.lock, so it is serialized with
                // any other block synchronized on that lock. The key is the absolute path, so a
                // relative File is first resolved against the working directory.
                synchronized(FileCacheHolder.lock) {
                    FileCacheHolder.cache.remove(file.absolutePath)
                }
                return Unit
            }
            14 -> return target as HardUpdateFragment?
            16 -> return (target as TaggedHolder5).primary.let { (it as View).context }.getSystemService("input_method") as InputMethodManager?
            17 -> return target as ItineraryDetailsFragment?
            19 -> return target as LandingFragment?
            21 -> return target as LandingFragmentOld?
            23 -> {
                val delegate = (target as LayoutNode).layoutDelegate
                // The measure pass delegate is always flagged, and the lookahead pass delegate is
                // flagged only when it exists. Their child delegate lists are then treated as
                // stale.
                delegate.measurePassDelegate.childDelegatesDirty = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.childDelegatesDirty = true
                }
                return Unit
            }
            24 -> {
                val contentSlotState = target as ContentSlotState
                // The refresh runs only when the Boolean in the modifier's state holder is false
                // and a style is set. A value that is not a Boolean makes this cast throw.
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
                // A disposed store is left untouched. A second entry is reported first, and
                // enter() is then still called unless the report throws. inComposition is set only
                // after enter() returns.
                if (!store.disposed) {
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
                // Returns true when the parent itself fails the check or when any direct LIST_ITEM
                // child does. Other children and deeper levels are not examined, so a parent that
                // passes and has no failing list items yields false.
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
            else -> return target as LoginFragmentOld?
        }
    }
}
