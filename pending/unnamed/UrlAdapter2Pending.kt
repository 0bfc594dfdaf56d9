package unnamed

import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData
import com.velvizo.mobile.android.R
import java.io.File
import java.nio.file.Path

// UrlAdapter2's companion members that nothing outside calls, moved out unchanged as extensions of its
// companion (split method) so that UrlAdapter2 (the URL scalar adapter and the SDK log helpers) can enter
// the build without them: parse (okio's Path.toPath over a buffer: PathBuffer and PathUtils.toPath(buffer,
// normalize) exist nowhere) and toWhatsNewViewData (WhatsNewScreenState is declared nowhere; the What's new
// state has three undecided names, see the session notes).
        /** Parses [s] as a path without normalizing it. */
        fun UrlAdapter2.Companion.parse(s: String): FilePath {
            val buffer = PathBuffer()
            buffer.writeUtf8(s)
            // Passing false keeps the path as written, as the doc above states.
            return PathUtils.toPath(buffer, false)
        }

        fun UrlAdapter2.Companion.parse(file: File): FilePath {
            // Goes through toString, so it follows the same rules as the string overload.
            return parse(file.toString())
        }

        fun UrlAdapter2.Companion.parse(path: Path): FilePath {
            // Goes through toString, so it follows the same rules as the string overload.
            return parse(path.toString())
        }

        /**
         * Returns the What's new content for the given screen state.
         *
         * @param screenState state the What's new screen is shown for
         */
        fun UrlAdapter2.Companion.toWhatsNewViewData(screenState: WhatsNewScreenState): WhatsNewViewData {
            // WANDER has no animation, while NO_WIFI uses the "wander" animation but the "wifi"
            // image.
            val (title, subtitle, animationName) =
                when (screenState) {
                    WhatsNewScreenState.WANDER ->
                        Triple(
                            R.string.viator_native_whats_new_9_0_0_right_direction_title,
                            R.string.viator_native_whats_new_9_0_0_right_direction_subtitle,
                            null,
                        )

                    WhatsNewScreenState.NO_WIFI ->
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
                    WhatsNewScreenState.NO_WIFI -> "wifi"
                }
            return WhatsNewViewData(animationName, title, subtitle, imageName)
        }
