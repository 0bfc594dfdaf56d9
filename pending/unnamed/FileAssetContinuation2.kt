/*
 * Holds the state that FileAssetOwner.collectFileAssets needs across suspensions: the repository,
 * the asset collections, the iterator, the current asset and the last result live in fields, so
 * the function can resume where it stopped when invokeSuspend calls it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FileAssetOwner.collectFileAssets]; holds its locals across suspensions.
 */
class FileAssetContinuation2(
	val outer: FileAssetOwner,
	impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
	var current: ConversationEntryRepository? = null
	var assets: Collection<FileAsset>? = null
	var iterator: Iterator<FileAsset>? = null
	var file: FileAsset? = null
	var collected: Collection<FileAsset>? = null
	var result: Any? = null
	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Setting the sign bit tells collectFileAssets that it is being resumed with this
		// continuation.
		label = label or Integer.MIN_VALUE
		return outer.collectFileAssets(this)
	}
}
