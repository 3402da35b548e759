/*
 * Zero-argument callback that captures a commit target and its four arguments and, on invoke,
 * forwards them to CommitTarget.commit in the same order, returning Unit.
 */
package unnamed;

public final class DeferredAction extends ComposeLambdaBase implements Callback {
    @Override
    public final Object invoke() {
        Callback onSuccess = this.onSuccess;
        CommitRequest request = this.request;
        this.repository.commit(onSuccess, request, this.name, this.layoutDirection);
        return Unit.INSTANCE;
    }

    /**
     * Receives the call; the other four fields are handed to it unchanged each time invoke runs.
     */
    public final CommitTarget repository;
    public final Callback onSuccess;
    public final CommitRequest request;
    public final String name;
    public final Curve layoutDirection;

    public DeferredAction(CommitTarget repository, Callback onSuccess, CommitRequest request, String name, Curve layoutDirection) {
        super(0);
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.request = request;
        this.name = name;
        this.layoutDirection = layoutDirection;
    }
}
