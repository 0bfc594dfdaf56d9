package unnamed

/*
 * The names TaggedHolder6.createSnackbarData gives the wishlist snackbars and the toast event each
 * one tracks. The snackbars are WishlistSnackbarMapper's fourteen cases, numbered in the mapper's
 * order (chosen: the factory's own order is not shown in the code); each is paired with the toast
 * that tells of the same snackbar (AnalyticsDisplayToast sends its name).
 */
typealias FirstSnackbarType = SaveToWishlistOffline
typealias SecondSnackbarType = CreateWishlistOffline
typealias ThirdSnackbarType = RemoveFromWishlistOffline
typealias FourthSnackbarType = DeleteWishlistOffline
typealias FifthSnackbarType = EditWishlistOffline
typealias SixthSnackbarType = ItemAddedEvent
typealias SeventhSnackbarType = ItemRemoved
typealias EighthSnackbarType = WishlistsDeleted
typealias NinthSnackbarType = WishlistDeleted2
typealias TenthSnackbarType = AddToWishlistBackEndError
typealias EleventhSnackbarType = CreateWishlistFailed
typealias TwelfthSnackbarType = DeleteWishlistFailed
typealias ThirteenthSnackbarType = EditWishlistFailed
typealias FourteenthSnackbarType = RemoveFromWishlistFailed

typealias FirstSnackbarEvent = OfflineAddToWishlistToast
typealias SecondSnackbarEvent = OfflineCreateWishlistToast
typealias FourthSnackbarEvent = OfflineDeleteWishlistToast
typealias FifthSnackbarEvent = OfflineEditWishlistToast
typealias SixthSnackbarEvent = AddToWishlistToast
typealias TenthSnackbarEvent = GenericErrorToast
typealias EleventhSnackbarEvent = CreateWishlistErrorToast
typealias TwelfthSnackbarEvent = DeleteWishlistErrorToast
typealias ThirteenthSnackbarEvent = EditWishlistErrorToast
typealias FourteenthSnackbarEvent = RemoveFromWishlistErrorToast

/** The tracked event of a snackbar is a toast event, sent as AnalyticsDisplayToast. */
typealias SnackbarTrackingEvent = ToastEvent
typealias TrackEvent = AnalyticsDisplayToast

/*
 * SelectWishlistViewModel's names for the same snackbars: the generic error is the back-end error
 * (tracked as GenericErrorToast); both its added-to-wishlist snackbars are ItemAdded, the retry one
 * with the click that takes the product out again; a failed removal is RemoveFromWishlistFailed
 * online and RemoveFromWishlistOffline offline; no network is the offline save error.
 */
typealias GenericErrorSnackbar = AddToWishlistBackEndError
typealias ShowUndoWishlistSnackbar = ItemAdded
typealias ShowRetryWishlistSnackbar = ItemAdded
typealias WishlistUpdateSnackbar = SnackbarMessage
typealias WishlistUpdateFailedSnackbar = RemoveFromWishlistFailed
typealias WishlistUpdateOfflineSnackbar = RemoveFromWishlistOffline
typealias NoNetworkSnackbar = SaveToWishlistOffline
