package unnamed

/**
 * The base SearchFragment extends: a Compose screen fragment like SearchUnifiedFragment's base
 * (ComposeFragment3 draws Content()). Its Hilt injection of SearchFragment.navigator, which
 * SearchUnifiedFragmentBase does for SearchUnifiedFragment through the singleton component's
 * navigatorProvider, waits on that component's holder (SearchComponentHolder, declared nowhere yet).
 */
abstract class SearchBaseFragment : ComposeFragment3()
