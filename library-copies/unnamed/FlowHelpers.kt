// Library copy of kotlinx.coroutines flow operators (Flow.drop, first/firstOrNull/single/lastOrNull/toList, flowOn, Executor.asCoroutineDispatcher, stateIn, transformLatest, buffer, callbackFlow, catch, channelFlow, collect, collectLatest, combine, consumeAsFlow, distinctUntilChanged) from FlowHelpers' companion, out of the build: the build uses the library itself.
        /** Plain "drop" operator — requires `count >= 0`. */
        @JvmStatic
        fun FlowSource.drop(count: Int): IndexedFlowTransform {
            // The check runs when the operator is applied, before anything is collected, so
            // drop(-1) throws IllegalArgumentException right here; a count of 0 passes.
            require(count >= 0) { "Drop count should be non-negative, but had $count" }
            return IndexedFlowTransform(this, count, 0)
        }

        /**
         * Checks the collector first, then collects [flow] into it.
         */
        @JvmStatic
        suspend fun _emitAndRethrow(collector: FlowSink, flow: FlowSource) {
            // This check comes before collect, so a ThrowingSink fails with its stored error
            // before the flow produces any value.
            _unwrapAndThrow(collector)
            // Suspends until the flow completes; any exception from the flow or the collector goes
            // to the caller.
            flow.collect(collector)
        }

        /**
         * Re-throws the stored exception when [collector] is a throwing collector.
         */
        @JvmStatic
        fun _unwrapAndThrow(collector: FlowSink) {
            // Only a ThrowingSink throws; any other collector type makes this a no-op.
            if (collector is ThrowingSink) {
                throw collector.error
            }
        }

        /** Returns the first value accepted by [predicate]. */
        @JvmStatic
        suspend fun firstMatching(flow: CollectableFlow, predicate: Function2<*, *, *>): Any? {
            val result = Ref.ObjectRef<Any?>()
            // NullSentinel means nothing has been captured yet. It is kept apart from null so that
            // a matching value that is itself null still counts as found.
            result.element = NullSentinel.value
            // The catch below expects an early stop to arrive as an AbortFlowException whose owner
            // is this collector instance.
            val collector = PredicateCaptureCollector(predicate, result, 0)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // The identity check matters when flows are nested: an abort owned by another
                // collector is not ours and must keep travelling up to its owner.
                if (e.owner !== collector) throw e
                // Once our own abort has been swallowed, the context's job is checked, so a
                // cancellation that arrived meanwhile is not lost.
                JobChecks.ensureActive(coroutineContext)
            }
            // The sentinel is still there when the flow completed with no match, including an
            // empty flow.
            if (result.element === NullSentinel.value) {
                throw NoSuchElementException("Expected at least one element matching the predicate")
            }
            // This may be null when the first matching value was null.
            return result.element
        }

        @JvmStatic
        suspend fun first(flow: FlowSource): Any? {
            val result = Ref.ObjectRef<Any?>()
            result.element = NullSentinel.value
            // The same capture-and-abort pattern as firstMatching, but every value is accepted.
            val collector = ValueCaptureCollector(0, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
                JobChecks.ensureActive(coroutineContext)
            }
            // An empty flow throws NoSuchElementException, while a null first value is returned as
            // null.
            if (result.element === NullSentinel.value) throw NoSuchElementException("Expected at least one element")
            return result.element
        }

        /** Returns the first emitted value, or null if the flow is empty. */
        @JvmStatic
        suspend fun firstValueOrNull(flow: FlowSource): Any? {
            // There is no sentinel here, so the element starts as null, and an empty flow and a
            // flow whose first value is null both give null.
            val result = Ref.ObjectRef<Any?>()
            val collector = ValueCaptureCollector(1, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
                JobChecks.ensureActive(coroutineContext)
            }
            return result.element
        }

        /** Returns the first value accepted by [predicate], or null. */
        @JvmStatic
        suspend fun firstOrNullMatching(flow: FlowSource, predicate: Function2<*, *, *>): Any? {
            val result = Ref.ObjectRef<Any?>()
            // The result starts as null, so an empty flow, a flow with no match and a null match
            // all give null.
            val collector = PredicateCaptureCollector(predicate, result, 1)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
                JobChecks.ensureActive(coroutineContext)
            }
            return result.element
        }

        /** `flowOn` extension that dispatches the upstream on the given coroutine context. */
        @JvmStatic
        fun FlowSource.flowOn(context: CoroutineContext): FlowSource {
            // A context that holds a Job is rejected with IllegalArgumentException before any
            // other check runs.
            require(context.get(JobKey.KEY) == null) { "Flow context cannot contain job in it. Had $context" }
            // An empty context changes nothing, so the receiver is returned itself instead of
            // being wrapped.
            if (context == EmptyCoroutineContext) {
                return this
            }
            // Fusible sources get the context merged in through MergedOps.fuse instead of another
            // wrapper layer being added.
            if (this is FusibleFlowSource) {
                return MergedOps.fuse(this, context, 0, null, 6)
            }
            // Any other flow is wrapped together with the context.
            return ContextFlowWrapper(this, context, 0, null, 12)
        }

        // --- Executor -> dispatcher ----------------------------------------------
        @JvmStatic
        fun Executor.asCoroutineDispatcher(): TaskDispatcher =
            (this as? ExecutorDispatcher)?.dispatcher ?: ExecutorBackedDispatcher(this)

        /** Returns the last emitted value, or null if the flow is empty. */
        @JvmStatic
        suspend fun lastOrNull(flow: FlowSource): Any? {
            // The element starts as null and ends holding whatever LastValueCollector stored, so
            // an empty flow gives null.
            val result = Ref.ObjectRef<Any?>()
            flow.collect(LastValueCollector(result))
            return result.element
        }

        /** Returns the only value of the flow; throws if it emitted nothing. */
        @JvmStatic
        suspend fun single(flow: FlowSource): Any? {
            val result = Ref.ObjectRef<Any?>()
            // The sentinel tells "no value at all" apart from a single null value. What happens
            // with more than one value depends on SingleValueCollector.
            result.element = NullSentinel.value
            flow.collect(SingleValueCollector(result))
            if (result.element === NullSentinel.value) {
                throw NoSuchElementException("Flow is empty")
            }
            return result.element
        }

        /** Shares [flow] in [scope] as a state holder starting from [initialValue]. */
        @JvmStatic
        fun stateIn(flow: FlowSource, scope: TaskScope, started: SharingPolicy, initialValue: Any?): StateFlowView {
            // The configuration splits the source into the upstream to collect and the context to
            // collect it in; both are read just below.
            val config = SharingConfigs.configure(flow)
            // The state is created with initialValue before the launch, so the returned view has a
            // value at once, even before upstream emits.
            val state = ValueFlows.create(initialValue)
            val context = config.context as CoroutineContext
            val upstream = config.upstream as FlowSource
            // Eager sharing is launched in DEFAULT mode. Every other policy is launched
            // UNDISPATCHED, which starts the sharing block in the caller's thread until its first
            // suspension.
            Launchers.launchWith(
                scope,
                context,
                if (started == SharingPolicies.eagerly) LaunchMode.DEFAULT else LaunchMode.UNDISPATCHED,
                SharingBlock(started, upstream, state, initialValue, null),
            )
            // The caller gets a view wrapped around the state, not the state holder itself.
            return StateFlowView(state)
        }

        /** Shares [flow] in [scope] and suspends until the shared state is ready. */
        @JvmStatic
        suspend fun awaitStateIn(flow: SharedSource, scope: TaskScope): Any? {
            val config = SharingConfigs.configure(flow)
            // The scope's job becomes the parent of the result, and it is null when the scope has
            // no job.
            val parentJob = scope.coroutineContext.get(JobKey.KEY) as JobHandle?
            val result = CompletableResult(parentJob)
            val context = config.context as CoroutineContext
            val upstream = config.upstream as FlowSource
            // The sharing block runs in the background and fills result. Unlike stateIn, there is
            // no initial value, so the caller must wait.
            Launchers.launch(scope, context, null, LaunchSharing(upstream, result, null), 2)
            // Suspends until the launched block completes result, either with the first shared
            // state or with a failure.
            val outcome = result.await() as Result<Any?>
            // A failed outcome rethrows the upstream's exception here, in the caller.
            return outcome.getOrThrow()
        }

        /** Collects every value of [flow] into [destination] and returns it. */
        @JvmStatic
        suspend fun toList(flow: FlowSource, destination: ArrayList<Any?>): ArrayList<Any?> {
            // Values are appended after whatever destination already holds, and the same list
            // instance is returned, not a copy.
            flow.collect(ListAppendCollector(destination, 1))
            return destination
        }

        /**
         * -2 is the default-buffer value described in buffer's comment, and SUSPEND makes a full
         * buffer suspend the producer.
         */
        @JvmStatic
        fun transformLatest(flow: FlowSource, transform: Function3<*, *, *, *>): LatestTransformFlow =
            LatestTransformFlow(transform, flow, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)

        /** Buffers [flow]; -2 and -1 select the default buffer and conflation. */
        @JvmStatic
        fun buffer(flow: FlowSource, capacity: Int): FlowSource {
            var bufferCapacity = capacity
            var overflow = OverflowPolicy.SUSPEND
            // Only non-negative sizes, -2 and -1 are accepted. For example, capacity -3 throws
            // before the flow is touched.
            if (capacity < 0 && capacity != -2 && capacity != -1) {
                throw IllegalArgumentException(
                    "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity",
                )
            }
            // Conflation (-1) becomes capacity 0 with DROP_OLDEST, so a slow collector only ever
            // sees the newest value. -2 passes through with SUSPEND.
            if (capacity == -1) {
                overflow = OverflowPolicy.DROP_OLDEST
                bufferCapacity = 0
            }
            // Fusible flows take the buffer settings into themselves, and other flows are wrapped.
            if (flow is FusibleFlowSource) {
                return MergedOps.fuse(flow, null, bufferCapacity, overflow, 1)
            }
            return ContextFlowWrapper(flow, null, bufferCapacity, overflow, 2)
        }

        /**
         * The block runs with the default buffer (-2) and suspend-on-full.
         */
        @JvmStatic
        fun callbackFlowOf(block: Function2<*, *, *>): CallbackBuiltFlow =
            CallbackBuiltFlow(block, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)

        /**
         * Collects [flow] into [collector] and returns the upstream exception, or null on success.
         * Exceptions thrown downstream or by cancellation are re-thrown.
         */
        @JvmStatic
        suspend fun catchImpl(flow: FlowSource, collector: FlowSink): Throwable? {
            // CatchingCollector records here any exception thrown by the downstream collector, so
            // it can be told apart from an upstream failure.
            val fromDownstream = Ref.ObjectRef<Any?>()
            val error: Throwable
            try {
                flow.collect(CatchingCollector(collector, fromDownstream))
                // null means the flow completed normally.
                return null
            } catch (e: Throwable) {
                error = e
            }
            // If the caught error is the downstream's own exception, every branch below is skipped
            // and it is rethrown at the end unchanged.
            val downstreamError = fromDownstream.element as Throwable?
            if (downstreamError == null || downstreamError != error) {
                // An error equal to the job's own cancellation exception is also rethrown as it
                // is, so cancellation is never treated as an upstream failure.
                val job = coroutineContext.get(JobKey.KEY) as JobHandle?
                val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                if (cancellation == null || cancellation != error) {
                    // Only a pure upstream failure, with no downstream exception recorded, is
                    // handed back to the caller for handling.
                    if (downstreamError == null) {
                        return error
                    }
                    // When both sides failed, a cancellation from upstream is added as suppressed
                    // to the downstream exception, which is then thrown. Otherwise the upstream
                    // error is thrown with the downstream one suppressed.
                    if (error is CancellationException) {
                        downstreamError.addSuppressed(error)
                        throw downstreamError
                    }
                    error.addSuppressed(downstreamError)
                    throw error
                }
            }
            throw error
        }

        @JvmStatic
        fun channelFlowOf(block: Function2<*, *, *>): ChannelBuiltFlow =
            ChannelBuiltFlow(block, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)

        /** Collects [flow] and discards its values. */
        @JvmStatic
        suspend fun collectAll(flow: FlowSource) {
            // Values are handed to NoOpSink, so collection only runs the flow for its side effects
            // and its completion.
            flow.collect(NoOpSink.INSTANCE)
        }

        /** Runs [action] for each value, cancelling the previous run when a new value arrives. */
        @JvmStatic
        suspend fun collectLatest(flow: FlowSource, action: Function2<*, *, *>) {
            // The action runs inside transformLatest, so a new value cancels the run still in
            // progress. Capacity 0 keeps no extra values queued between that stage and the
            // terminal collect.
            collectAll(buffer(transformLatest(flow, LatestActionBlock(action, null)), 0))
        }

        @JvmStatic
        fun combine(
            first: FlowSource,
            second: FlowSource,
            third: FlowSource,
            transform: Function4<*, *, *, *, *>,
        ): CombinedFlow {
            // The flows are stored in argument order, so the transform's inputs line up with
            // first, second and third.
            val flows = arrayOf(first, second, third)
            return CombinedFlow(19, flows, transform)
        }

        @JvmStatic
        fun consumeAsFlow(channel: EventChannel): ChannelFlowView = ChannelFlowView(channel, true)

        /** Drops values equal to the previous one; state flows are returned as they are. */
        @JvmStatic
        fun distinctUntilChanged(flow: FlowSource): FlowSource {
            // A state source is returned as it is, without a DistinctFlow wrapper.
            if (flow is StateSource) {
                return flow
            }
            val equivalence = EquivalenceDefaults.defaultEquals
            // The reference check avoids wrapping twice. A DistinctFlow built with a different
            // equivalence is wrapped again.
            if (flow is DistinctFlow && flow.areEquivalent === equivalence) {
                return flow
            }
            return DistinctFlow(flow, equivalence)
        }

