/*
 * Provides one of two objects, built from four other providers, chosen by a variant that each
 * constructor fixes. Variant 0 builds a ContextService from a Context, a ResourceHandle and a
 * ServiceConfig. Variant 1 builds an ExecutionCoordinator from an Executor, a ResourceHandle, a
 * ContextService and an ExecutionGuard. Variant 1's third provider is a SwitchingServiceProvider
 * whose result is cast to ContextService, so it needs to be a variant-0 instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingServiceProvider implements hj0 {
    public final int variant;
    public final hj0 firstProvider;
    public final hj0 secondProvider;
    public final hj0 thirdProvider;
    public final hj0 fourthProvider;

    // Variant 0
    public SwitchingServiceProvider(PlatformServiceAdapter platformServiceAdapter, hj0 platformServiceFactory, ServiceConfigProvider serviceConfigProvider) {
        this.variant = 0;
        this.firstProvider = platformServiceAdapter;
        this.secondProvider = platformServiceFactory;
        this.thirdProvider = serviceConfigProvider;
        // In variant 0 the fourth provider is always CloseableUtils.componentProvider rather than
        // a caller's choice.
        this.fourthProvider = CloseableUtils.componentProvider;
    }

    // Variant 1
    public SwitchingServiceProvider(hj0 firstProvider, hj0 secondProvider, SwitchingServiceProvider contextServiceFactory, hj0 executionGuardFactory) {
        this.variant = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = contextServiceFactory;
        this.fourthProvider = executionGuardFactory;
    }

    @Override
    public final Object get() {
        // Each get calls all four providers in order and builds a new object, so nothing is cached
        // between calls. A provider returning the wrong type fails with ClassCastException at its
        // cast.
        switch (variant) {
            case 0: {
                Context context = (Context) firstProvider.get();
                ResourceHandle resourceHandle = (ResourceHandle) secondProvider.get();
                ServiceConfig serviceConfig = (ServiceConfig) thirdProvider.get();
                ServiceComponent serviceComponent = (ServiceComponent) fourthProvider.get();
                return new ContextService(context, resourceHandle, serviceConfig);
            }
            default: {
                Executor executor = (Executor) firstProvider.get();
                ResourceHandle resourceHandle = (ResourceHandle) secondProvider.get();
                ContextService contextService = (ContextService) thirdProvider.get();
                ExecutionGuard executionGuard = (ExecutionGuard) fourthProvider.get();
                return new ExecutionCoordinator(executor, resourceHandle, contextService, executionGuard);
            }
        }
    }
}
