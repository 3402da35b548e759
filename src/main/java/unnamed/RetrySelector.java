package unnamed;

import com.prisator.x.client.data.session.AppPrefs;
import kotlin.Unit;

/** Click action of an auto-retry row: 0 stores the number of attempts, any other value the interval in seconds. */
public final class RetrySelector implements ClickAction {
    public final int value;
    public final int kind;

    public RetrySelector(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppPrefs.INSTANCE.setPlayerRetryAttempts(this.value);
                return Unit.INSTANCE;
            default:
                AppPrefs.INSTANCE.setPlayerRetryInterval(this.value);
                return Unit.INSTANCE;
        }
    }
}
