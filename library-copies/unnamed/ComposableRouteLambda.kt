// Library copy of Airbnb Showkase's browser navigation routes (colors, components, groups, typography screens); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ComposableRouteLambda(
    val args: LinkedHashMap<String, Any?>,
    val uiState: ShowkaseBrowserScreenMetadata,
    val enabled: Boolean,
    val onSelect: Function1<ShowkaseBrowserScreenMetadata, Unit>,
    val onBack: Function1<Any?, Unit>,
    val routeIndex: Int
) : Function4<ComposableScope, NavBackStackEntry, Composer, Int, Unit> {
    public override fun invoke(
        scope: ComposableScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Any routeIndex other than 0, 1 or 2 falls through to TypographyGroupList. The incoming
        // changed flags are ignored, and every screen gets 0.
        when (routeIndex) {
            0 -> ColorsBrowser(args, uiState, enabled, onSelect, onBack, composer, 0)
            1 -> ComponentsBrowser(args, uiState, enabled, onSelect, onBack, composer, 0)
            2 -> BrowserGroups(args, uiState, enabled, onSelect, onBack, composer, 0)
            else -> TypographyGroupList(args, uiState, enabled, onSelect, onBack, composer, 0)
        }
    }
}
