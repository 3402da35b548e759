/*
 * Serves as a single ComponentFactory class for many Firebase component registrations: each
 * instance carries a fixed id, and create forwards the container to the static creator that id
 * maps to, returning whatever it builds.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

// Creates the component of the registrar selected by factoryId.
public final class RegistrarFactory implements ComponentFactory {
    /**
     * Set at construction and never changed, so one instance always creates the same kind of
     * component.
     */
    public final int factoryId;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Ids 0 to 15 each map to one static method on AbtRegistrar, DefaultUserAgentPublisher,
        // ExecutorsRegistrar, FirebaseInstallationsRegistrar, FirebaseSessionsRegistrar,
        // FirestoreRegistrar or TransportRegistrar; ExecutorsRegistrar and
        // FirebaseSessionsRegistrar supply several ids each.
        switch (this.factoryId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                return ExecutorsRegistrar.g(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return ExecutorsRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.d(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 13:
                return FirestoreRegistrar.a(componentContainer);
            case 14:
                return TransportRegistrar.c(componentContainer);
            case 15:
                return TransportRegistrar.b(componentContainer);
            // Any id outside 0 to 15, including negatives, falls through to this
            // TransportRegistrar creator.
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    /**
     * No range check is made; the id only matters when create runs.
     */
    public RegistrarFactory(int i) {
        this.factoryId = i;
    }
}
