/*
 * Emits an event that opens the selected wishlist's details; when no wishlist is selected, the id
 * is null.
 */
package com.velvizo.android.explore.ui

import unnamed.WishlistSelection

internal suspend fun ExploreViewModel.openWishlistInternal(selection: WishlistSelection) {
    viewEvents.emit(ExploreViewEvent.OpenWishlistDetails(selection.wishlist?.id))
}
