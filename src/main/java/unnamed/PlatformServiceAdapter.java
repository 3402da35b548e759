/*
 * Holds an implementation object, which both get and getImpl return. The no-argument constructor
 * picks it by platform level, ApiV26Adapter on API 26 and later and LegacyAdapter below, handing
 * each this adapter; the other constructor takes one ready-made.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

public class PlatformServiceAdapter implements ServiceContract, ObjectSupplier {
    public final Object impl;

    public PlatformServiceAdapter(Object impl) {
        this.impl = impl;
    }

    @Override
    public Object get() {
        return this.impl;
    }

    /**
     * Default hooks: loadChildren does nothing, getRootResult and getSessionRoot return null, and
     * isCallerAllowed returns false.
     */
    public void loadChildren(int dummy, NodeInfoWrapper dummy2, String dummy3, Bundle dummy4) {}

    public NodeInfoWrapper getRootResult(int dummy) {
        return null;
    }

    public NodeInfoWrapper getSessionRoot() {
        return null;
    }

    public boolean isCallerAllowed(int dummy, int dummy2, Bundle dummy3) {
        return false;
    }

    public PlatformServiceAdapter() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new ApiV26Adapter(this);
        } else {
            this.impl = new LegacyAdapter(this);
        }
    }

    @Override
    public Object getImpl() {
        return this.impl;
    }
}
