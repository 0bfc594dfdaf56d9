// Library copy of androidx.navigation.ui NavigationUI.onNavDestinationSelected, out of the build: the build uses the library itself.
/**
 * Throws if there is no current destination or it has no parent graph. Returns true only when
 * navigation succeeded and the item's id is the new destination or one of its ancestor graphs.
 */
fun navigateFromMenuItem(item: MenuItem, navController: NavController): Boolean {
    val currentGraph: NavGraph = navController.currentDestination!!.parent!!
    val itemId = item.itemId
    val enterAnim: Int
    val exitAnim: Int
    val popEnterAnim: Int
    val popExitAnim: Int
    // Activity destinations take view animations from anim resources, while all other destinations
    // take animator resources.
    if (currentGraph.findNode(itemId) is ActivityNavigator.Destination) {
        enterAnim = R.anim.nav_default_enter_anim
        exitAnim = R.anim.nav_default_exit_anim
        popEnterAnim = R.anim.nav_default_pop_enter_anim
        popExitAnim = R.anim.nav_default_pop_exit_anim
    } else {
        enterAnim = R.animator.nav_default_enter_anim
        exitAnim = R.animator.nav_default_exit_anim
        popEnterAnim = R.animator.nav_default_pop_enter_anim
        popExitAnim = R.animator.nav_default_pop_exit_anim
    }
    val popUpToId: Int
    val saveState: Boolean
    // Items outside the secondary menu category pop back to the graph's start destination
    if ((item.order and 0x30000) == 0) {
        val graph: NavGraph = navController.graph
        // Follows start destinations down through nested graphs. The sequence ends at the first
        // node that is not a graph, or at a graph whose start node is missing, and that node's id
        // becomes the pop-up target.
        popUpToId = generateSequence<NavDestination>(graph) { destination ->
            (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
        }.last().id
        saveState = true
    } else {
        // -1 means no pop-up target, so the back stack is left as it is.
        popUpToId = -1
        saveState = false
    }
    // The nine positional arguments follow the NavOptions constructor order. Single-top and
    // restore-state are on, the pop-up is not inclusive, and state is saved only when popping to
    // the start destination.
    val options =
        NavOptions(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
    return try {
        navController.navigate(item.itemId, null, options)
        val currentDestination = navController.currentDestination
        currentDestination != null && hasDestinationInGraph(item.itemId, currentDestination)
    } catch (e: IllegalArgumentException) {
        NavDestination.getDisplayName(navController.context, item.itemId)
        navController.currentDestination.toString()
        false
    }
}

// Library copy of androidx.compose.foundation.pager VerticalPager, out of the build: the build uses the library itself.
/**
 * Vertically scrolling pager built on [Pager].
 */
@Composable
internal fun ColumnContent(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    enabled: Boolean,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Vertical),
    snapPosition: SnapPosition = SnapPosition.Start,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    Pager(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        orientation = Orientation.Vertical,
        flingBehavior = flingBehavior,
        userScrollEnabled = enabled,
        overscrollEffect = overscrollEffect,
        beyondViewportPageCount = 0,
        pageSpacing = pageSpacing,
        pageSize = pageSize,
        pageNestedScrollConnection = pageNestedScrollConnection,
        horizontalAlignment = horizontalAlignment,
        verticalAlignment = Alignment.CenterVertically,
        snapPosition = snapPosition,
        pageContent = content
    )
}

// Library copy of androidx.compose.ui.node LookaheadDelegate's root lookahead delegate walk (LookaheadLayoutCoordinates internals), out of the build: the build uses the library itself.
internal fun LookaheadDelegate.lookaheadCoordinator(): LookaheadDelegate {
    var layoutNode: LayoutNode = coordinator.layoutNode
    // Walks up while the parent sits under a lookahead scope. A virtual lookahead root moves up
    // one node at a time; otherwise it jumps straight to the parent's lookahead root.
    while (layoutNode.parent?.lookaheadRoot != null) {
        val lookaheadRoot = layoutNode.parent?.lookaheadRoot!!
        layoutNode = if (lookaheadRoot.isVirtualLookaheadRoot) {
            layoutNode.parent!!
        } else {
            layoutNode.parent!!.lookaheadRoot!!
        }
    }
    // Throws if the top node's outer coordinator has no lookahead delegate.
    return layoutNode.outerCoordinator.lookaheadDelegate!!
}

// Library copy of androidx.sqlite.db.framework FrameworkSQLiteOpenHelper getWrappedDb (DBRefHolder, FrameworkSQLiteDatabase), out of the build: the build uses the library itself.
/**
 * Returns the [DbWrapper] held by [refHolder] when it wraps [sqLiteDatabase], otherwise wraps
 * [sqLiteDatabase] in a new one and stores it in [refHolder].
 */
fun getOrCreateDatabase(refHolder: DbRefHolder, sqLiteDatabase: SQLiteDatabase): DbWrapper {
    val holder = refHolder.value
    // Uses equals, not identity. A wrapper for a different database is replaced, and the holder
    // then points at the new one.
    if (holder != null && holder.database == sqLiteDatabase) {
        return holder
    }

    return DbWrapper(sqLiteDatabase).also { refHolder.value = it }
}

// Library copy of androidx.compose.foundation.pager HorizontalPager, out of the build: the build uses the library itself.
/**
 * Horizontally scrolling pager built on [Pager].
 */
@Composable
fun ChipRow(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    Pager(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        orientation = Orientation.Horizontal,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = pageSpacing,
        pageSize = pageSize,
        pageNestedScrollConnection = pageNestedScrollConnection,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = verticalAlignment,
        snapPosition = snapPosition,
        pageContent = pageContent
    )
}

// Library copy of androidx.compose.foundation.lazy.grid GridItemSpan (the span check), out of the build: the build uses the library itself.
fun createCoroutineSpan(span: Int): Long {
    // Zero or negative spans throw IllegalArgumentException.
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

// Library copy of Compose ui's TextFieldValue.toExtractedText (InputState.android.kt; ComposeHelpers), out of the build: the build uses the library itself.
/**
 * Converts TextFieldValue to ExtractedText.
 */
fun TextFieldValue.toExtractedText() = ExtractedText().also {
    it.text = text
    it.startOffset = 0
    // A partial start offset of -1 tells the input method to replace the whole text; the end
    // offset is then the text length.
    it.partialEndOffset = text.length
    it.partialStartOffset = -1
    it.selectionStart = selection.start
    it.selectionEnd = selection.end
    // Empty text has no newline, so it is flagged single-line as well.
    if (!text.contains('\n')) {
        it.flags = ExtractedText.FLAG_SINGLE_LINE
    }
}
