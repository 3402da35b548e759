// Join: kotlin.NoWhenBranchMatchedException under the name EditGroupsPanelComponents throws it by.
package unnamed;

public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(int code) {
        super();
    }
}
