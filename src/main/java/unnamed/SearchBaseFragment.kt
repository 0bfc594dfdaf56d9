package unnamed

import com.velvizo.android.search.ui.SearchFragment

/**
 * The base SearchFragment extends: its Hilt base (as SearchUnifiedFragmentBase is SearchUnifiedFragment's),
 * a Compose screen fragment with its navigator injected on attach, and the component's view-model
 * factory as the default one (SearchViewModel is built by it).
 */
abstract class SearchBaseFragment : InjectedComposeFragmentBase() {

    /** Fills SearchFragment's navigator from the singleton component's navigatorProvider. */
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as SearchFragment).navigator = component.singletonComponent.navigatorProvider.get() as Navigator
    }
}
