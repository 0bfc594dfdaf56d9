package unnamed

/**
 * PersonalInfoViewModel4's one-shot event bus: a OneShotEventSource, as its sibling personal-info
 * view models hold (EmitResultLambda posts InvalidEvent and error messages on it).
 */
typealias EventEmitter = OneShotEventSource<Any?>

/** Sends one event, delivered once (EmitResultLambda's eventBus.post). */
fun EventEmitter.post(event: Any?) = sendValue(event)

/** Replaces the held screen state (EmitResultLambda's stateFlow.push). */
fun DefaultHolder<Any?>.push(state: Any?) = setValue(state)

/** Sets the held value (the login landing's loading flag, reset by handleAuthResult's counter.update). */
fun <T> DefaultHolder<T>.update(value: T) = setValue(value)

/** Sends one event of a typed source, delivered once (the landing view model's loginResults.post). */
@JvmName("postTyped")
fun <T> OneShotEventSource<T>.post(event: T) = sendValue(event)