// Library copy of androidx.compose.ui.text MultiParagraph internals (findParagraphByLineIndex, the paragraph walk over a text range) and androidx.compose.foundation PagerDefaults.flingBehavior, from FlowHelpers' companion, out of the build: the build uses the library itself.
        /** Binary search for the paragraph whose line range contains [lineIndex]; negative when absent. */
        @JvmStatic
        fun findParagraphIndexByLine(lineIndex: Int, paragraphs: List<*>): Int {
            // Paragraphs must be sorted by line range with no overlaps, or the search can miss.
            var lo = 0
            var hi = paragraphs.size - 1
            while (lo <= hi) {
                // The unsigned shift halves the sum without sign trouble if lo + hi overflows.
                val mid = (lo + hi) ushr 1
                val p = paragraphs[mid] as Paragraph
                // A match means startLineIndex ≤ lineIndex < endLineIndex. For line ranges
                // [0,3),[3,5),[5,9) and lineIndex 4, mid 1 matches at once and 1 is returned.
                val c = when {
                    p.startLineIndex > lineIndex -> 1
                    p.endLineIndex <= lineIndex -> -1
                    else -> 0
                }
                when {
                    c < 0 -> lo = mid + 1
                    c > 0 -> hi = mid - 1
                    else -> return mid
                }
            }
            // A miss encodes the insertion point as -(lo + 1), which is always negative. In the
            // example above, lineIndex 9 ends with lo = 3 and returns -4.
            return -(lo + 1)
        }

        /** Iterate over the non-empty paragraphs overlapping the packed text range [index]. */
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, index: Long, paragraph: Paragraph.() -> Unit) {
            // The search starts at the paragraph holding the range's start, and findParagraphIndex
            // reports a start past the last paragraph's end.
            val first = findParagraphIndex(TextRanges.start(index), paragraphs)
            for (i in first until paragraphs.size) {
                val p = paragraphs[i] as Paragraph
                // Range ends are exclusive and paragraphs are sorted, so the first paragraph that
                // starts at or after the end means none further overlap. For paragraphs
                // [0,5),[5,12) and range 3..5, only the first is visited.
                if (p.startIndex >= TextRanges.end(index)) break
                // Zero-length paragraphs are skipped, so the callback never sees an empty
                // paragraph.
                if (p.startIndex != p.endIndex) paragraph.invoke(p)
            }
        }

        /** Remembers the fling behaviour for [state], recreated when its inputs change. */
        @JvmStatic
        fun rememberFlingBehavior(state: PagerStateHolder, composer: Composer, changed: Int): PagerFlingBehavior {
            // These inputs are built or remembered before the change checks, because each of them
            // is compared by a composer.changed call below.
            val snapLayout = SnapPositionProvider()
            val decaySpec = DecaySpecs.rememberSplineDecay(composer)
            val springSpec = AnimationSpecs.spring(0.0f, 400.0f, 1.0f, 1)
            val groupComposer = composer as Composer
            val density = groupComposer.consume(PlatformLocals.density) as DensityInfo
            val layoutDirection = groupComposer.consume(PlatformLocals.layoutDirection) as LayoutDir
            // The caller's flags can mark state as known-changed (the masked bits equal 4).
            // Otherwise composer.changed decides. The same pattern with 0x30 and 32 is used for
            // snapLayout.
            val stateChanged = (changed and 0xe xor 6) > 4 && groupComposer.changed(state) || (changed and 6) == 4
            val decayChanged = groupComposer.changed(decaySpec)
            val springChanged = groupComposer.changed(springSpec)
            val layoutChanged =
                (changed and 0x70 xor 0x30) > 32 && groupComposer.changed(snapLayout) || (changed and 0x30) == 32
            val densityChanged = groupComposer.changed(density)
            // The direction is compared by its ordinal Int.
            val directionChanged = groupComposer.changed(layoutDirection.ordinal)
            // Every changed call has already run before this line, so none of them is skipped by
            // short-circuiting, and each input is recorded on every composition.
            val invalid = stateChanged or decayChanged or springChanged or layoutChanged or densityChanged or
                directionChanged
            var remembered = groupComposer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on the first composition, so a
            // behavior is always built then.
            if (invalid || remembered === Composer.Empty) {
                val offsetCalculator = SnapOffsetCalculator(6, state, layoutDirection)
                val snapProvider = PagerSnapProvider(state, offsetCalculator, snapLayout)
                val behavior = PagerFlingBehavior(snapProvider, decaySpec, springSpec)
                // Storing the new behavior keeps it until one of the inputs above changes.
                groupComposer.updateRememberedValue(behavior)
                remembered = behavior
            }
            return remembered as PagerFlingBehavior
        }

