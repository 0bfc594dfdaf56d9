package unnamed

/**
 * FaqListFragment's Hilt base: the injected fragment base that hosts a lowered Content(composer, changed)
 * in a ComposeView, with no injected fields, as AccountInfoFragment's is.
 */
typealias FaqListFragmentBase = AccountInfoFragmentBase
