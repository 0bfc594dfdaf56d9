/*
 * Turns one ColorTokens set into a separate branding object for each chat area. Each companion
 * function maps chosen token properties to the positional parameters of one area's branding class.
 * Many slots share a single token, so changing one ColorTokens property recolors every slot that
 * uses it across all the areas. The secondary constructor is the usual entry point. The primary
 * constructor and data-class copy let callers replace individual areas.
 */
package unnamed

/**
 * Branding colors for each area of the chat UI, all derived from one set of [ColorTokens].
 */
data class SMIBrandingTokens(
    val common: CommonBranding,
    val loading: LoadingBranding,
    val fallback: FallbackBranding,
    val preChat: PreChatBranding,
    val chatFeed: ChatFeedBranding,
    val options: OptionsBranding,
    val form: FormBranding,
    val carousel: CarouselBranding,
    val transcript: TranscriptBranding,
) {
    /**
     * Each area is built independently from the same tokens. None reads another area's result, so
     * their order here does not matter.
     */
    constructor(colorTokens: ColorTokens) : this(
        common = commonTokens(colorTokens),
        loading = loadingTokens(colorTokens),
        fallback = fallbackTokens(colorTokens),
        preChat = preChatTokens(colorTokens),
        chatFeed = chatFeedTokens(colorTokens),
        options = optionsTokens(colorTokens),
        form = formTokens(colorTokens),
        carousel = carouselTokens(colorTokens),
        transcript = transcriptTokens(colorTokens)
    )

    /**
     * All arguments below are positional. Their order must match each branding class's parameter
     * order, and moving a line that still type-checks silently assigns that color to a different
     * slot.
     */
    companion object {
        // caption fills three consecutive slots and systemActionPressed appears twice. Editing
        // either token moves several common colors at once.
        private fun commonTokens(colorTokens: ColorTokens) = CommonBranding(
            colorTokens.scrim,
            colorTokens.toolbarContainerAlt,
            colorTokens.onToolbarContainer,
            colorTokens.onToolbarContainerAlt,
            colorTokens.caption,
            colorTokens.caption,
            colorTokens.caption,
            colorTokens.systemAction,
            colorTokens.systemActionPressed,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionPressed,
            colorTokens.loading,
            colorTokens.caption,
            colorTokens.onBackground,
            colorTokens.onBackground,
            colorTokens.loading,
            colorTokens.primarySurfaceAlt,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.secondarySurface,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.primarySurfaceAlt,
            colorTokens.onBackground,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.activeOutline,
            colorTokens.onBackground,
            colorTokens.loading,
            colorTokens.onBackground,
            colorTokens.loading,
            colorTokens.inactiveOutline,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.secondarySurface,
            colorTokens.onPendingBackground,
            colorTokens.onBackground,
            colorTokens.systemAction,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.onToolbarContainer,
        )

        // loadingBackground fills the first two slots and the last one, and onBackground fills the
        // two in between.
        private fun loadingTokens(colorTokens: ColorTokens) = LoadingBranding(
            colorTokens.loadingBackground,
            colorTokens.loadingBackground,
            colorTokens.onBackground,
            colorTokens.onBackground,
            colorTokens.activeOutline,
            colorTokens.loadingBackground,
        )

        // Uses four tokens without repeats. transcriptTokens starts with the same four tokens in
        // the same order.
        private fun fallbackTokens(colorTokens: ColorTokens) = FallbackBranding(
            colorTokens.activeOutline,
            colorTokens.onPendingBackground,
            colorTokens.caption,
            colorTokens.loading,
        )

        // systemActionDisabled and caption each fill two adjacent slots.
        private fun preChatTokens(colorTokens: ColorTokens) = PreChatBranding(
            colorTokens.activeOutline,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.caption,
            colorTokens.caption,
            colorTokens.inactiveOutline,
            colorTokens.loading,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.onChatControl,
            colorTokens.loadingBackground,
        )

        // The nested dialog branding is built from the same tokens, and onPendingBackground fills
        // most of its slots. The remaining arguments belong to OptionsBranding itself.
        private fun optionsTokens(colorTokens: ColorTokens) = OptionsBranding(
            OptionsDialogBranding(
                colorTokens.textBubble,
                colorTokens.onPrimarySurfaceAlt,
                colorTokens.onBackground,
                colorTokens.onToolbarContainerAlt,
                colorTokens.onToolbarContainerAlt,
                colorTokens.onPendingBackground,
                colorTokens.onPendingBackground,
                colorTokens.onPendingBackground,
                colorTokens.onPendingBackground,
                colorTokens.onBackground,
                colorTokens.onPendingBackground,
                colorTokens.onPendingBackground,
                colorTokens.onPendingBackground,
                colorTokens.onPendingBackground,
                colorTokens.onPrimarySurfaceAlt,
                colorTokens.caption,
            ),
            colorTokens.activeOutline,
            colorTokens.onPendingBackground,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.caption,
            colorTokens.caption,
            colorTokens.primarySurfaceAlt,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.secondarySurface,
            colorTokens.onPendingBackground,
            colorTokens.primarySurfaceAlt,
            colorTokens.activeOutline,
            colorTokens.onPendingBackground,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.caption,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.onPendingBackground,
            colorTokens.onPendingBackground,
        )

        // Mixes tokens with fixed PaletteColors values, such as skeleton and skeletonBorder, which
        // are each used twice. Those slots do not change with colorTokens. introAvatar,
        // introAvatarActive and iconContainer are used only here.
        private fun chatFeedTokens(colorTokens: ColorTokens) = ChatFeedBranding(
            colorTokens.activeOutline,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.secondarySurface,
            colorTokens.onPendingBackground,
            colorTokens.loading,
            colorTokens.textBubble,
            colorTokens.systemActionDisabled,
            colorTokens.activeOutline,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.onBackground,
            colorTokens.textBubble,
            colorTokens.onChatControl,
            colorTokens.onBackground,
            colorTokens.activeOutline,
            colorTokens.onBackground,
            colorTokens.onPendingBackground,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.loading,
            colorTokens.introAvatar,
            colorTokens.caption,
            colorTokens.introAvatarActive,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.activeOutline,
            colorTokens.onPendingBackground,
            colorTokens.onPendingBackground,
            colorTokens.onPendingBackground,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.secondarySurface,
            colorTokens.onPendingBackground,
            colorTokens.onChatControl,
            colorTokens.onPrimarySurfaceAlt,
            PaletteColors.skeleton,
            PaletteColors.skeletonBorder,
            PaletteColors.skeletonPlaceholder,
            PaletteColors.optionDivider,
            PaletteColors.skeleton,
            PaletteColors.skeletonBorder,
            PaletteColors.chatDivider,
            PaletteColors.borderSurface,
            colorTokens.onPendingBackground,
            colorTokens.iconContainer,
            colorTokens.systemAction,
            colorTokens.caption,
        )

        // systemActionDisabled fills most of the action slots, and radio is used only in this
        // area.
        private fun formTokens(colorTokens: ColorTokens) = FormBranding(
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.loading,
            colorTokens.caption,
            colorTokens.activeOutline,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.systemAction,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.caption,
            colorTokens.onChatControl,
            colorTokens.onChatControl,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.caption,
            colorTokens.onChatControl,
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.activeOutline,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.onPendingBackground,
            colorTokens.onPendingBackground,
            colorTokens.caption,
            colorTokens.radio,
            colorTokens.systemAction,
            colorTokens.caption,
            colorTokens.caption,
        )

        // Opens with systemActionDisabled twice and ends with systemAction.
        private fun carouselTokens(colorTokens: ColorTokens) = CarouselBranding(
            colorTokens.systemActionDisabled,
            colorTokens.systemActionDisabled,
            colorTokens.caption,
            colorTokens.onBackground,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.caption,
            colorTokens.onBackground,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.caption,
            colorTokens.systemAction,
        )

        // loading appears three times, twice in a row right after the four tokens shared with
        // fallbackTokens.
        private fun transcriptTokens(colorTokens: ColorTokens) = TranscriptBranding(
            colorTokens.activeOutline,
            colorTokens.onPendingBackground,
            colorTokens.caption,
            colorTokens.loading,
            colorTokens.loading,
            colorTokens.onPrimarySurfaceAlt,
            colorTokens.onPendingBackground,
            colorTokens.secondarySurface,
            colorTokens.loading,
            colorTokens.caption,
        )
    }
}