// Library copy of Braintree Google Pay's GooglePayCardNonce/PayPalAccountNonce JSON parsing (PostalAddressParser, PayPalCreditFinancingAmount.fromJson), from FlowHelpers' companion, out of the build: nothing in the app calls it; the build has stubs/braintree in the library's place.
        /** Parser that reads a Google Pay payment result (JSON) into a [PaymentMethodNonce]. */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePaymentMethodNonce(inputJson: JSONObject): PaymentMethodNonce {
            // The token is itself a JSON string inside the result. It is parsed here only to
            // decide which kind of nonce follows, and a missing key makes org.json's getters throw
            // JSONException.
            val androidPaySDKTokenization =
                JSONObject(
                    inputJson
                        .getJSONObject("paymentMethodData")
                        .getJSONObject("tokenizationData")
                        .getString("token"),
                )
            if (androidPaySDKTokenization.has("androidPayCards")) {
                // Only the first card in androidPayCards is used, and the token is parsed a second
                // time to reach it.
                val cardNonceJson = inputJson
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token")
                    .let { JSONObject(it).getJSONArray("androidPayCards").getJSONObject(0) }
                val cardNonce = cardNonceJson.getString("nonce")
                val isDefault = cardNonceJson.optBoolean("default", false)
                val cardDetailsJson = cardNonceJson.getJSONObject("details")
                val androidPayMetadata = inputJson.getJSONObject("paymentMethodData").getJSONObject("info")
                val cardNetwork = androidPayMetadata.getString("cardNetwork")
                // Missing addresses become empty objects, so parsePostalAddress still returns an
                // address with every field set to "".
                val billingAddressJson =
                    if (androidPayMetadata.has("billingAddress")) {
                        androidPayMetadata.getJSONObject("billingAddress")
                    } else {
                        JSONObject()
                    }
                val shippingAddressJson =
                    if (inputJson.has("shippingAddress")) {
                        inputJson.getJSONObject("shippingAddress")
                    } else {
                        JSONObject()
                    }
                val email = JsonReads.optString(inputJson, "email", "")
                val billingAddress = parsePostalAddress(billingAddressJson)
                val shippingAddress = parsePostalAddress(shippingAddressJson)
                // An absent or non-object binData becomes an empty object, so every classifier
                // below falls back to "Unknown".
                val binDataJson = inputJson.optJSONObject("binData") ?: JSONObject()
                val prepaid =
                    BinTypes.classifierOf(
                        JsonReads.optString(binDataJson, "prepaid", "Unknown"),
                    )
                val healthcare =
                    BinTypes.classifierOf(
                        JsonReads.optString(binDataJson, "healthcare", "Unknown"),
                    )
                val debit =
                    BinTypes.classifierOf(
                        JsonReads.optString(binDataJson, "debit", "Unknown"),
                    )
                val durbinRegulated =
                    BinTypes.classifierOf(
                        JsonReads.optString(binDataJson, "durbinRegulated", "Unknown"),
                    )
                val commercial =
                    BinTypes.classifierOf(
                        JsonReads.optString(binDataJson, "commercial", "Unknown"),
                    )
                val payroll =
                    BinTypes.classifierOf(
                        JsonReads.optString(binDataJson, "payroll", "Unknown"),
                    )
                val issuingBank = JsonStrings.optStringOrUnknown("issuingBank", binDataJson)
                val countryOfIssuance = JsonStrings.optStringOrUnknown("countryOfIssuance", binDataJson)
                val productId = JsonStrings.optStringOrUnknown("productId", binDataJson)
                val binData =
                    BinData(
                        prepaid,
                        healthcare,
                        debit,
                        durbinRegulated,
                        commercial,
                        payroll,
                        issuingBank,
                        countryOfIssuance,
                        productId,
                    )
                // These card fields are required, and a missing one fails the whole parse with
                // JSONException.
                val bin = cardDetailsJson.getString("bin")
                val lastTwo = cardDetailsJson.getString("lastTwo")
                val lastFour = cardDetailsJson.getString("lastFour")
                val cardType = cardDetailsJson.getString("cardType")
                val isNetworkTokenized = cardDetailsJson.optBoolean("isNetworkTokenized", false)
                return GooglePayCardNonce(
                    cardNonce,
                    isDefault,
                    cardType,
                    bin,
                    lastTwo,
                    lastFour,
                    email,
                    cardNetwork,
                    isNetworkTokenized,
                    billingAddress,
                    shippingAddress,
                    binData,
                )
            } else if (androidPaySDKTokenization.has("paypalAccounts")) {
                // This remembers whether the account came from the token, because only then is
                // paypalJson's own shippingAddress applied afterwards.
                var fromPaymentMethodData = false
                // The account is looked up in this order: a top-level paypalAccounts array, then
                // the token inside paymentMethodData, and otherwise the input itself.
                val paypalJson =
                    if (inputJson.has("paypalAccounts")) {
                        inputJson.getJSONArray("paypalAccounts").getJSONObject(0)
                    } else if (inputJson.has("paymentMethodData")) {
                        fromPaymentMethodData = true
                        inputJson
                            .getJSONObject("paymentMethodData")
                            .getJSONObject("tokenizationData")
                            .getString("token")
                            .let { JSONObject(it).getJSONArray("paypalAccounts").getJSONObject(0) }
                    } else {
                        inputJson
                    }
                // The nonce is required, while authenticateUrl, email, correlationId and
                // paymentToken may be null.
                val paypalJsonnonce = paypalJson.getString("nonce")
                val isDefault = paypalJson.optBoolean("default", false)
                val authenticateUrl = JsonReads.readNullableString("authenticateUrl", paypalJson)
                val details = paypalJson.getJSONObject("details")
                var email = JsonReads.readNullableString("email", details)
                val clientMetadataId = JsonReads.readNullableString("correlationId", details)
                val paymentToken = JsonReads.readNullableString("paymentToken", details)
                // These defaults remain when payerInfo cannot be read.
                var payPalCreditFinancing: PayPalCreditFinancing? = null
                var payerId = ""
                var lastName = ""
                var phone = ""
                var firstName = ""
                var billingAddress: PostalAddress
                var shippingAddress: PostalAddress
                // A JSONException inside this block, such as a missing payerInfo, only empties
                // both addresses. Any financing already parsed is kept, and names, phone and
                // payerId stay "".
                try {
                    if (details.has("creditFinancingOffered")) {
                        val creditFinancingOffered = details.getJSONObject("creditFinancingOffered")
                        payPalCreditFinancing =
                            if (creditFinancingOffered == null) {
                                PayPalCreditFinancing(
                                    false,
                                    null,
                                    false,
                                    null,
                                    null,
                                    0,
                                )
                            } else {
                                val cardAmountImmutable =
                                    creditFinancingOffered.optBoolean(
                                        "cardAmountImmutable",
                                        false,
                                    )
                                val monthlyPayment =
                                    parseFinancingAmount(
                                        creditFinancingOffered.optJSONObject("monthlyPayment"),
                                    )
                                val payerAcceptance =
                                    creditFinancingOffered.optBoolean(
                                        "payerAcceptance",
                                        false,
                                    )
                                // The term is 0 when absent. The three amounts come from
                                // parseFinancingAmount, which handles missing objects.
                                val term = creditFinancingOffered.optInt("term", 0)
                                val totalCost =
                                    parseFinancingAmount(
                                        creditFinancingOffered.optJSONObject("totalCost"),
                                    )
                                val totalInterest =
                                    parseFinancingAmount(
                                        creditFinancingOffered.optJSONObject("totalInterest"),
                                    )
                                PayPalCreditFinancing(
                                    cardAmountImmutable,
                                    monthlyPayment,
                                    payerAcceptance,
                                    totalCost,
                                    totalInterest,
                                    term,
                                )
                            }
                    }
                    val payerInfo = details.getJSONObject("payerInfo")
                    val billingAddressJson = payerInfo.optJSONObject("billingAddress")
                    // accountAddress is preferred when the key exists, and otherwise
                    // billingAddress is used.
                    val accountAddress =
                        if (payerInfo.has("accountAddress")) {
                            payerInfo.optJSONObject("accountAddress")
                        } else {
                            billingAddressJson
                        }
                    shippingAddress = PostalAddressParser.parse(payerInfo.optJSONObject("shippingAddress"))
                    billingAddress = PostalAddressParser.parse(accountAddress)
                    firstName = JsonReads.optString(payerInfo, "firstName", "")
                    lastName = JsonReads.optString(payerInfo, "lastName", "")
                    phone = JsonReads.optString(payerInfo, "phone", "")
                    payerId = JsonReads.optString(payerInfo, "payerId", "")
                    // An email found in details wins, and payerInfo is only consulted when that
                    // one was null.
                    email = email ?: JsonReads.readNullableString("email", payerInfo)
                } catch (e: JSONException) {
                    billingAddress = PostalAddress()
                    shippingAddress = PostalAddress()
                }
                // Only for accounts taken from the token, and only when paypalJson holds a
                // shippingAddress object, does that address replace the one read from payerInfo.
                if (fromPaymentMethodData) {
                    val shippingAddressJson = paypalJson.optJSONObject("shippingAddress")
                    if (shippingAddressJson != null) {
                        shippingAddress = PostalAddressParser.parse(shippingAddressJson)
                    }
                }
                return PayPalAccountNonce(
                    paypalJsonnonce,
                    isDefault,
                    clientMetadataId,
                    billingAddress,
                    shippingAddress,
                    firstName,
                    lastName,
                    phone,
                    email,
                    payerId,
                    payPalCreditFinancing,
                    authenticateUrl,
                    paymentToken,
                )
            }
            // Reached when the token holds neither androidPayCards nor paypalAccounts.
            throw JSONException("Could not parse JSON for a payment method nonce")
        }

        /**
         * A null object gives null for both fields. A key that is absent or JSON null also gives
         * null, and other values come back as optString's text, e.g. {"currency":"USD"} gives
         * "USD" with a null value.
         */
        @JvmStatic
        fun parseFinancingAmount(creditFinancingOffering: JSONObject?): PayPalCreditFinancingAmount =
            PayPalCreditFinancingAmount(
                creditFinancingOffering
                    ?.takeUnless { it.isNull("currency") }
                    ?.let { json ->
                        json
                            .optString("currency")
                            .takeIf { it.isNotEmpty() || !json.isNull("currency") }
                    },
                creditFinancingOffering
                    ?.takeUnless { it.isNull("value") }
                    ?.let { json ->
                        json
                            .optString("value")
                            .takeIf { it.isNotEmpty() || !json.isNull("value") }
                    },
            )

        /** Builds a [PostalAddress] from a Google Pay address object. */
        @JvmStatic
        fun parsePostalAddress(json: JSONObject): PostalAddress {
            // Every missing field defaults to "".
            val address = PostalAddress()
            address.recipientName = JsonReads.optString(json, "name", "")
            address.phoneNumber = JsonReads.optString(json, "phoneNumber", "")
            address.streetAddress = JsonReads.optString(json, "address1", "")
            val address2 = JsonReads.optString(json, "address2", "")
            val address3 = JsonReads.optString(json, "address3", "")
            val address4 = JsonReads.optString(json, "address4", "")
            val address5 = JsonReads.optString(json, "address5", "")
            // The four extra lines are joined by newlines, and trim then drops blank and control
            // characters at both ends only. For example, "A", "", "B", "" gives "A\n\nB", and all
            // four empty give "".
            address.extendedAddress =
                "\n                $address2\n                $address3\n                $address4\n                $address5\n                "
                    .trimIndent()
                    .trim { it <= ' ' }
            address.locality = JsonReads.optString(json, "locality", "")
            address.region = JsonReads.optString(json, "administrativeArea", "")
            address.countryCodeAlpha2 = JsonReads.optString(json, "countryCode", "")
            address.postalCode = JsonReads.optString(json, "postalCode", "")
            address.sortingCode = JsonReads.optString(json, "sortingCode", "")
            return address
        }

