/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * order: the value provided through backPressedOwnerLocal, then an OnBackPressedOwner tagged on
 * LocalView or one of its ancestors, then the first OnBackPressedOwner in the LocalContext wrapper
 * chain. It returns null when none of them yields one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object BackPressedOwnerLocator {

    /**
     * Composition local that lets callers supply an owner directly; while it holds null the view
     * and context lookups run.
     */
    val backPressedOwnerLocal = ProvidableLocal(LocalDefaultFactory(21))

    fun findBackPressedDispatcherOwner(composer: Composer): OnBackPressedOwner? {
        val composerImpl: Composer = composer as Composer
        var owner = composerImpl.consume(backPressedOwnerLocal) as OnBackPressedOwner?
        if (owner == null) {
            // Each branch opens a replace group with its own key, so the composer records a
            // consistent group structure whichever path runs.
            composerImpl.startReplaceGroup(1208426157)
            owner = findLifecycleOwner(composerImpl.consume(LocalView) as View?)
        } else {
            composerImpl.startReplaceGroup(1208423708)
        }
        composerImpl.endReplaceGroup()
        if (owner == null) {
            // Fall back to the hosting context chain
            composerImpl.startReplaceGroup(1208428160)
            val contextOwner = findLifecycleOwner(composerImpl.consume(LocalContext) as Context?)
            composerImpl.endReplaceGroup()
            return contextOwner
        }
        composerImpl.startReplaceGroup(1208423789)
        composerImpl.endReplaceGroup()
        return owner
    }

    private fun findLifecycleOwner(context: Context?): OnBackPressedOwner? {
        var currentContext = context
        // Only ContextWrapper instances are inspected; the walk stops and returns null at the
        // first context that is not a wrapper.
        while (currentContext is ContextWrapper) {
            if (currentContext is OnBackPressedOwner) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    private fun findLifecycleOwner(view: View?): OnBackPressedOwner? {
        var currentView = view
        while (currentView != null) {
            val complexDispatcher = currentView.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedOwner
            if (complexDispatcher != null) {
                return complexDispatcher
            }
            // Moves up through parentOrDisjointParent; the walk ends when the parent is null or is
            // not a View.
            val parent: ViewParent? = ViewTreeParents.parentOrDisjointParent(currentView)
            currentView = parent as? View
        }
        return null
    }
}
