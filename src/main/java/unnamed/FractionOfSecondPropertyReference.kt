package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * This is a mutable reference, so setting through it writes fractionOfSecond on the given
 * ReadingControl.
 */
val FractionOfSecondPropertyReference: KMutableProperty1<ReadingControl, DecimalFraction?> =
    ReadingControl::fractionOfSecond

/**
 * The fraction of a second that ReadingControl holds as nanoseconds: read through toValueObject,
 * written through setValueObject.
 */
var ReadingControl.fractionOfSecond: DecimalFraction?
    get() = toValueObject()
    set(value) = setValueObject(value)
