/*
 * Adapts one decoder-counters event to ListenerSet.Event. ListenerSet calls invoke once for each
 * registered listener, and the eventType fixed at construction picks which of four static
 * DefaultAnalyticsCollector helpers gets the event time, the counters and that listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;
    public final int eventType;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the set hands over anything that is not an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Values 0, 1 and 2 each have their own helper; every other value, negative ones included,
        // goes to the default branch.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.y(eventTime, counters, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.X(eventTime, counters, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.m(eventTime, counters, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.l(eventTime, counters, analyticsListener);
                break;
        }
    }

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.counters = counters;
    }
}
