/*
 * Forwards the event's id to the holder's runAction callback.
 */
package unnamed

suspend fun ViewModelHolder2.performAction(action: ConversationEntryEvent,) {
	runAction.invoke(`action`.id)
}
