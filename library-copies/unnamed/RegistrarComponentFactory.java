// Library copy of the Firebase component registrars' factory lambdas (HeartBeatController, FirebaseMessagingRegistrar, FirebasePerfRegistrar, RemoteConfigRegistrar); nothing in the app names it, out of the build: the build uses the real Firebase common and Messaging libraries (Firebase Performance and Remote Config are not in the build).
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

/**
 * One resolver serving four components, chosen by componentId; factory is the key each branch
 * passes on.
 */
public final class RegistrarComponentFactory implements ValueResolver {
    public final int componentId;
    public final ComponentKey factory;

    public RegistrarComponentFactory(ComponentKey componentKey, int i) {
        this.componentId = i;
        this.factory = componentKey;
    }

    @Override
    public final Object resolve(ServiceHolder serviceHolder) {
        switch (this.componentId) {
            case 0:
                // This case resolves its Executor through factory, so here factory must be a key
                // for an Executor.
                return new HeartBeatController((Context) serviceHolder.get(Context.class), ((FirebaseAppHolder) serviceHolder.get(FirebaseAppHolder.class)).getPersistenceKey(), serviceHolder.setOf(ComponentKey.of(ApolloScalarAdapter.class)), serviceHolder.getProvider(UserAgentSource.class), (Executor) serviceHolder.getInstance(this.factory));
            case 1:
                return FirebaseMessagingRegistrar.a(this.factory, serviceHolder);
            case 2:
                return FirebasePerfRegistrar.b(this.factory, serviceHolder);
            // Any id other than 0, 1 or 2 falls through to the remote config registrar.
            default:
                return RemoteConfigRegistrar.a(this.factory, serviceHolder);
        }
    }
}
