package unnamed

// Moved unchanged from ViewVisibility (nothing calls them): the transition ViewUtils helpers, which
// wait for DefaultViewHelper/ViewHelper/ViewHelperImpl.

    @JvmField
    val defaultImpl = DefaultViewHelper()

    /**
     * This is null when reflective construction throws. defaultImpl is always set.
     */
    @JvmField
    val reflectedImpl: ViewHelper? = try {
        ViewHelperImpl::class.java.getDeclaredConstructor().newInstance() as ViewHelper
    } catch (e: Exception) {
        null
    }
