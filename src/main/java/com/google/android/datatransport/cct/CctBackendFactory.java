/*
 * Builds the CCT send backend from a creation context. It casts the context to CreationContextImpl
 * to read the application context and the wall and monotonic clocks.
 */
package com.google.android.datatransport.cct;

import androidx.annotation.Keep;

import unnamed.BackendCreationContext;
import unnamed.CctSendBackend;
import unnamed.CreationContextImpl;
import unnamed.SendBackend;

@Keep
public class CctBackendFactory {
    public SendBackend create(BackendCreationContext creationContext) {
        return new CctSendBackend(((CreationContextImpl) creationContext).applicationContext, ((CreationContextImpl) creationContext).wallClock, ((CreationContextImpl) creationContext).monotonicClock);
    }
}
