package unnamed;

import android.os.Bundle;
import android.os.IInterface;

// Remote callback that receives its updates as bundles.
public interface IPlaybackCallback extends IInterface {
    /**
     * Being an IInterface, each call may cross a process boundary, so each update must fit in its
     * Bundle.
     */
    void onState(Bundle state);

    void onInfo(Bundle info);

    void onEvent(Bundle event);

    void onExtras(Bundle extras);
}
