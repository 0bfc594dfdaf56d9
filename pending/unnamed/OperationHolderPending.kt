package unnamed

import kotlinx.coroutines.flow.Flow

// OperationHolder's role constructors whose parameter or built types no file holds (the Apollo operations behind
// types 0, 9 to 13, 22 and 24 with their *Request/*Input/*ErrorHandler types, AuthRepository for type 14,
// StateSource for type 28), moved out as factory functions with the same call form (OperationHolder(x, y, z)), so that
// OperationHolder can enter the build without them and their callers' overloads stay unambiguous; each builds the same
// instance as the constructor did, through the (first, second, third, type) constructor.
// Type 16 is the AI assistant's product message (SendProductNimbusMessageRequest); it stays here beside the other
// mutation roles. Types 4 (the visitor recognition) and 8 (the travel-companion removal) are in OperationHolder.kt since
// their operations are in the build.

    /**
     * A null note becomes AbsentInput rather than a present null. The type 13 and type 16
     * factory functions treat their optional field the same way.
     */
    fun OperationHolder(apolloService: ApolloService, errorHandler: OptionalNoteErrorHandler, request: OptionalNoteRequest): OperationHolder {
        val ref = request.ref
        val code = request.code
        val note = request.note
        val optionalNote = if (note == null) AbsentInput.INSTANCE else PresentInput(note)
        return OperationHolder(apolloService, errorHandler, OptionalNoteMutation(optionalNote, ref, code), 12)
    }

    fun OperationHolder(apolloService: ApolloService, errorHandler: OptionalTextErrorHandler, request: OptionalTextRequest): OperationHolder {
        val ref = request.ref
        val code = request.code
        val text = request.text
        val optionalText = if (text == null) AbsentInput.INSTANCE else PresentInput(text)
        return OperationHolder(apolloService, errorHandler, OptionalTextMutation(optionalText, ref, code), 13)
    }

    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: RefValueRequest): OperationHolder {
        return OperationHolder(apolloService, errorHandlerProvider, RefValueMutation(RefValueInput(request.ref, request.value)), 9)
    }

    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: SingleRefRequest): OperationHolder {
        return OperationHolder(apolloService, errorHandlerProvider, SingleRefMutation(SingleRefInput(request.ref)), 10)
    }

    /**
     * Both mappings are exhaustive whens, so a new Provider or ReportReason constant stops this
     * from compiling until it is mapped. The last input field is always absent.
     */
    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: ReviewReportRequest): OperationHolder {
        val reviewRef = request.reviewRef
        val provider = when (request.provider) {
            Provider.VELVIZO -> ReviewProvider.VELVIZO
            Provider.TRIPADVISOR -> ReviewProvider.TRIPADVISOR
        }
        val reason = when (request.reason) {
            ReportReason.PROFANE_EXPLICIT_HATE_SPEECH -> ReportReasonInput.PROFANE_EXPLICIT_HATE_SPEECH
            ReportReason.PROMOTES_ILLEGAL_ACTIVITY -> ReportReasonInput.PROMOTES_ILLEGAL_ACTIVITY
            ReportReason.BIASED -> ReportReasonInput.BIASED
            ReportReason.CLOSED -> ReportReasonInput.CLOSED
            ReportReason.WRONG_PRODUCT -> ReportReasonInput.WRONG_PRODUCT
            ReportReason.DUPLICATE_CONTENT -> ReportReasonInput.DUPLICATE_CONTENT
            ReportReason.NOT_PERSONAL_EXPERIENCE -> ReportReasonInput.NOT_PERSONAL_EXPERIENCE
            ReportReason.FALSE_MISLEADING_INFO -> ReportReasonInput.FALSE_MISLEADING_INFO
        }
        val absent = AbsentInput.INSTANCE
        val input = ReviewReportInput(reviewRef, provider, reason, absent)
        return OperationHolder(apolloService, errorHandlerProvider, ReviewReportMutation(input), 11)
    }

    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: SendProductNimbusMessageRequest): OperationHolder {
        val optionalRef = request.conversationRef
        return OperationHolder(apolloService, errorHandlerProvider, SendProductNimbusMessageMutation(
            if (optionalRef == null) AbsentInput.INSTANCE else PresentInput(optionalRef),
            request.productCode,
            request.message
        ), 16)
    }

    fun OperationHolder(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: SingleValueRequest): OperationHolder {
        return OperationHolder(apolloService, errorHandlerProvider, SingleValueMutation(SingleValueInput(request.value)), 22)
    }

    /**
     * Items keep their order, each mapped to its category input and quantity.
     */
    fun OperationHolder(
        apolloService: ApolloService,
        errorHandler: DetailedAvailabilityErrorHandler,
        detailedAvailabilityRequest: DetailedAvailabilityRequest
    ): OperationHolder {
        val productCode = detailedAvailabilityRequest.productCode
        val travelDate = detailedAvailabilityRequest.travelDate
        val items = detailedAvailabilityRequest.items
        val inputs = items.map { AvailabilityItemInput(CategoryMapper.toInput(it.category), it.quantity) }
        val availability = AvailabilityInput(travelDate, inputs)
        return OperationHolder(apolloService, errorHandler, DetailedAvailabilityQuery(productCode, availability), 24)
    }

    fun OperationHolder(apolloService: ApolloService, errorHandler: LookupErrorHandler, request: LookupRequest): OperationHolder {
        return OperationHolder(apolloService, errorHandler, LookupQuery(request.ref, request.code, request.value), 0)
    }

    fun OperationHolder(state: StateSource, parent: OperationHolder?): OperationHolder {
        // Snapshot used by hasChanged. A later write of a different object to state.value counts
        // as a change.
        return OperationHolder(state, parent, state.value, 28)
    }

