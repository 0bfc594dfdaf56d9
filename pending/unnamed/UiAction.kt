package unnamed

/**
 * A screen's no-argument UI callback: PersonalInfoActions holds one per row click, and the travel
 * point sheets hand theirs on as onDismissRequest and onClick.
 */
typealias UiAction = () -> Unit
