package unnamed

import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData

class WhatsNewViewModel(
    private val whatsNewUseCase: TaggedHolder6,
    val trackingUseCase: MultiRoleHolder,
    private val mapToViewData: UrlAdapter2,
) : BaseViewModel() {

    @JvmField
    var whatsNewState: WhatsNewFeature? = null

    /** The view-data mapper (mapToViewData) under the name WhatsNewActivity reads. */
    val viewDataMapper: UrlAdapter2
        get() = mapToViewData

    /** The what's-new use case, whose repository (first) keeps the slide-show-completed flag (WhatsNewClickListener). */
    val preferences: TaggedHolder6
        get() = whatsNewUseCase

    /**
     * Each public property points to the same holder as its private field, not a copy.
     */
    val stateFlow = DefaultHolder<WhatsNewState>()
    val stateFlowReadOnly: DefaultHolder<WhatsNewState> = stateFlow

    val eventFlow = DefaultHolder<WhatsNewScreenEvent>()
    val eventFlowReadOnly: DefaultHolder<WhatsNewScreenEvent> = eventFlow
}
