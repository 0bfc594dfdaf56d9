/*
 * Fills a MetricMessage: every setter first calls copyOnWrite so that the builder's instance may
 * be changed, then writes one field or counter entry through MetricMessage's static setters.
 */
package unnamed;

public final class ProtoBuilder extends LiteBuilder {
    public final void setDetails(MetricMessage details) {
        copyOnWrite();
        MetricMessage.setDetails((MetricMessage) this.instance, details);
    }

    public final void putCounter(long j, String str) {
        // A null counter name throws NullPointerException here, before the message is copied or
        // changed; note the value comes before the name.
        str.getClass();
        copyOnWrite();
        MetricMessage.getCountersMap((MetricMessage) this.instance).put(str, j);
    }

    public final void setDurationMillis(long j) {
        copyOnWrite();
        MetricMessage.setDurationMillis((MetricMessage) this.instance, j);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        MetricMessage.setEndTime((MetricMessage) this.instance, j);
    }

    public final void setName(String str) {
        copyOnWrite();
        MetricMessage.setName((MetricMessage) this.instance, str);
    }

    public ProtoBuilder(com.google.protobuf.b builder) {
        super(builder);
    }
}