// Library copy of Compose ui-text MultiParagraph's findParagraphByIndex / findParagraphByY (FlowHelpers companion), out of the build: the build uses the library itself.
        /** Binary-search + sanity-check that returns the paragraph index containing [charIndex]. */
        @JvmStatic
        fun findParagraphIndex(charIndex: Int, paragraphs: List<*>): Int {
            // last() throws NoSuchElementException when the list is empty.
            val lastEnd = (paragraphs.last() as Paragraph).endIndex
            // A charIndex equal to the last end passes this check, while a larger one is reported.
            if (charIndex > lastEnd) {
                ArgumentErrors.raise("Index $charIndex should be less or equal than last line's end $lastEnd")
            }
            var lo = 0
            var hi = paragraphs.size - 1
            var pIndex = -1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val p = paragraphs[mid] as Paragraph
                // A match means startIndex ≤ charIndex < endIndex. For [0,5),[5,12) and charIndex
                // 7, mid 0 moves lo to 1, and then mid 1 matches.
                val c = when {
                    p.startIndex > charIndex -> 1
                    p.endIndex <= charIndex -> -1
                    else -> 0
                }
                when {
                    c < 0 -> lo = mid + 1
                    c > 0 -> hi = mid - 1
                    else -> {
                        pIndex = mid
                        break
                    }
                }
            }
            // A miss is encoded as a negative insertion point, which fails the range check below
            // and leads to the debug report.
            if (pIndex < 0) pIndex = -(lo + 1)
            if (pIndex >= 0 && pIndex < paragraphs.size) {
                return pIndex
            }
            // The report includes charIndex and every paragraph, formatted by ParagraphDescriber.
            ArgumentErrors.raise(
                "Found paragraph index $pIndex should be in range [0, ${paragraphs.size}).\n" +
                    "Debug info: index=$charIndex, paragraphs=[" +
                    paragraphs.joinToString(transform = ParagraphDescriber(0)) + "]",
            )
            return pIndex
        }

        /** Binary search for the paragraph whose vertical span contains [value]. */
        @JvmStatic
        fun findLineIndexForY(lines: ArrayList<*>, value: Float): Int {
            // Values at or above the top clamp to 0, and values at or below the last bottom clamp
            // to the last index, so the search only runs for values inside the span.
            if (value <= 0f) return 0
            if (value >= (lines.last() as Paragraph).bottom) return lines.lastIndex
            var lo = 0
            var hi = lines.size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val p = lines[mid] as Paragraph
                // A span holds the value when top ≤ value < bottom.
                val c = when {
                    p.top > value -> 1
                    p.bottom <= value -> -1
                    else -> 0
                }
                when {
                    c < 0 -> lo = mid + 1
                    c > 0 -> hi = mid - 1
                    else -> return mid
                }
            }
            // Reached when no span contains the value, such as a gap between one paragraph's
            // bottom and the next one's top.
            return -(lo + 1)
        }


