package unnamed

/** Why the pre-chat form is shown, under the name PreChatViewModel takes it by (see PreChatMode). */
typealias ContactViewMode = PreChatMode