// Moved in session 11: type 6 (the normalized cache's client settings: ClientSettings, TaggedInitializer and
// TaggedFactory, which no file holds; nothing calls it), the same way; its second slot is a var for this.
    /**
     * Both lazies capture this and are built only on first access.
     */
    fun OperationHolder(clientSettings: ClientSettings?, normalizedCacheFactory: CacheFactory): OperationHolder {
        val holder = OperationHolder(clientSettings, null, null, 6)
        holder.run {
        second = lazy(TaggedInitializer(5, this, normalizedCacheFactory))
        third = lazy(TaggedFactory(this, 28))
        }
        return holder
    }

// OperationHolder.getFlow's branches whose operations no file holds (types 0, 9, 10, 12, 13 and 22: LookupQuery,
// RefValueMutation, SingleRefMutation, OptionalNoteMutation, OptionalTextMutation, SingleValueMutation), moved here
// unchanged with the when's default (TransferLatestCartMutation); OperationHolder.getFlow's else hands on here.
// Types 11, 16 and 24 (ReportProductReviewMutation, SendProductNimbusMessageMutation, DetailedAvailabilityQuery, whose
// adapters wait on ReportProductReviewAdapter/MultiTypeAdapter4, NimbusConversationDto/MessageAdapter2 and the product
// option adapters) moved here the same way in session 12: only this file's factories build those types.
fun OperationHolder.getPendingFlow(): Flow<*> {
        when (type) {
            0 -> {
                val call = (first as ApolloService).query(third as LookupQuery, second as LookupErrorHandler)
                return QueryResultAdapter(call, 15)
            }
            9 -> {
                val service = first as ApolloService
                val mutation = third as RefValueMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 19)
            }
            10 -> {
                val service = first as ApolloService
                val mutation = third as SingleRefMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 20)
            }
            12 -> {
                val call = (first as ApolloService).mutate(third as OptionalNoteMutation, second as OptionalNoteErrorHandler)
                return MutationResultAdapter(call, 22)
            }
            13 -> {
                val call = (first as ApolloService).mutate(third as OptionalTextMutation, second as OptionalTextErrorHandler)
                return MutationResultAdapter(call, 23)
            }
            11 -> {
                val service = first as ApolloService
                val mutation = third as ReviewReportMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 21)
            }
            16 -> {
                val service = first as ApolloService
                val mutation = third as SendProductNimbusMessageMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 25)
            }
            24 -> {
                val call = (first as ApolloService).query(third as DetailedAvailabilityQuery, second as DetailedAvailabilityErrorHandler)
                return QueryResultAdapter(call, 23)
            }
            22 -> {
                val service = first as ApolloService
                val mutation = third as SingleValueMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 26)
            }
            else -> {
                val service = first as ApolloService
                val mutation = third as TransferLatestCartMutation
                val handlerProvider = second as DefaultErrorHandlerProvider
                val call = service.mutate(mutation, ErrorHandlerCallback(handlerProvider, 20))
                return MutationResultAdapter(call, 27)
            }
        }
}
