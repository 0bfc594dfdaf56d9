package unnamed

/**
 * MmbCancellationFragment's Hilt base: the component's view-model factory as the default one, which
 * hiltViewModel() takes MmbCancellationViewModel from (FeatureViewModelProvider 73 builds it). The
 * fragment has no injected fields.
 */
abstract class MmbCancellationFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        generatedComponent() as MmbCancellationFragmentInjector
    }
}