// Library copy of kotlinx.coroutines flow operators (Flow.flatMapConcat as map + flattenConcat, Flow.launchIn, merge, Flow.firstOrNull), kotlin.collections.last, Compose foundation's AnnotatedString.Builder.appendInlineContent, Coil 3's Image.asPainter and Ktor serialization's TypeInfo.argumentTypeInfo, from FlowHelpers' companion, out of the build: the build uses the library itself.
        @JvmStatic
        fun transformWith(flow: FlowSource, transform: Function2<*, *, *>): WrappedFlow {
            val transformFlow = TransformFlow(flow, transform, 5)
            return WrappedFlow(transformFlow, 19)
        }

        /** Returns the last element; throws for an empty list and on null. */
        @JvmStatic
        fun lastItem(list: List<*>?): Any? {
            // A null list throws NullPointerException here, before the emptiness check.
            val items = list!!
            if (items.isEmpty()) throw NoSuchElementException()
            return items[items.size - 1]
        }

        /** Starts collecting [flow] in [scope]. */
        @JvmStatic
        fun launchIn(flow: FlowSource, scope: TaskScope) {
            // The launch result is discarded, so the caller gets no handle to this collection.
            Launchers.launch(scope, null, null, CollectBlock(flow, null, 8), 3)
        }

        /**
         * The flows are passed as an iterable, with the default buffer (-2) and suspend-on-full.
         */
        @JvmStatic
        fun merge(vararg flows: FlowSource): ChannelBuiltFlow =
            ChannelBuiltFlow(flows.asIterable(), EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)

        /** `firstOrNull` returning the first emitted value, or null if empty. */
        @JvmStatic
        suspend fun firstOrNull(flow: TransformFlow): Any? {
            val result = Ref.ObjectRef<Any?>()
            // The sentinel is mapped back to null at the end, so an empty flow and a null first
            // value both return null.
            result.element = NullSentinel.value
            val collector = ValueCaptureCollector(2, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
                JobChecks.ensureActive(coroutineContext)
            }
            val element = result.element
            return if (element === NullSentinel.value) null else element
        }

        /** Appends [alternateText] annotated as inline content with [id]. */
        @JvmStatic
        fun appendInlineContent(builder: AnnotatedTextBuilder, id: String, alternateText: String) {
            // An empty alternateText is reported through RequireErrors.raise.
            if (alternateText.length <= 0) {
                RequireErrors.raise("alternateText can't be an empty string.")
            }
            // pop closes the annotation pushed here, so only alternateText carries the
            // inline-content tag with id.
            builder.pushAnnotation("androidx.compose.foundation.text.inlineContent", id)
            builder.append(alternateText)
            builder.pop()
        }

        /** Type info for the first type argument of [info]'s type. */
        @JvmStatic
        fun firstArgumentType(info: TypeInfoKey): TypeInfoKey {
            // For List<String> this gives String. A star projection has a null type and fails the
            // !!, and a non-class classifier fails the cast.
            val type = info.kotlinType.arguments.get(0).type!!
            return TypeInfoKey(type.classifier as KClass<*>, type)
        }

        @JvmStatic
        fun toPainter(image: ImageLike, context: Context, filterQuality: Int): PainterResult {
            // Bitmaps are painted directly with the given filter quality.
            if (image is BitmapImage) {
                val bitmap = image.bitmap
                return Painters.bitmapPainter(BitmapWrapper(bitmap), filterQuality)
            }
            if (image is DrawableImage) {
                // mutate gives a drawable whose state is not shared with other drawables from the
                // same resource, so painting changes do not leak to them.
                return DrawablePainter(VisualHelpers.toDrawable(image, context.resources).mutate())
            }
            // Any other image type falls back to ImagePainter.
            return ImagePainter(image)
        }

