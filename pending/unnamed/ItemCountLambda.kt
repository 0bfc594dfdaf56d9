/*
 * Counts the tracker's data source, writes the item through the writer, then, if shouldReport is
 * set, emits a CountEvent with that count.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemCountLambda(private val count: Ref.IntRef, private val tracker: CountTracker, private val item: Any?, private val shouldReport: Boolean) : suspend (AtomicFileWriter) -> Unit {

    override suspend fun invoke(value: AtomicFileWriter){
        // The count is read before the write, so the reported number comes from the data source's
        // state at that point.
        this.count.element = this.tracker.getDataSource().count()
        value.write(this.item)
        if(this.shouldReport) {
            // A null item is reported with hash 0.
            this.tracker.eventSink.emit(CountEvent(this.item, this.item?.hashCode() ?: 0, this.count.element))
        }
    }
}
