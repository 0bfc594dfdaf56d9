/*
 * Sets up an App Check client for one FirebaseApp and hands out tokens through a chain of tasks.
 * The constructor builds preference storage named from the app's persistence key, registers a
 * listener with the process-wide BackgroundDetector, and starts initialization on the blocking
 * executor, exposing its outcome as initTask. getToken runs the provider's call and its
 * continuations on the provider's own executors, then a final step of this client on liteExecutor.
 * The constructor does not set tokenRefresher, so it must hold a TokenProviderImpl before getToken
 * runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.firebase.FirebaseApp;

public final class AppCheckClient implements TokenSource {

    public TokenProvider tokenRefresher;
    public TokenData pendingTask;
    public Task cachedTokenTask;
    public final FirebaseApp firebaseApp;
    public final DependencyProvider provider;
    public final ArrayList listeners;
    public final ArrayList tokenListeners;
    public final StorageHelper storage;
    public final TokenRefreshManager backgroundState;
    public final Executor liteExecutor;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;
    public final Task initTask;
    public final ApolloScalarAdapter syncLock;

    public AppCheckClient(FirebaseApp firebaseApp, DependencyProvider provider, Executor liteExecutor, Executor backgroundExecutor, Executor blockingExecutor, ScheduledExecutorService scheduledExecutor) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(provider);
        this.firebaseApp = firebaseApp;
        this.provider = provider;
        this.listeners = new ArrayList<>();
        this.tokenListeners = new ArrayList<>();
        // Each of these checks throws if the app has been deleted: the first stops construction
        // before storage is created, the second before the background listener is registered.
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        String persistenceKey = firebaseApp.getPersistenceKey();
        StorageHelper storageHelper = new StorageHelper();
        Preconditions.checkNotNull(context);
        Preconditions.checkNotEmpty(persistenceKey);
        // Appending the persistence key gives each app its own preferences file, e.g. key "abc"
        // gives com.google.firebase.appcheck.store.abc.
        String preferencesName = "com.google.firebase.appcheck.store." + persistenceKey;
        SharedPrefsLoader loader = new SharedPrefsLoader(context, 1, preferencesName);
        storageHelper.sharedPreferences = new LazyHolder(loader);
        this.storage = storageHelper;
        firebaseApp.checkNotDeleted();
        Context checkedContext = Preconditions.checkNotNull(context);
        AppCheckClient self = Preconditions.checkNotNull(Preconditions.checkNotNull(this));
        new ApolloScalarAdapter(22);
        TokenRefreshManager refreshManager = new TokenRefreshManager();
        refreshManager.nextRefreshTime = -1L;
        BackgroundDetector.initialize((Application)checkedContext.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundListener());
        this.backgroundState = refreshManager;
        this.liteExecutor = liteExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        TaskCompletionSource source = new TaskCompletionSource<>();
        // initTask is the task of this source, so it completes only when the work run on
        // blockingExecutor completes the source.
        blockingExecutor.execute(new DispatchRunnable3(19, this, source));
        this.initTask = source.getTask();
        this.syncLock = new ApolloScalarAdapter(22);
    }

    public final Task getToken() {
        TokenProviderImpl providerImpl = (TokenProviderImpl)this.tokenRefresher;
        ParamsBuilder params = new ParamsBuilder(28);
        Task task = Tasks.call(providerImpl.callExecutor, new ProviderCallable(providerImpl, params));
        Executor taskExecutor = providerImpl.taskExecutor;
        // Each onSuccessTask step runs only if the previous one succeeded; a failure anywhere
        // skips the remaining steps and the returned task fails with it. The last step runs on
        // liteExecutor rather than the provider's task executor.
        Task chained = task.onSuccessTask(taskExecutor, new ProviderContinuation(providerImpl, 1)).onSuccessTask(taskExecutor, new ProviderContinuation(providerImpl, 0)).onSuccessTask(taskExecutor, new TokenContinuation(0));
        AppCheckContinuation continuation = new AppCheckContinuation(this, 2);
        return chained.onSuccessTask(this.liteExecutor, continuation);
    }
}