// Library copy of the multiplatform markdown renderer's MarkdownImage composable (LINK_DESTINATION child text -> LocalImageTransformer -> Image), from FlowHelpers' companion, out of the build: nothing in the app calls it.
        /** Renders the image referenced by [node]; renders nothing when it has no source. */
        @JvmStatic
        fun MarkdownImage(content: String, node: MarkdownNode, composer: Composer, changed: Int) {
            val groupComposer = composer as Composer
            groupComposer.startRestartGroup(174338955)
            // Each input adds a changed or unchanged bit to the caller's flags. With both inputs
            // unchanged and changed 0, dirty is 2 | 16 = 18, so the test below allows skipping.
            val dirty = (if (groupComposer.changed(content)) 4 else 2) or changed or
                (if (groupComposer.changed(node)) 32 else 16)
            if ((dirty and 0x13) != 18 || !groupComposer.skipping) {
                // The image source is the text of the child node of the target type, and it is
                // null when there is no such child.
                val child = NodeLookup.findChild(node, MarkdownTypes.targetType)
                val source = if (child == null) null else NodeLookup.text(child, content)
                // The early exit still ends the restart group and registers the restart lambda,
                // which keeps the groups balanced and lets this call be recomposed later.
                if (source == null) {
                    val scope = groupComposer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(MarkdownImageRestart(content, node, changed, 0))
                    }
                    return
                }
                // The resolver comes from a composition local, and a null result renders nothing.
                val image = (groupComposer.consume(MarkdownLocals.imageResolver) as ImageResolver).resolve(source, groupComposer)
                if (image != null) {
                    groupComposer.call { androidx.compose.foundation.Image(image.painter, image.contentDescription, image.modifier, image.alignment, image.contentScale, image.alpha, null) }
                }
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda reruns this function with the same content, node and flags.
                scope.updateScope(MarkdownImageRestart(content, node, changed, 1))
            }
        }

