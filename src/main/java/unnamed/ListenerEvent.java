/*
 * Captures the arguments of an analytics event so they can be delivered to each listener in a
 * media3 ListenerSet. Both constructors store the same three values, and the kind they set makes
 * invoke forward to either DefaultAnalyticsCollector.w or DefaultAnalyticsCollector.P, with the
 * listener as the last argument.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;
    public final int windowIndex;

    public ListenerEvent(AnalyticsListener.EventTime eventTime, int windowIndex, long value) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.w(this.eventTime, this.windowIndex, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.P(this.eventTime, this.windowIndex, this.value, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Takes the same arguments as the first constructor in swapped order, which is what tells the
     * two apart at the call site; this one sets kind 1.
     */
    public ListenerEvent(AnalyticsListener.EventTime eventTime, long value, int windowIndex) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.windowIndex = windowIndex;
    }
}
