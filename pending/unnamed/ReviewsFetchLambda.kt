/*
 * Suspend lambda with two paths picked by mode. The primary constructor serves the subject path
 * and must supply callback and repository. The secondary constructor fixes mode 2 and fills the
 * lateinit host, request and ids that only the reviews path reads. The reviews path turns a
 * ReviewListRequest into a ReviewsRequest, chains API, page-mapping and collection flows on the
 * background context, and runs them through FlowOperator2.
 */
package unnamed

import unnamed.ReviewsPaginationRequest as Pagination2
import unnamed.ReviewFilterOption as ReviewRatingTypeDto

// Mode 2 loads a page of reviews; modes 0 and 1 run the callback in a block on the subject.
class ReviewsFetchLambda(
    private val enabled: Boolean,
    private val deferred: Boolean,
    private val repository: DispatcherHolder?,
    private val callback: ((Any?) -> Any?)?,
    private val mode: Int
) : suspend (Any?) -> Any? {
    /**
     * Set only by the secondary constructor; the subject path never reads these fields, so the
     * primary constructor can leave them unset.
     */
    private lateinit var host: ReviewListViewModel
    private lateinit var request: ReviewListRequest
    private lateinit var primaryId: String
    private lateinit var secondaryId: String

    constructor(
        host: ReviewListViewModel,
        request: ReviewListRequest,
        primaryId: String,
        enabled: Boolean,
        deferred: Boolean,
        secondaryId: String
    ) : this(enabled, deferred, null, null, 2) {
        this.host = host
        this.request = request
        this.primaryId = primaryId
        this.secondaryId = secondaryId
    }

    override suspend fun invoke(receiver: Any?): Any? {
        // Any mode other than 2 casts the receiver to SuspendSubject.
        return if (this.mode == 2) runReviewsRequest() else runSubject(receiver as SuspendSubject)
    }

    private suspend fun runSubject(subject: SuspendSubject): Any? {
        // Either value being null throws here, so every mode other than 2 needs both.
        val callback = this.callback!!
        val repository = this.repository!!
        // When disabled, no block runs: the callback gets the pooled subject's delegate directly,
        // with no sync or refresh.
        if (!this.enabled) return callback.invoke((subject as PooledSubject).delegate())

        val blockMode = if (this.deferred) SuspendBlockMode.DEFERRED else SuspendBlockMode.IMMEDIATE

        // An immediate run that is not already inside a block first syncs pending engine state.
        if (!this.deferred && !subject.isInBlock()) {
            repository.tracker.engine.syncPending()
        }

        val result = subject.runBlock(blockMode, SuspendBlock(this.mode, null, callback))

        // Deferred runs return at once without a refresh.
        if (this.deferred) return result

        // The refresh happens only after the subject has left every block.
        if (!subject.isInBlock()) {
            val tracker = repository.tracker
            tracker.engine.refresh(tracker.primaryState, tracker.secondaryState)
        }

        return result
    }

    private suspend fun runReviewsRequest() {
        val host = this.host
        val reviewsRepository = host.reviewsRepository
        val listRequest = this.request
        val request = ReviewsRequest(
            listRequest.key,
            Pagination2(listRequest.offset, listRequest.limit),
            ArrayList(listRequest.ratings.map {
                // This maps each rating to the DTO constant of the same name; the when is
                // exhaustive, so a new rating constant needs a branch here.
                when (it) {
                    ReviewRatingType.RATING_1 -> ReviewRatingTypeDto.RATING_1
                    ReviewRatingType.RATING_2 -> ReviewRatingTypeDto.RATING_2
                    ReviewRatingType.RATING_3 -> ReviewRatingTypeDto.RATING_3
                    ReviewRatingType.RATING_4 -> ReviewRatingTypeDto.RATING_4
                    ReviewRatingType.RATING_5 -> ReviewRatingTypeDto.RATING_5
                }
            }),
            listRequest.sortType?.toReviewSortOption(),
            listRequest.query
        )
        val mapped = FlowHelpers.scopedFlow(
            ApiCoreFlow(SubjectSyncLambda(request, null, 26)),
            PageResultFlowLambda(reviewsRepository, null, 3)
        )
        val transformed = FlowTransformer(mapped, 1)

        val errorHandler = ErrorHandlerLambda8(host, this.primaryId, this.enabled, this.deferred, null)
        val repo = host.reviewsUseCase.instance as ReviewsViewModel
        val dispatcher = DispatcherRegistry.current
        val combined = FlowHelpers.flowOnContext(
            CombinedFlowLambda(transformed, ApiCoreFlow(FlowCollectLambda(repo, null, 0)), ErrorHandlerAction.instance, 1),
            ContextPool.background
        )

        val operator = FlowOperator2(combined, errorHandler)
        val coroutineBlock = ReviewsCoroutineBlock(3, host, this.secondaryId, this.primaryId, this.enabled)
        operator.execute(coroutineBlock)
    }
}
