package unnamed

// The what's-new screen's completion events, tracked by WhatsNewClickListener beside the opening
// AnalyticsNewBegin ("vi_new_begin"), in its shape: a label and no parameters.

/** The slide show was finished from its finish button (click variant 0). */
class SlideshowEvent private constructor() : ComposeUiUtils2() {
    override val label: String get() = "vi_new_slideshow_complete" // chosen: not shown in the code

    companion object {
        @JvmField
        val COMPLETED = SlideshowEvent()
    }
}

/** The WIFI page's button finished the slide show. */
class WifiEvent private constructor() : ComposeUiUtils2() {
    override val label: String get() = "vi_new_wifi_complete" // chosen: not shown in the code

    companion object {
        @JvmField
        val COMPLETED = WifiEvent()
    }
}

/** A page before WIFI was done with and the slide show moved on. */
class MobileEvent private constructor() : ComposeUiUtils2() {
    override val label: String get() = "vi_new_mobile_complete" // chosen: not shown in the code

    companion object {
        @JvmField
        val COMPLETED = MobileEvent()
    }
}
