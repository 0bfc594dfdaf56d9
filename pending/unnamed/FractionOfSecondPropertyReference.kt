package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * This is a mutable reference, so setting through it writes fractionOfSecond on the given
 * ReadingControl.
 */
val FractionOfSecondPropertyReference: KMutableProperty1<ReadingControl, DecimalFraction> =
    ReadingControl::fractionOfSecond
