/*
 * Builds the Compose content for a screen slot: caseId picks a branch, and captured is cast to the
 * activity that branch needs. A rendered branch skips its whole group when p2 reports no change.
 * Otherwise it collects its view model's flow as Compose state and passes that state and the
 * activity to a keyed composable lambda shown through ThemedContent. The custom-header branch also
 * remembers a back callback keyed on the activity and registers it with BackHandler. Every other
 * caseId throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import java.util.WeakHashMap
import kotlin.reflect.KFunction
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import okhttp3.Headers
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.aspectRatio
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState

/**
 * Composable slot body shared by several screens; [caseId] selects which content is emitted.
 */
@Suppress("UNCHECKED_CAST")
class ScreenSlotLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * p1 is the active composer and p2 holds the caller's change bits. The low two bits equal 2
     * when nothing changed and skipping is allowed.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Composer.Empty is the sentinel that rememberedValue returns when this slot has nothing
        // stored yet.
        val empty = Composer.Empty
        val emptyModifier = Modifier
        // Only 16 and 19 emit content, and a wrong captured type fails at the cast.
        when (caseId) {
            16 -> {
                val activity = captured as CookiesActivity
                // With p2 = 6, the check 6 and 3 gives 2, so the group is skipped if the composer
                // is skipping. With p2 = 7 it gives 3, and the content always runs.
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Collecting the flow as State lets a new emission recompose the content
                    // lambda that reads it.
                    val cookiesState = p1.callValue { (activity.viewModel.value as WebCookieViewModel).state.collectAsState() }
                    // The fixed key and tracked flag let the same lambda instance be reused across
                    // recompositions. The value 6 is passed as the change bits.
                    ThemedContent(
                        composableLambda(p1, -1249037736, true, ComposeContentLambda13(14, activity, cookiesState)),
                        p1, 6
                    )
                }
            }
            19 -> {
                val activity = captured as CustomHeaderActivity
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // The headers flow is collected like the cookies state, so header edits
                    // recompose the content.
                    val headersState = p1.callValue { (activity.viewModel.value as CustomHeaderViewModel).headers.collectAsState() }
                    ThemedContent(
                        composableLambda(p1, 1339110355, true, ComposeContentLambda13(16, activity, headersState)),
                        p1, 6
                    )
                    val composer = p1 as Composer
                    // The replace group must be closed by endReplaceGroup before BackHandler runs,
                    // or the composer's group stack stays unbalanced.
                    composer.startReplaceGroup(5004770)
                    // This is true when a different activity instance was used in the previous
                    // composition, so the stored callback would point at the old one.
                    val changed = composer.changedInstance(activity)
                    var remembered = composer.rememberedValue()
                    // A new callback is built on the first composition or when the activity
                    // changes. Otherwise the stored instance is reused, so BackHandler sees a
                    // stable lambda.
                    if (changed || remembered === empty) {
                        remembered = CustomHeaderActionLambda(activity, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // Registers the remembered callback as the back-press handler while this
                    // content is composed.
                    composer.call { BackHandler(onBack = onBack) }
                }
            }
            // Kinds 8 (MessageBannerView), 28 and the last branch (ComposeSlotLambda6's price and time-of-day filters)
            // wait in ScreenSlotLambdaPending.kt (invokeCallerKinds): their banner, info-text and chip-row composables
            // and state classes are in no file.
            8, 28 -> error("ScreenSlotLambda kind $caseId is in ScreenSlotLambdaPending.kt")
            0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 17, 18, 20, 21, 22, 23, 24, 25, 26, 27 -> error("ScreenSlotLambda kind $caseId is in ScreenSlotLambdaPending.kt")
            else -> error("ScreenSlotLambda kind $caseId is in ScreenSlotLambdaPending.kt")
        }
    }
}
