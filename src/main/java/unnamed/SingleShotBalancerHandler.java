/*
 * Supplies a subchannel picker that, on its first pick, schedules one connection task on the
 * owning balancer's synchronization context and answers every pick with NO_RESULT. The constructor
 * used sets kind: 0 pairs a PickFirstLeafBalancer with a leaf balancer target, 1 pairs a
 * PickFirstBalancer with a subchannel handle. The started flag is shared across calling threads,
 * so concurrent picks still schedule at most one task.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleShotBalancerHandler extends SubchannelPickerBase {
    /**
     * Selects the branch in pickSubchannel and the type balancer is cast to there.
     */
    public final int kind;
    public final LoadBalancerBase balancer;
    public final AtomicBoolean started;
    public final Object target;

    public SingleShotBalancerHandler(PickFirstLeafBalancer balancer, PickFirstLeafBalancer target) {
        super();
        this.kind = 0;
        this.balancer = balancer;
        started = new AtomicBoolean(false);
        Checks.checkArgNotNull(target, "pickFirstLeafLoadBalancer");
        this.target = target;
    }

    // The connection request is scheduled only on the first pick
    @Override
    public final PickOutcome pickSubchannel(PickArgs args) {
        switch (kind) {
            case 0:
                // Only the caller whose compareAndSet succeeds schedules the task; later picks
                // just return NO_RESULT.
                if (started.compareAndSet(false, true)) {
                    SyncContext syncContext = ((PickFirstLeafBalancer) balancer).helper.getSyncContext();
                    PickFirstLeafBalancer leafBalancer = (PickFirstLeafBalancer) this.target;
                    Objects.requireNonNull(leafBalancer);
                    syncContext.execute(new BalancerRunnable(leafBalancer, 24));
                }
                return PickOutcome.NO_RESULT;
            default:
                if (started.compareAndSet(false, true)) {
                    ((PickFirstBalancer) balancer).helper.getSyncContext().execute(new ConnectRunnable(this, 20));
                }
                return PickOutcome.NO_RESULT;
        }
    }

    public SingleShotBalancerHandler(PickFirstBalancer balancer, SubchannelHandle target) {
        super();
        this.kind = 1;
        this.balancer = balancer;
        started = new AtomicBoolean(false);
        Checks.checkArgNotNull(target, "subchannel");
        this.target = target;
    }
}
