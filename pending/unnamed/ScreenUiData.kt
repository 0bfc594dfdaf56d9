package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

/**
 * Texts are composable lambdas, so they are resolved inside composition.
 */
data class ScreenUiData(
    val imageType: ImageType2?,
    val onCtaButtonClick: Function0<Unit>,
    val ctaBtnText: Function2<Composer, Int, String>,
    val headerText: Function2<Composer, Int, String>,
    val messageText: Function2<Composer, Int, String>
)
