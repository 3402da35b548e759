/*
 * Two-argument lambda whose $arity value picks one of three behaviors, casting the two captured
 * objects differently in each branch. With 0 it subcomposes content and measures it with a
 * captured policy. With 1 it records a candidate and offers a duration to a channel. Any other
 * value delegates measuring to a captured function.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

public final class PanelLambda extends ComposeLambdaBase implements SuspendFunction2 {
    public final int $arity;
    public final Object $contentSlot;
    public final Object $subcomposeIndex;

    public PanelLambda(int arity, Object contentSlot, Object subcomposeIndex) {
        // The base always gets 2, matching invoke's two arguments; $arity only selects the branch.
        super(2);
        this.$arity = arity;
        this.$contentSlot = contentSlot;
        this.$subcomposeIndex = subcomposeIndex;
    }

    @Override
    public final Object invoke(Object obj, Object constraints) {
        switch (this.$arity) {
            case 0:
                LayoutContext $this$Layout = (LayoutContext) obj;
                long constraints2 = ((Bounds) constraints).value;
                androidx.compose.foundation.layout.c scope = new androidx.compose.foundation.layout.c(constraints2, $this$Layout);
                // Unit is used as the slot id, so each measure pass reuses the same subcomposition
                // slot instead of adding new ones.
                List measureable = $this$Layout.subcompose(Unit.INSTANCE, ComposableLambdaKt.composableLambdaInstance(-1945019079, true, new RecomposeHelper((TriFunction) this.$subcomposeIndex, scope)));
                return ((LayoutMeasurePolicy) this.$contentSlot).measure_3p2s80s($this$Layout, measureable, constraints2);
            case 1:
                Candidate candidate = (Candidate) obj;
                long request = ((Duration) constraints).value;
                EntryFactory.record((CounterPair) this.$contentSlot, candidate);
                SendChannel sendChannel = ((ProgramSource) this.$subcomposeIndex).sink;
                if (sendChannel != null) {
                    // trySend never suspends and reports a full or closed channel in its result
                    // rather than throwing; that result is boxed and discarded. A null sink skips
                    // the send, but the candidate is still recorded.
                    ChannelResult.box_impl(sendChannel.trySend_JP2dKIU(new LongValue(request)));
                }
                return Unit.INSTANCE;
            // Every $arity other than 0 and 1, for example 2 or -1, lands here.
            default:
                LayoutContext $this$Layout2 = (LayoutContext) obj;
                long constraints3 = ((Bounds) constraints).value;
                ScopedLayout scope2 = new ScopedLayout((ContentSlot) this.$contentSlot, $this$Layout2);
                Bounds bounds$iv = new Bounds(constraints3);
                return (LayoutMeasureResult) ((SuspendFunction2) this.$subcomposeIndex).invoke(scope2, bounds$iv);
        }
    }
}
