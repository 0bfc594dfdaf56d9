/*
 * Renders markdown from a MarkdownState by observing its load state as Compose state.
 * MarkdownStyled reads the current LoadState and passes it, with every styling and behaviour
 * setting, to MarkdownContent. MarkdownContent publishes those settings as composition locals and
 * then calls MarkdownStateContent with the state and the loading, success and error slots.
 * Descendants read the settings from the locals rather than from parameters.
 */
package unnamed

// Library copy of the multiplatform Markdown renderer (com.mikepenz.markdown.compose) Markdown(markdownState, ...) and its MarkdownContent, out of the build: the build uses the library itself.
@Composable
fun MarkdownStyled(
    markdownState: MarkdownState,
    colors: MarkdownColors,
    typography: MarkdownTypography,
    modifier: Modifier,
    padding: MarkdownPadding = MarkdownPadding(
        2.dp,
        4.dp,
        4.dp,
        4.dp,
        8.dp,
        PaddingValues(8.dp),
        PaddingValues(16.dp, 0.dp, 16.dp, 0.dp),
        PaddingValues(vertical = 4.dp),
        MarkdownInsets(4.dp, 2.dp, 4.dp, 2.dp),
    ),
    dimens: MarkdownDimens,
    syntax: MarkdownSyntax,
    imageLoader: MarkdownImageLoader,
    annotations: MarkdownAnnotations = MarkdownAnnotations(),
    componentOverrides: MarkdownComponentOverrides = MarkdownComponentOverrides(emptyMap()),
    spanStyles: MarkdownSpanStyles,
    transitions: MarkdownTransitions = MarkdownTransitions { it },
    loadingContent: @Composable (Modifier) -> Unit = { MarkdownLoading(modifier) },
    successContent: @Composable (Modifier) -> Unit,
    errorContent: @Composable (Modifier) -> Unit,
) {
    // Each new value emitted by the state's flow recomposes this function, so MarkdownContent
    // always receives the latest LoadState.
    val state = markdownState.state.collectAsState()
    MarkdownContent(
        state.value,
        colors,
        typography,
        modifier,
        padding,
        dimens,
        syntax,
        imageLoader,
        annotations,
        componentOverrides,
        spanStyles,
        transitions,
        loadingContent,
        successContent,
        errorContent,
    )
}

/**
 * Takes an already resolved LoadState rather than a MarkdownState, so it collects nothing itself
 * and renders whatever state it is handed.
 */
@Composable
fun MarkdownContent(
    state: LoadState,
    colors: MarkdownColors,
    typography: MarkdownTypography,
    modifier: Modifier,
    padding: MarkdownPadding,
    dimens: MarkdownDimens,
    syntax: MarkdownSyntax,
    imageLoader: MarkdownImageLoader,
    annotations: MarkdownAnnotations,
    componentOverrides: MarkdownComponentOverrides,
    spanStyles: MarkdownSpanStyles,
    transitions: MarkdownTransitions,
    loadingContent: @Composable (Modifier) -> Unit,
    successContent: @Composable (Modifier) -> Unit,
    errorContent: @Composable (Modifier) -> Unit,
) {
    // The provided values are visible only inside the trailing lambda. state.content() is
    // evaluated again on every recomposition, so the content local follows each change of load
    // state.
    CompositionLocalProvider(
        LocalMarkdownContent provides state.content(),
        LocalMarkdownPadding provides padding,
        LocalMarkdownDimens provides dimens,
        LocalMarkdownColors provides colors,
        LocalMarkdownTypography provides typography,
        LocalMarkdownSyntax provides syntax,
        LocalMarkdownImageLoader provides imageLoader,
        LocalMarkdownAnnotations provides annotations,
        LocalMarkdownComponentOverrides provides componentOverrides,
        LocalMarkdownSpanStyles provides spanStyles,
        LocalMarkdownTransitions provides transitions,
    ) {
        // spanStyles reaches MarkdownStateContent twice, directly and through
        // LocalMarkdownSpanStyles, and both carry the same object for this call.
        MarkdownStateContent(state, errorContent, modifier, loadingContent, successContent, spanStyles)
    }
}

