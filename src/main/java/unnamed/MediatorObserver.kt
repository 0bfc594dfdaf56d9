package unnamed

import androidx.lifecycle.Observer

/**
 * MyWishlistsViewModel's forever observer of its mediator: observing keeps the mediator active, so
 * that its sources (the login state, the wishlists state) run their callbacks; the values need no
 * handling of their own.
 */
class MediatorObserver : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}
