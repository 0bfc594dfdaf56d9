/*
 * Renders an article screen from a ViewState flow, and holds a sample Montmartre section, an
 * article header and an ArticleViewData, each built with previewPhoto. Content wires
 * ArticleCallbacks into a top bar and a back handler, then collects the flow. Inside a Box it
 * shows a shimmer while loading, the article inside a fullscreen photo dialog once loaded, or a
 * retry view for the error and offline states. The list state is remembered above these branches
 * and handed to ArticleContent.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Box

object ParisNeighborhoodsScreen {

    /**
     * A single section with a header, subhead, HTML body and a captioned, attributed photo whose
     * description is empty.
     */
    private val locationSection =
        ArticleSectionData(
            header = "1. Montmartre",
            subhead = "The highest point in Paris is also one of the city's most popular neighborhoods.",
            htmlText =
                "Poised in the lofty 18th arrondissement, hilly Montmartre offers unbeatable views" +
                    " overlooking Paris and beyond. Make like Amélie Poulain and ascend to Sacré Coeur" +
                    " Basilica (Basilique du Sacré-Coeur) for the best angles. Once there, swing by" +
                    " other local landmarks, such as Montmartre Cemetery, and stop by the Rue des" +
                    " Martyrs to browse boutiques and gourmet food shops. Once the sun sets, head to" +
                    " nearby Pigalle for an after-dark cabaret show at the Moulin Rouge.",
            photoData =
                PhotoData(
                    photo = previewPhoto(),
                    description = "",
                    photoCaption =
                        "The views out over Montmartre are a particular highlight",
                    attributionInfo = UiText.DynamicString("Morgan Reed / Shutterstock"),
                ),
        )

    /**
     * Header fixture with photo, headline, subhead, lede and an author card whose experience value
     * is 5.
     */
    private val articleHeaderData =
        ArticleHeaderData(
            photo = previewPhoto(),
            headline = "8 Must-See Paris Neighborhoods and How To Visit",
            subhead =
                "Each Parisian neighborhood has a personality all of its own - here are the top" +
                        " ones you shouldn’t miss.",
            lede =
                "The Paris that you think you know is really just one of many versions of the" +
                        " French capital. Beyond the postcard-perfect views of the Eiffel Tower or the Arc" +
                        " de Triomphe, Paris is a city that’s dizzyingly vibrant and eclectic, with" +
                        " different flavors and communities scattered across its 20 arrondissements." +
                        " Although discovering the highlight landmarks of its center is a must (they’re" +
                        " world-famous for a reason), it’s also worth venturing farther afield. Here" +
                        " are eight must-see Paris neighborhoods that will give you a true feel for the City of Light.",
            authorData =
                AuthorCardData(
                    authorPhoto = previewPhoto(),
                    authorName = "Jordan Avery",
                    publishTime = "May 20, 2024",
                    experience = 5,
                ),
        )

    /**
     * Pairs articleHeaderData with empty section and saved-product lists.
     */
    private val previewData =
        ArticleViewData(
            headerData = articleHeaderData,
            sectionData = emptyList(),
            savedProductCodes = emptySet(),
        )

    /**
     * Each callback passed down is wrapped in a lambda that forwards to callbacks, so the
     * composables below get plain function values.
     */
    @Composable
    fun Content(
        viewState: StateFlow<ViewState>,
        callbacks: ArticleCallbacks,
        modifier: Modifier,
    ) {
        val onBack: () -> Unit = {
            callbacks.onBack()
        }
        ArticleTopBar(onBack = onBack)

        val onClose: () -> Unit = {
            callbacks.onClose()
        }
        // The back handler calls onClose while the top bar calls onBack, so the two paths reach
        // different callbacks.
        ArticleBackHandler(null, onClose)

        // Reads the flow as Compose state, so each new ViewState recomposes the when below.
        val currentState = viewState.collectAsStateWithLifecycle()

        // Remembered outside the when, so the same list state survives moves between states, such
        // as Loaded to Loading and back to Loaded, while Content stays composed.
        val sharedState = rememberDefaultState()

        Box(modifier = modifier) {
            when (val state = currentState.value) {

                ViewState.Loading -> {
                    ShimmerPlaceholder()
                }

                is ViewState.Loaded -> {

                    // Photos come only from sections that have photoData: with three sections
                    // where the middle one has none, the list holds two photos. Sharing calls
                    // callbacks.onImageClick.
                    FullscreenPhotoDialog(
                        showPhotoFullScreen = state.data.showFullScreenGallery,
                        fullscreenGalleryIndex = state.data.fullscreenGalleryIndex,
                        photos = state.data.sectionData.mapNotNull { it.photoData },
                        onShare = {
                            callbacks.onImageClick()
                        },
                        content = {
                            ArticleContent(
                                state = state,
                                callbacks = callbacks,
                                listState = sharedState,
                            )
                        }
                    )
                }

                is ViewState.RetryErrorState -> {
                    ErrorRetryView(
                        onRetry = {
                            callbacks.onRetry()
                        }
                    )
                }

                is ViewState.OfflineState -> {
                    // Same retry view as the error case, but with false as its first argument;
                    // both retry paths call callbacks.onRetry.
                    ErrorRetryView(
                        false,
                        onRetry = {
                            callbacks.onRetry()
                        }
                    )
                }
            }
        }
    }


}
