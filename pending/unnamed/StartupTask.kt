/*
 * Runs one action against a shared ToggleSource, chosen by kind. Kinds 1–4 and 7–9 send a fixed
 * event and kind 6 sends a profile event. Kind 5 logs out. Kind 0 and every other value build a
 * flow on the IO dispatcher and collect it into a UserStateCollector. Because run suspends, it
 * needs a coroutine.
 */
package unnamed

class StartupTask(
    val kind: Int,
    val source: ToggleSource,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // The Credits flag flow is mapped and scoped, and a TaskSuspendLambda wraps it
                // before collection.
                val creditsFlag = source.discountedPriceMoneyFields.observeFlag(FeatureFlag2.Credits)
                val scoped = FlowHelpers.scopedFlow(MappedFlow(creditsFlag, 12), SuspendDispatchLambda2(source, null, 28))
                val dispatcher = DispatcherRegistry.defaultDispatcher
                val onIo = FlowOps.flowOn(scoped, Io.dispatcher)
                val handler = TaskSuspendLambda(source, null, 10)
                val operator = FlowOperator2(onIo, handler)
                val collector = UserStateCollector(source, 0)
                operator.execute(collector)
            }
            1 -> source.events.send(ShowHelpEvent)

            2 -> source.events.send(ShowSettingsEvent)

            3 -> source.events.send(ShowCreditsEvent)

            4 -> source.events.send(ShowBookingsEvent)

            5 -> source.accountRepository.logout(true)

            // The event's flag is true only when userStore returns a current user.
            6 -> source.events.send(ShowProfileEvent(source.userStore.currentUser() != null))

            7 -> source.events.send(ShowLegalEvent)

            8 -> source.events.send(ShowPrivacyEvent)

            9 -> source.events.send(ShowFeedbackEvent)

            else -> {
                // Any kind above 9 or below 0 lands here and collects the account flow through a
                // CreditRepository.
                val eventFlow = source.accountRepository.observeAccount()
                val repository = CreditRepository(2, eventFlow, source)
                val dispatcher = DispatcherRegistry.defaultDispatcher
                val onIo = FlowOps.flowOn(repository, Io.dispatcher)
                val errorHandler = ErrorHandlingLambda4(source, null, 20)
                val operator = FlowOperator2(onIo, errorHandler)
                val collector = UserStateCollector(source, 1)
                operator.execute(collector)
            }
        }
    }
}
