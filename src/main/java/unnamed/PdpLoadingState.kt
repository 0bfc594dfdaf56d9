package unnamed

/** The product page's state while its data loads (beside LoadedState4, ErrorState4 and OfflineState3). */
object PdpLoadingState : ErrorScreenAction()