// Library copy of androidx.navigation's NavHostFragment.findNavController and Glide's MediaStoreUtil.isMediaStoreUri, from FlowHelpers' companion, out of the build: their callers use the libraries themselves.
        /**
         * Finds the navigation controller of [fragment].
         *
         * Search order:
         * 1. The fragment and its ancestors that are NavHostFragments
         * 2. The primary navigation fragment of each ancestor's fragment manager
         * 3. The fragment's view, or for a DialogFragment the dialog window's decor view
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavigationController {
            // 1 & 2: walk up the fragment ancestry looking for a NavHostFragment
            var current: Fragment? = fragment
            // Each step checks the fragment itself and then the primary navigation fragment of its
            // parent fragment manager. parentFragmentManager throws IllegalStateException for a
            // fragment that is not attached.
            while (current != null) {
                if (current is NavHostFragment) return current.navController

                val primaryNav = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNav is NavHostFragment) return primaryNav.navController

                current = current.parentFragment
            }

            // 3: look the controller up from the view hierarchy.
            if (fragment.view != null) {
                // The fragment's own view is checked before any dialog, so a DialogFragment that
                // has a view resolves through that view.
                return BarcodeUtils.findNavController(fragment.view!!)
            }

            // A fragment that is not a DialogFragment, or one whose dialog or window does not
            // exist yet, has a null decorView and ends in the exception below.
            val dialogWindow = (fragment as? DialogFragment)
                ?.dialog
                ?.window

            val decorView = dialogWindow?.decorView
            if (decorView == null) {
                throw IllegalStateException("Fragment $fragment does not have a NavController set")
            }
            return BarcodeUtils.findNavController(decorView)
        }

        /**
         * Only a URI with scheme "content" and authority "media" matches. A null URI, or any other
         * scheme or authority, gives false.
         */
        @JvmStatic
        fun Uri?.isMediaStoreUri(): Boolean =
            this != null && "content" == this.scheme && "media" == this.authority
