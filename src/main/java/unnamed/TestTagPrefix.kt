package unnamed

/**
 * Prefixes of Compose test tags that are built from a prefix and a part (e.g. the traveller picker
 * rows: prefix + age type + postfix). The prefix text follows the app's "screen_kind_" test tags.
 */
enum class TestTagPrefix(val id: String) {
    TRAVELLER_AGE_BAND("traveller_picker_"),
}
