/*
 * Draws the product page for whichever state uiState holds, then draws the snackbar host, with
 * Compose group bookkeeping written out by hand on the passed composer. The error and offline
 * states show PdpScaffold with a retry action and a remembered back callback. The loaded state
 * shows PdpContent inside FullscreenPhotoDialog, and the loading state shows an empty full-width
 * spacer. Constructor objects are passed on to these children or their callbacks, and
 * snackbarState and dimensionsState also feed the snackbar host.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth as fillWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

class PdpSnackbarContent(
    val viewModel: PdpViewModel,
    val snackbarState: MutableState<SnackbarData>,
    val snackbarHostState: ExclusiveRunner,
    uiState: State<Any>,
    val actions: CalendarHolder,
    val callbacks: NavController,
    val navigator: PdpCallbacks,
    val context: Context,
    val dimensionsState: MutableState<ScreenDimensions>,
) {
    val uiState: State<Any> = uiState

    // The page body as a @Composable call on the page's composer (PdpScreen passes currentComposer).
    @Composable
    fun invoke(
        beQuietLinger: Composer,
        chunkJustRead: Int,
    ) {
        // The body is skipped only when the two low bits of chunkJustRead equal 2 and the composer
        // allows skipping. For example, 6 gives 6 and 3 = 2 and can skip, while 1 or 3 always runs
        // the body.
        if ((chunkJustRead and 3) == 2 && beQuietLinger.skipping) {
            beQuietLinger.skipToGroupEnd()
        } else {
            val rawHost = uiState.value
            when (rawHost) {
                is ErrorState4 -> {
                    // Each branch opens a replace group with its own key and closes it before
                    // leaving, so the branches never share remembered slots. The inner group
                    // 5004770 wraps only the remember step.
                    beQuietLinger.startReplaceGroup(-1592821520)
                    beQuietLinger.startReplaceGroup(5004770)
                    // The callback is rebuilt only when viewModel changed or nothing is stored yet
                    // (Composer.Empty); otherwise the stored instance is reused across
                    // recompositions. This branch builds it with 3, the offline branch with 2 and
                    // the loaded branch with 1.
                    val retake = beQuietLinger.changed(viewModel)
                    val rememberedValue = beQuietLinger.rememberedValue()
                    val onBack: Any? =
                        if (retake || rememberedValue == Composer.Empty) {
                            ErrorActionCallback(viewModel, 3)
                                .also(beQuietLinger::updateRememberedValue)
                        } else {
                            rememberedValue
                        }

                    beQuietLinger.endReplaceGroup()
                    // The remembered value comes back as Any?, hence the cast to Function0<Unit>.
                    // isCrashedScreen true is what sets this branch apart from the offline one.
                    PdpScaffold(
                        onBackClick = onBack as Function0<Unit>,
                        onRetryClick = rawHost.onRetryClick,
                        isCrashedScreen = true,
                        modifier = Modifier
                            .fillWidth(1.0f)
                            .withSizeD(),
                    )
                    beQuietLinger.endReplaceGroup()
                }

                is OfflineState3 -> {
                    beQuietLinger.startReplaceGroup(-1592832111)
                    beQuietLinger.startReplaceGroup(5004770)
                    val inKt = beQuietLinger.changed(viewModel)
                    val rememberedValue = beQuietLinger.rememberedValue()
                    val onBack: Any? =
                        if (inKt || rememberedValue == Composer.Empty) {
                            ErrorActionCallback(viewModel, 2)
                                .also(beQuietLinger::updateRememberedValue)
                        } else {
                            rememberedValue
                        }

                    beQuietLinger.endReplaceGroup()
                    PdpScaffold(
                        onBackClick = onBack as Function0<Unit>,
                        onRetryClick = rawHost.onRetryClick,
                        isCrashedScreen = false,
                        modifier = Modifier
                            .fillWidth(1.0f)
                            .withSizeD(),
                    )
                    beQuietLinger.endReplaceGroup()
                }

                is LoadedState4 -> {
                    beQuietLinger.startReplaceGroup(-1592871411)
                    val showFullScreenPhotos = rawHost.data.showFullScreenPhotos
                    val localErrorContent = rawHost.data.fullscreenPhotos
                    beQuietLinger.startReplaceGroup(5004770)
                    val inKt = beQuietLinger.changed(viewModel)
                    val rememberedValue = beQuietLinger.rememberedValue()
                    val onDismiss: Any? =
                        if (inKt || rememberedValue == Composer.Empty) {
                            ErrorActionCallback(viewModel, 1)
                                .also(beQuietLinger::updateRememberedValue)
                        } else {
                            rememberedValue
                        }

                    beQuietLinger.endReplaceGroup()
                    // These locals are what the content lambda captures and forwards to
                    // PdpContent, together with the loaded state itself.
                    val arrangement2 = context
                    val measuringHost = dimensionsState
                    val pdpService = viewModel
                    val addonWidgets = actions
                    val travelerCallbacks = callbacks
                    val calendarCallbacks = navigator
                    // PdpContent is passed as the dialog's content lambda, and selectedIndex is
                    // always 0 here.
                    FullscreenPhotoDialog(
                        showFullScreenPhotos = showFullScreenPhotos,
                        selectedIndex = 0,
                        fullScreenPhotos = localErrorContent,
                        onDismiss = onDismiss as Function0<Unit>,
                        content = {
                            PdpContent(
                                rawHost, pdpService, addonWidgets, travelerCallbacks,
                                calendarCallbacks, arrangement2, measuringHost
                            )
                        },
                    )
                    beQuietLinger.endReplaceGroup()
                }

                // PdpLoadingState is matched by equality rather than by type, and it shows only a
                // full-width spacer sized by withSizeD.
                PdpLoadingState -> {
                    beQuietLinger.startReplaceGroup(-1592878852)
                    Spacer(
                        modifier = Modifier
                            .withSizeD()
                            .fillWidth(1.0f),
                    )
                    beQuietLinger.endReplaceGroup()
                }

                else -> {
                    // Reaching here means uiState holds none of the four handled kinds. The group
                    // is still opened and closed before the exception is thrown.
                    beQuietLinger.startReplaceGroup(-1592878984)
                    beQuietLinger.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // The snackbar host is drawn after every state branch; only the skip path and the
            // thrown exception bypass it.
            val snackbarState = snackbarState.value
            val bottomInset = dimensionsState.value.bottom
            // Bottom padding is the bottom inset plus the medium spacing of the DimensTokens read
            // through shapesLocal. For example, an inset of 24 dp and a spacing of 16 give 40 dp,
            // and insetsPadding is applied after that.
            snackbarHostWithDefault(
                snackbarData = snackbarState,
                hostState = snackbarHostState,
                modifier = Modifier
                    .padding(
                        bottom = bottomInset + Dp((beQuietLinger.consume(shapesLocal) as DimensTokens).spacing.medium)
                    )
                    .insetsPadding(),
                composer = beQuietLinger,
                changed = 48,
                changed1 = 0,
            )
        }
    }
}
