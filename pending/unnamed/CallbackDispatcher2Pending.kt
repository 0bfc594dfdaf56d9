/*
 * Routes one call by callbackId. Each kind casts the dispatcher's bodyType and enclosingFile, and
 * the passed argument, to the types it needs, does its work and returns a value, mostly Unit. Some
 * kinds are UI callbacks: analytics, navigation, Compose drawing, sheet accessibility actions and
 * lazy list content. Others launch coroutines or fail pending fetches, and the rest run database
 * work on the SQLiteConnection passed as the argument. Insert and upsert kinds return whatever
 * their adapter returns, kind 2 returns a Boolean, kind 28 returns one conversation with its
 * relations or null, and any other id returns the number of entries whose status changed. If a
 * field holds a type other than the one its kind expects, the cast throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment
import com.velvizo.android.booking.ui.tickets.BookingTicketsEpoxyController
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import java.util.UUID
import androidx.compose.material3.SheetValue

// CallbackDispatcher2's kinds that nothing in the build constructs (all but kind 24, BrazeCards' product click),
// moved out unchanged so the hub can come in: they need names no file holds yet (the booking takeover and
// tickets screens, the compare screen, the draw/semantics scopes, the Room DAOs of the messaging SDK, ...).
internal fun CallbackDispatcher2.invokePending(argument: Any?): Any? {
        return when (callbackId) {
            // Kind 0 tracks a call-phone CTA for the customer service phone drawer. The product
            // code is the item id, and the country code from the argument goes into the event
            // details. The second cast requires the action to be ContactCsViaPhoneSelected, so any
            // other BookingAction throws there.
            0 -> { val fragment = bodyType as BookingTakeoverFragment; val action = enclosingFile as BookingAction; val countryCode = argument as String
                val viewModel = fragment.viewModel
                val productCode = (action as BookingAction.ContactCsViaPhoneSelected).productCode
                viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(cta = AnalyticsCta.CALL_PHONE_NUMBER, drawerName = AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS, itemId = productCode, details = ContactSupportCtaEventDetails(null, countryCode)))
                Unit }
            // Kind 1 hands the controller, the expandable section and the tapped directions to the
            // controller's static click handler and returns its result.
            1 -> BookingTicketsEpoxyController.onDirectionsItemClick(bodyType as BookingTicketsEpoxyController, enclosingFile as ExpandableItemsSection, argument as PointDirections)
            // Kind 2 answers whether the type name held by the dispatcher is listed in the
            // argument's possibleTypes. For "Tour" against ["Tour", "Product"] it returns true,
            // and against an empty list it returns false.
            2 -> { val typeName = enclosingFile as String
                (argument as PossibleTypes).possibleTypes.contains(typeName) }
            // Kinds 3 and 4 draw the composable's own content first and the filled path after it,
            // so the fill lands on top of the content. Kind 3 holds the path itself, while kind 4
            // takes it from a ShapeOutline.
            3 -> { val path = bodyType as OutlinePath; val brush = enclosingFile as FillBrush; val scope = argument as DrawContentScope
                scope.drawContent(); scope.drawPath(path, brush)
                Unit }
            4 -> { val enclosing = bodyType as ShapeOutline; val brush = enclosingFile as FillBrush; val scope = argument as DrawContentScope
                scope.drawContent(); scope.drawPath(enclosing.path, brush)
                Unit }
            // Kind 5 sets a sheet accessibility action only when there is more than one option.
            // With zero or one option the semantics get neither expand nor collapse. A partially
            // expanded sheet offers expand (toggle variant 0) and any other sheet value offers
            // collapse (variant 1), so exactly one of the two is set.
            5 -> {
                val o = bodyType as TourOptionsOwnerState; val coroutineScope = enclosingFile as LaunchScope; val semanticsScope = argument as SemanticsReceiver
                if (o.controller.snapshot().options.size > 1) {
                    if ((o.controller.sheetValue as ObservableState<*>).value == SheetValue.PartiallyExpanded) {
                        val bindingSemantics = SheetToggleAction(o, coroutineScope, 0)
                        semanticsScope.set(SemanticsActionKeys.expand, AccessibilityActionValue(null, bindingSemantics))
                    } else {
                        val bindingSemantics = SheetToggleAction(o, coroutineScope, 1)
                        semanticsScope.set(SemanticsActionKeys.collapse, AccessibilityActionValue(null, bindingSemantics))
                    }
                }
                Unit
            }
            // Kind 6 only schedules the scroll change. The coroutine sets the value later on the
            // given scope, and this call returns Unit at once.
            6 -> { val scope = bodyType as LaunchScope; val scrollState = enclosingFile as ScrollState2; val value = argument as Float
                scope.launch(block = SetValueSuspendLambda(scrollState, value, null, 0))
                Unit }
            // Kind 7 drops the consent form from the use case's registry. The form may be null,
            // and the argument is not read.
            7 -> { ((bodyType as ConsentUseCase).forms as FormRegistry).remove(enclosingFile as ConsentForm?)
                Unit }
            // Kinds 8 and 9 act as completion handlers. A null throwable means success and nothing
            // happens; otherwise the same exception is passed to both receivers, the first before
            // the second.
            8 -> { val pendingFetch = bodyType as PendingFetch; val other = enclosingFile as PendingFetch
                val exception = argument as Throwable?
                if (exception == null) Unit else { pendingFetch.fail(exception); other.fail(exception); Unit } }
            9 -> { val target = bodyType as OutputSink; val other = enclosingFile as PendingFetch
                val exception = argument as Throwable?
                if (exception == null) Unit else { propagateFailure(target, exception); propagateFailure(other, exception); Unit } }
            // Kinds 10 and 20 insert one entity, and kinds 11, 13 to 19 and 25 insert a whole
            // list. Each goes through its own DAO's adapter with the argument as the connection,
            // and the adapter's return value becomes the result.
            10 -> (bodyType as SingleRowDao).entityAdapter.insert(argument as SQLiteConnection, enclosingFile as SingleRowEntity)
            11 -> (bodyType as UpsertListDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            // Kind 12 updates the cursor holder before handing the plain text to the callback, so
            // the callback runs after the holder already has the new cursor. A selection packed as
            // 0x0000000700000009 gives 7.
            12 -> { val callback = bodyType as Function1<Any?, Any?>; val cursorHelper = enclosingFile as CounterState
                val passing = argument as EditableTextValue
                // The selection start is packed into the upper 32 bits.
                cursorHelper.update((passing.selection shr 32).toInt())
                callback.invoke(passing.annotatedText.text)
                Unit }
            13 -> (bodyType as InsertListDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            14 -> (bodyType as InsertionListDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            15 -> (bodyType as BulkInsertDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            16 -> (bodyType as BatchInsertDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            17 -> (bodyType as BatchWriteDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            18 -> (bodyType as BulkWriteDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            19 -> (bodyType as CacheRepository).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            20 -> (bodyType as RowUpsertDao).entityAdapter.insert(argument as SQLiteConnection, enclosingFile as UpsertRow)
            // Kind 21 maps each compare event to one launched ShowTermsEffect: variant 0 for
            // screen opened, 1 for item removed, 2 for item added, 3 for list cleared and 4 for
            // screen closed. The call returns before the effect runs.
            21 -> { val scope = bodyType as LaunchScope; val fakeEnclosing = enclosingFile as StateHolder5
                when (argument as CompareEvent) {
                    is CompareScreenOpened -> scope.launch(block = ShowTermsEffect(fakeEnclosing, null, 0))
                    is CompareItemRemoved -> scope.launch(block = ShowTermsEffect(fakeEnclosing, null, 1))
                    is CompareItemAdded -> scope.launch(block = ShowTermsEffect(fakeEnclosing, null, 2))
                    is CompareListCleared -> scope.launch(block = ShowTermsEffect(fakeEnclosing, null, 3))
                    is CompareScreenClosed -> scope.launch(block = ShowTermsEffect(fakeEnclosing, null, 4))
                }
                Unit }
            // Kind 22 fills a lazy list with one fixed leading item followed by one item per entry
            // of the UI state's items. Each entry gets a key function, a content type and row
            // content built from the items, callbacks and state, so three items produce four rows.
            22 -> { val enclosing = bodyType as CompareUiState; val vm = enclosingFile as CompareCallbacks; val lazyListScope = argument as LazyItemsScope
                lazyListScope.item(content = CompareComposables.leadingItem)
                val itemIds = enclosing.items
                val keySelector = SwitchFunction(8)
                val count = itemIds.size
                val keyFn = DispatchFunction6(10, keySelector, itemIds)
                val contentType = ItemLambda(itemIds, 6)
                val itemContent = ListItemLambda(itemIds, vm, enclosing, 0)
                lazyListScope.items(count, keyFn, contentType, Function4Impl(itemContent, true, 802480018))
                Unit }
            // Kind 23 navigates to the product page with the chosen product code for OpenPdp,
            // calls onClose for Close and ignores any other action. A null navigator turns OpenPdp
            // into a no-op through the safe call.
            23 -> { val navController = bodyType as ScreenNavigator?; val onClose = enclosingFile as Function0<*>
                val action = argument as NavigationAction
                if (action is NavigationAction.OpenPdp) {
                    val args = PdpFragmentArgs(action.productCode).toBundle()
                    navController?.navigateSafely(R.id.compare_to_pdp, args)
                } else if (action is NavigationAction.Close) { onClose.invoke() }
                Unit }
            // Kinds 25 to 27 write conversation data through the conversation DAO: kind 25 inserts
            // a list, and kinds 26 and 27 upsert the inbound and outbound watermark rows.
            25 -> (bodyType as ConversationDao).insertAdapter.insertAll(argument as SQLiteConnection, enclosingFile as List<Any>)
            26 -> (bodyType as ConversationDao).inboundWatermarkAdapter.upsert(argument as SQLiteConnection, enclosingFile as DatabaseConversationInboundHighWatermark)
            27 -> (bodyType as ConversationDao).outboundWatermarkAdapter.upsert(argument as SQLiteConnection, enclosingFile as DatabaseConversationOutboundWatermark)
            // Kind 28 loads one conversation by its UUID together with eight relations and returns
            // it as ConversationWithRelations, or null when no row matches.
            28 -> { val conversationId = bodyType as UUID; val cursor = enclosingFile as ConversationDao
                val connection = argument as SQLiteConnection
                val st = connection.prepare("SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1")
                try {
                    // The UUID is bound as bytes and read back with bytesToUuid, so the identifier
                    // column is compared as a blob.
                    st.bindBlob(1, uuidToBytes(conversationId))
                    // Each column index is resolved by name once. A result lacking one of these
                    // columns throws before any row is read.
                    val identifierIndex = StatementColumns.indexOrThrow(st, "identifier")
                    val developerNameIndex = StatementColumns.indexOrThrow(st, "developerName")
                    val createdAtIndex = StatementColumns.indexOrThrow(st, "createdAt")
                    val endedAtIndex = StatementColumns.indexOrThrow(st, "endedAt")
                    val inboundWatermarkIndex = StatementColumns.indexOrThrow(st, "inboundHighWatermarkEntryId")
                    val outboundWatermarkIndex = StatementColumns.indexOrThrow(st, "outboundHighWatermarkEntryId")
                    val lastActivityIndex = StatementColumns.indexOrThrow(st, "lastActivityTimestamp")
                    val preChatTimestampIndex = StatementColumns.indexOrThrow(st, "preChatSubmissionTimestamp")
                    val termsEnabledIndex = StatementColumns.indexOrThrow(st, "isTermsAndConditionsEnabled")
                    val termsRequiredIndex = StatementColumns.indexOrThrow(st, "isTermsAndConditionsRequired")
                    val termsLabelIndex = StatementColumns.indexOrThrow(st, "label")
                    val termsCheckedIndex = StatementColumns.indexOrThrow(st, "isChecked")
                    val termsErrorTypeIndex = StatementColumns.indexOrThrow(st, "errorType")
                    // Each relation gets its own key map. Blob keys are wrapped in
                    // ByteArrayWrapper, and the later lookups build new wrappers from freshly read
                    // blobs, so they find their entries only through the wrapper's equality.
                    val participantsMap = ArrayMapStore<ByteArrayWrapper, ArrayList<Any>>(0)
                    val extraEntriesMap = ArrayMapStore<ByteArrayWrapper, ArrayList<Any>>(0)
                    val highWatermarksBinaryMap = ArrayMapStore<String, ConversationEntryRecord?>(0)
                    val highWatermarksLastMap = ArrayMapStore<String, ConversationEntryRecord?>(0)
                    val participantsListMap = ArrayMapStore<ByteArrayWrapper, ArrayList<Any>>(0)
                    val participantsLongMap = LongKeyMap<ConversationEntryRecord?>()
                    val abandonedMap = ArrayMapStore<ByteArrayWrapper, ArrayList<Any>>(0)
                    val hwInboundMap = ArrayMapStore<ByteArrayWrapper, ArrayList<Any>>(0)
                    // First pass collects the keys of every relation to load.
                    while (st.step()) {
                        val participantsId = ByteArrayWrapper(st.getBlob(identifierIndex))
                        if (!participantsMap.containsKey(participantsId)) participantsMap.put(participantsId, ArrayList())
                        val pid = ByteArrayWrapper(st.getBlob(identifierIndex))
                        if (!extraEntriesMap.containsKey(pid)) extraEntriesMap.put(pid, ArrayList())
                        // A null watermark id adds no key, so that relation has nothing to fetch
                        // and later stays null.
                        val inboundEntryId = if (st.isNull(inboundWatermarkIndex)) null else st.getText(inboundWatermarkIndex)
                        inboundEntryId?.let { highWatermarksBinaryMap.put(it, null) }
                        val outboundEntryId = if (st.isNull(outboundWatermarkIndex)) null else st.getText(outboundWatermarkIndex)
                        outboundEntryId?.let { highWatermarksLastMap.put(it, null) }
                        val apId = ByteArrayWrapper(st.getBlob(identifierIndex))
                        if (!participantsListMap.containsKey(apId)) participantsListMap.put(apId, ArrayList())
                        // The last-activity relation is keyed by the timestamp itself, not by the
                        // identifier.
                        participantsLongMap.put(st.getLong(lastActivityIndex), null)
                        val absId = ByteArrayWrapper(st.getBlob(identifierIndex))
                        if (!abandonedMap.containsKey(absId)) abandonedMap.put(absId, ArrayList())
                        val wmId = ByteArrayWrapper(st.getBlob(identifierIndex))
                        if (!hwInboundMap.containsKey(wmId)) hwInboundMap.put(wmId, ArrayList())
                    }
                    // Resetting rewinds the statement so the same row can be stepped again after
                    // the relation queries. Without it the next step would report no row and the
                    // result would be null.
                    st.reset()
                    // Each fetch runs on the same connection and fills its map in place, replacing
                    // the null placeholders and empty lists. Both watermark maps go through
                    // fetchEntriesById.
                    cursor.fetchParticipants(connection, participantsMap)
                    cursor.fetchExtraEntries(connection, extraEntriesMap)
                    cursor.fetchEntriesById(connection, highWatermarksBinaryMap)
                    cursor.fetchEntriesById(connection, highWatermarksLastMap)
                    cursor.fetchParticipantLists(connection, participantsListMap)
                    cursor.fetchEntriesByTimestamp(connection, participantsLongMap)
                    cursor.fetchAbandoned(connection, abandonedMap)
                    cursor.fetchInboundWatermarks(connection, hwInboundMap)
                    // This second step reads the row itself. LIMIT 1 allows at most one row, and
                    // no row returns null.
                    if (st.step()) {
                        val uuid = (bytesToUuid(st.getBlob(identifierIndex)))
                        val strDev = st.getText(developerNameIndex)
                        val longCreated = if (st.isNull(createdAtIndex)) null else st.getLong(createdAtIndex)
                        val longEnded = if (st.isNull(endedAtIndex)) null else st.getLong(endedAtIndex)
                        val inboundId = if (st.isNull(inboundWatermarkIndex)) null else st.getText(inboundWatermarkIndex)
                        val outboundId = if (st.isNull(outboundWatermarkIndex)) null else st.getText(outboundWatermarkIndex)
                        val longActivity = st.getLong(lastActivityIndex)
                        val longPreChat = if (st.isNull(preChatTimestampIndex)) null else st.getLong(preChatTimestampIndex)
                        // The terms object is null only when all five of its columns are null; a
                        // row with any of them set builds it.
                        val termsInfo = if (
                            st.isNull(termsEnabledIndex) && st.isNull(termsRequiredIndex) &&
                            st.isNull(termsLabelIndex) && st.isNull(termsCheckedIndex) && st.isNull(termsErrorTypeIndex)
                        ) null else {
                            // Flags are stored as integers: 0 reads as false and any other value,
                            // such as 1, as true. The required flag stays null when its column is
                            // null.
                            val enabled = st.getLong(termsEnabledIndex).toInt() != 0
                            val requiredFlag = if (st.isNull(termsRequiredIndex)) null else st.getLong(termsRequiredIndex).toInt()
                            val required = requiredFlag?.let { it != 0 }
                            val label = if (st.isNull(termsLabelIndex)) null else st.getText(termsLabelIndex)
                            val checked = st.getLong(termsCheckedIndex).toInt() != 0
                            // valueOf throws IllegalArgumentException when the stored text names
                            // no PreChatErrorType constant.
                            val errorType = PreChatErrorType.valueOf(st.getText(termsErrorTypeIndex))
                            DatabaseTermsAndConditions(enabled, required, label, checked, errorType)
                        }
                        val database = DatabaseConversation(uuid, strDev, longCreated, longEnded, inboundId, outboundId, longActivity, longPreChat, termsInfo)
                        // getValue cannot miss here, since the first pass put a list for this
                        // identifier in each list map. The nullable maps use get and yield null
                        // when nothing was fetched.
                        val participants = participantsMap.getValue(ByteArrayWrapper(st.getBlob(identifierIndex)))
                        val hwInbound = extraEntriesMap.getValue(ByteArrayWrapper(st.getBlob(identifierIndex)))
                        var hwBinaryEntry: ConversationEntryRecord? = null
                        if (!st.isNull(inboundWatermarkIndex)) hwBinaryEntry = highWatermarksBinaryMap.get(st.getText(inboundWatermarkIndex))
                        var hwLastEntry: ConversationEntryRecord? = null
                        if (!st.isNull(outboundWatermarkIndex)) hwLastEntry = highWatermarksLastMap.get(st.getText(outboundWatermarkIndex))
                        val previewParticipants = participantsListMap.getValue(ByteArrayWrapper(st.getBlob(identifierIndex)))
                        val previewEntry = participantsLongMap.get(st.getLong(lastActivityIndex))
                        val previewList = abandonedMap.getValue(ByteArrayWrapper(st.getBlob(identifierIndex)))
                        val previewAbandoned = hwInboundMap.getValue(ByteArrayWrapper(st.getBlob(identifierIndex)))
                        ConversationWithRelations(database, participants, hwInbound, hwBinaryEntry, hwLastEntry, previewParticipants, previewEntry, previewList, previewAbandoned)
                    } else null
                } finally { st.close() }
            }
            else -> {
                // Any other callback id updates the status of entries whose entryId or identifier
                // equals the request identifier, but only where the stored status is 1 or not
                // above the new value. With a new value of 3, rows at 0, 1, 2 or 3 change and a
                // row at 4 stays.
                val entryStatus = bodyType as ConversationEntryStatus
                val requestIdentifier = enclosingFile as String
                val connection = argument as SQLiteConnection
                val st = connection.prepare(
                    "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?)\n" +
                    "        AND (status = 1 OR status <= ?)\n        "
                )
                try {
                    // The new status is bound twice, as the value to set and as the upper bound of
                    // the filter. The identifier is also bound twice, once for each id column.
                    st.bindLong(1, entryStatus.value.toLong())
                    st.bindText(2, requestIdentifier)
                    st.bindText(3, requestIdentifier)
                    st.bindLong(4, entryStatus.value.toLong())
                    // One step runs the update. The result is the connection's changed-row count,
                    // read right after the step and before the statement closes.
                    st.step()
                    ProductUtils.changedRowCount(connection)
                } finally { st.close() }
            }
        }
}
