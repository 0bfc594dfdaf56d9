package unnamed

/** The view model of FeatureViewModelProvider id 78, over the content store. */
class ContentListViewModel(
    val contentRepository: BackoffPolicy2,
    val dispatchers: DispatchersProvider,
) : BaseViewModel()
