/*
 * Cancels a call's stream once its deadline passes. The stream is given the insight list to fill
 * before cancel, and the list is then written into the DEADLINE_EXCEEDED description with the
 * elapsed time and the name-resolution delay.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeadlineExceededRunnable implements Runnable {
    public final long remainingNanos;
    public final DeadlineCall call;

    public DeadlineExceededRunnable(DeadlineCall call, long remainingNanos) {
        this.call = call;
        this.remainingNanos = remainingNanos;
    }

    @Override
    public final void run() {
        PathCommandList insight = new PathCommandList(2, (byte) 0);
        DeadlineCall call = this.call;
        // The insight list is filled by the stream before it is appended below, so this call must
        // stay ahead of the message building.
        call.stream.addInsight(insight);
        long j = this.remainingNanos;
        long abs = Math.abs(j);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The value is split into whole seconds and a nine-digit nanosecond remainder, with the
        // sign put in front. For example, -1500000000 gives "-1.500000000s".
        long seconds = abs / timeUnit.toNanos(1);
        long abs2 = Math.abs(j) % timeUnit.toNanos(1);
        StringBuilder sb = new StringBuilder();
        sb.append("deadline exceeded after ");
        if (j < 0) {
            sb.append('-');
        }
        sb.append(seconds);
        sb.append(String.format(Locale.US, ".%09d", new Object[]{Long.valueOf(abs2)}));
        sb.append("s. ");
        Long l = (Long) call.callOptions.getOption(CallOptionKeys.NAME_RESOLUTION_DELAYED);
        // When the NAME_RESOLUTION_DELAYED option is absent, this reports 0.000000000. Otherwise
        // the stored nanoseconds are divided by NANOS_PER_SECOND.
        sb.append(String.format(Locale.US, "Name resolution delay %.9f seconds. ", new Object[]{Double.valueOf(l == null ? 0.0d : l.longValue() / DeadlineCall.NANOS_PER_SECOND)}));
        sb.append(insight);
        call.stream.cancel(AuxEffectConfig.DEADLINE_EXCEEDED.withDescription(sb.toString()));
    }
}
