/*
 * Bundles many small callbacks into one invokable object. The constructor stores an integer
 * selector and two untyped slots, and each call to invoke casts those slots to whatever the
 * selected branch expects before running it. Most branches forward the argument to a function,
 * listener or holder kept in the target and return Unit. A few return real values: a database
 * driver, a lookup result, a decoded drawable, a chain value, a controller result or Boolean TRUE.
 * A kind that does not match the stored objects is only detected when invoke runs, as a
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsEpoxyController
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.Product
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import java.io.File
import java.nio.ByteBuffer
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope

// Runs one of several captured actions, chosen by [kind], on [target] with [argument].
class ActionDispatcher5(
	@JvmField val kind: Int,
	@JvmField val target: Any?,
	@JvmField val argument: Any?,
) : () -> Any? {
	/**
	 * Pins kind 23 so the function reference is called through that branch. The function must be a
	 * FunctionReferenceImpl, or construction itself throws ClassCastException.
	 */
	constructor(function: (LogisticsMapData) -> Unit, data: LogisticsMapData) : this(23, function as FunctionReferenceImpl, data)

	/**
	 * Kind, target and argument are read again on every call and nothing is cached, so calling
	 * invoke twice repeats the side effect, such as sending an event a second time.
	 */
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				(target as AccessibilityUtils.AccessibilityStateListener).update(argument as AccessibilityManager)
				return Unit
			}

			1 -> {
				val actions = target as CartItemActions
				val item = argument as CartItem
				val product: Product? = item.product
				// A cart item without a product still sends its reference, just with a null title.
				actions.events.send(CartItemEvent(item.cartItemRef, product?.title))
				return Unit
			}

			2 -> {
				val database = target as QueryDatabase
				var driver = argument as DatabaseDriver
				// Prefers the driver of an open connection. The argument driver is returned only
				// when there is no connection or the connection reports no driver.
				val connection: SQLiteConnection? = database.connection
				if (connection != null) {
					val current = connection.driver()
					if (current != null) {
						driver = current
					}
				}
				return driver
			}

			3 -> {
				val database = target as QueryDatabase
				val key = argument as String
				return LookupResult(database.delegate().lookup(key))
			}

			4 -> {
				(target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?)()
				return Unit
			}

			5 -> {
				(target as ValueSink).accept(argument)
				return Unit
			}

			6 -> {
				val state = target as PhotoLoaderState
				val flag = argument as Ref.BooleanRef
				var input = state.input
				// Only when header checking is on and the source starts with either known
				// signature is the input rebuilt over a buffered, wrapped source on the same file
				// system. Otherwise the input is decoded unchanged.
				if (state.checkHeader) {
					val header = input.source()
					if (header.rangeEquals(0L, MagicBytes.SECONDARY) || header.rangeEquals(0L, MagicBytes.PRIMARY)) {
						input = ImageInputs.create(
							SourceUtils.buffered(WrappedSource(input.source())),
							input.fileSystem,
						)
					}
				}
				// Falls back to copying the whole input into a direct buffer when no decoder source is available.
				return input.use { opened ->
					val source = DecoderSources.fromInput(opened, state.options) ?: run {
						// Reads the whole source into memory. request(Long.MAX_VALUE) buffers
						// everything, the direct buffer is sized to that byte count, and flip
						// resets the position to zero so the decoder starts at the first byte.
						val buffer: ByteBuffer = opened.source().use { reader ->
							reader.request(Long.MAX_VALUE)
							val bytes: ByteBuffer = ByteBuffer.allocateDirect(reader.buffer().size.toInt())
							while (!reader.buffer().exhausted()) {
								reader.buffer().read(bytes)
							}
							bytes.flip()
							bytes
						}
						ImageDecoder.createSource(buffer)
					}
					// The drawable becomes invoke's result, and use closes the input whether
					// decoding returns or throws.
					val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderListener(state, flag, 0))
					drawable
				}
			}

			7 -> {
				(target as (ActionPayload) -> Unit).invoke(argument as ActionPayload)
				return Unit
			}

			8 -> {
				val viewModel = target as ActionViewModel
				val action = argument as PendingAction
				// The default UI event is sent before the pending action is launched in the view
				// model's scope, so the event is queued first.
				viewModel.events.send(
					UiEvent(
						EventScreen.DEFAULT,
						EventAction.DEFAULT,
					),
				)
				Coroutines.launch(
					viewModel.viewModelScope,
					null,
					null,
					SuspendTask(action, viewModel, null, 17),
					3,
				)
				return Unit
			}

			9 -> {
				val callback = target as (String?) -> Unit
				val asset = argument as FileAsset?
				callback(asset?.parentEntryId)
				return Unit
			}

			10 -> {
				val asset = target as FileAsset?
				val context = argument as Context
				val file: File? = asset?.file
				// Sharing needs both an asset and its file. If either is missing, only an info
				// message with the asset id is logged, and that id may itself be null.
				if (asset != null && file != null) {
					val logger: Logger = FileSharing.logger
					FileSharing.shareFile(context, file, file.name)
				} else {
					val logger: Logger = AttachmentLog.logger
					val level = Level.INFO
					LogUtils.log("Cannot share file with entryId: ", asset?.id, logger, level)
				}
				return Unit
			}

			11 -> {
				(target as AttractionCallback).invoke((argument as Attraction).id)
				return Unit
			}

			12 -> {
				(target as TextView).removeTextChangedListener(argument as InputWatcher)
				return Unit
			}

			13 -> {
				val model = target as ConversationEntryModel
				val handler = argument as UrlHandler
				val opener = UrlOpener2(handler, 2)
				// A URL is opened only for a message payload whose format is a web view format
				// with a non-null URI. Every other case does nothing.
				if (model.entry.payload is EntryPayload.MessagePayload) {
					val format: MessageFormat? = EntryFormats.formatOf(model)
					if (format is StaticContentFormat.WebViewFormat) {
						val formattedUri: Uri? = format.formattedUri
						if (formattedUri != null) {
							val url = formattedUri.toString()
							opener.invoke(url)
						}
					}
				}
				return Unit
			}

			14 -> {
				(target as ActionHolder).onAction = argument as (() -> Unit)
				return Unit
			}

			15 -> {
				val node = target as ShapeDrawNode
				val scope = argument as NodeDrawScope
				// Recomputes the outline from the node's shape using the current size and layout
				// direction, with the scope serving as density.
				node.outline = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
				return Unit
			}

			16 -> {
				val registration = target as ListenerRegistration
				val listener = argument as StateListener
				val tracker = registration.tracker
				// Removal and the emptiness check run under the tracker lock, so the receiver is
				// unregistered exactly when this removal empties the set. Removing a listener that
				// is not present leaves the receiver registered.
				synchronized(tracker.lock) {
					if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
						val logWriter = LogWriter.getInstance()
						val level = LogLevels.CURRENT
						tracker.context.unregisterReceiver(tracker.receiver)
					}
				}
				return Unit
			}

			17 -> {
				(target as ProductCallback).invoke((argument as BaseProduct).productCode)
				return Unit
			}

			18 -> {
				val snapshot = target as FieldSnapshot

				val state = argument as MutableValue

				// Writes the snapshot only when its position or content differs from the stored
				// one. state.value must already hold a FieldSnapshot, or the cast throws.
				if (!Positions.isEqual(snapshot.position, (state.value as FieldSnapshot).position) || (snapshot.content != (state.value as FieldSnapshot).content))
					state.value = snapshot
				return Unit
			}

			19 -> {
				val chain = target as TransformChain?

				var fallback = argument as ChainValue?

				if (chain != null) {
					// With no transforms the shared value is reused as is. Otherwise every
					// transform mutates one builder seeded with the shared value, in list order.
					// For example, with transforms t0 and t1 on shared value A, t0 runs and then
					// t1, and the builder's final value becomes both the new shared value and the
					// result.
					val transforms: SnapshotStateList<(ValueBuilder) -> Unit> = chain.transforms
					val result: ChainValue?
					if (transforms.isEmpty()) {
						result = chain.sharedValue
					} else {
						val builder = ValueBuilder(chain.sharedValue)
						for (i in 0 until transforms.size) {
							transforms[i].invoke(builder)
						}
						result = builder.current
					}
					chain.sharedValue = result
					// A null result still overwrites the shared value with null, but the argument
					// is returned as the fallback.
					if (result != null) {
						fallback = result
					}
				}
				return fallback
			}

			20 -> {
				val scope = target as TaskScope

				val work = argument as PendingWork

				Coroutines.launch(scope, null, null, LaunchTask(work, null, 0), 3)
				// Returns TRUE right after launching, without waiting for the work to run.
				return java.lang.Boolean.TRUE
			}

			21 -> {
				(target as UrlOpener2)
					.invoke(argument as OpenRequest)
				return Unit
			}

			22 -> {
				(target as (LogisticsMapData) -> Unit)
					.invoke(argument as LogisticsMapData)
				return Unit
			}

			23 -> {
				((target as FunctionReferenceImpl) as (LogisticsMapData) -> Unit)
					.invoke(argument as LogisticsMapData)
				return Unit
			}

			24 -> {
				(target as (ProductCancellationPolicy) -> Unit).invoke(argument as ProductCancellationPolicy)
				return Unit
			}

			25 -> {
				(target as (String) -> Unit).invoke((argument as DetailsModel).header.text)
				return Unit
			}

			26 -> {
				// Both departure branches return whatever the controller's static handler returns,
				// rather than Unit.
				return BookingDepartureDetailsEpoxyController.onDepartureOptionAction(
					target as DepartureOptionModel,
					argument as BookingDepartureDetailsEpoxyController,
				)
			}

			27 -> {
				return BookingDepartureDetailsEpoxyController.onDeparturePointAction(
					target as DeparturePointModel,
					argument as BookingDepartureDetailsEpoxyController,
				)
			}

			28 -> {
				(target as (String) -> Unit).invoke((argument as CustomerSupportNumber).phoneNumber)
				return Unit
			}

			else -> {
				val holder = target as ContextActionHolder
				val context = argument as Context
				// Any kind outside 0 to 28, negative values included, is handled here as a context
				// action.
				holder.onContextAction.invoke(context)
				return Unit
			}
		}
	}
}
