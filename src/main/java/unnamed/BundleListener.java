/*
 * Binder interface whose one callback delivers a Bundle to the implementer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleListener extends IInterface
{
    void onBundleReceived(final Bundle p0);
}
