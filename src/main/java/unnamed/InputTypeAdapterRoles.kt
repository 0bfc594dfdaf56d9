package unnamed

// The input adapters of PaxInput and CustomerCancelBookingInput (in CustomerCancelBookingInputRole.kt, so that
// ScalarAdapter's chain does not hold PAX's callers out) are roles of the merged adapter
// classes (MultiTypeAdapter2 kind 9 writes ageBand and count; ScalarAdapter kind 4 writes
// itineraryItemId, cancellationQuote, cancellationReason and initiatedBySupplier). The operations
// name them through InputTypeAdapters.

val InputTypeAdapters.PAX get() = MultiTypeAdapter2.ADAPTER_9
