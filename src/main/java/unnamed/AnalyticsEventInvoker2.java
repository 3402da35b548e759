/*
 * Carries one analytics event's time and boolean value so a listener set can deliver it later.
 * invoke casts each listener to AnalyticsListener and hands the three values to one of four static
 * DefaultAnalyticsCollector methods, chosen by eventType.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int eventType, boolean flag) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // eventType selects the target: 0, 1 and 2 each have their own method, and any other
        // value, including a negative one, goes to K.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.J(eventTime, flag, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.j(eventTime, flag, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.S(eventTime, flag, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.K(eventTime, flag, analyticsListener);
                return;
        }
    }
}
