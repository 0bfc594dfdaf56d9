@file:JvmName("WhatsNewMapper")

package unnamed

import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData
import com.velvizo.mobile.android.R

// The what's-new view-data mapping of UrlAdapter2's companion:
// each page's title, description and animation markers.
        /**
         * Returns the What's new content for the given screen state.
         *
         * @param screenState state the What's new screen is shown for
         */
        fun UrlAdapter2.Companion.toWhatsNewViewData(screenState: WhatsNewScreenState): WhatsNewViewData {
            // The two names are the page's animation markers: WANDER plays from the start to
            // "wander", WIFI from "wander" to "wifi".
            val (title, subtitle, animationName) =
                when (screenState) {
                    WhatsNewScreenState.WANDER ->
                        Triple(
                            R.string.viator_native_whats_new_9_0_0_right_direction_title,
                            R.string.viator_native_whats_new_9_0_0_right_direction_subtitle,
                            null,
                        )

                    WhatsNewScreenState.WIFI ->
                        Triple(
                            R.string.viator_native_whats_new_9_0_0_no_wifi_title,
                            R.string.viator_native_whats_new_9_0_0_no_wifi_subtitle,
                            "wander",
                        )
                }
            // Both when expressions must list every state, so adding a state means updating both.
            val imageName =
                when (screenState) {
                    WhatsNewScreenState.WANDER -> "wander"
                    WhatsNewScreenState.WIFI -> "wifi"
                }
            return WhatsNewViewData(title, subtitle, animationName, imageName)
        }

/** The mapping in the form WhatsNewActivity calls on the view model's mapper (UrlAdapter2). */
fun UrlAdapter2.mapToViewData(feature: WhatsNewFeature): WhatsNewViewData = UrlAdapter2.toWhatsNewViewData(feature)

/** The mapping in the static form WhatsNewClickListener calls (WhatsNewMapper.toWhatsNewViewData(next)). */
fun toWhatsNewViewData(feature: WhatsNewFeature): WhatsNewViewData = UrlAdapter2.toWhatsNewViewData(feature)
