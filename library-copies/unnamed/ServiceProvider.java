// Library copy of Firebase Sessions' two Dagger factories merged into one (case 0 = RemoteSettings_Factory, case 1 = SessionFirelogPublisherImpl_Factory over the EventGDTLogger); the app's other ServiceProvider names (ProviderRegistration, SharedHelpers.defaultServiceProvider, MultiStateSuspendLambda2's query) mean other classes, out of the build: the build uses the library itself (firebase-sessions).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * caseIndex, fixed by whichever constructor ran, decides which object get builds; the five
 * provider fields hold different dependencies in each case, so their names only mark a slot, not a
 * meaning.
 */
public final class ServiceProvider implements ProviderFactory {
   public final ValueProvider secondProvider;
   public final ValueProvider firstProvider;
   public final ValueProvider fifthProvider;
   public final CachedProvider thirdProvider;
   public final ValueProvider fourthProvider;
   public final int caseIndex;

   /**
    * Case 0: get reads first, second, fourth, fifth and third, in that order, and passes them to
    * RemoteSettingsProvider.
    */
   public ServiceProvider(CachedProvider first, InstanceProvider second, CachedProvider fourth, CachedProvider fifth, CachedProvider third) {
      this.caseIndex = 0;
      this.firstProvider = first;
      this.secondProvider = second;
      this.fourthProvider = fourth;
      this.fifthProvider = fifth;
      this.thirdProvider = third;
   }

   /**
    * Case 1: fifth must be an InstanceProvider, because get reads its instance field directly
    * instead of calling get on it.
    */
   public ServiceProvider(InstanceProvider fifth, InstanceProvider first, CachedProvider second, CachedProvider third, InstanceProvider fourth) {
      this.caseIndex = 1;
      this.fifthProvider = fifth;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
   }

   @Override
   public final Object get() {
      // Every call builds a new object and reads each provider at that moment; only the
      // constructors set caseIndex, to 0 or 1, so default serves case 1.
      switch (this.caseIndex) {
         case 0: {
            ClockSource clock = (ClockSource) this.firstProvider.get();
            FirebaseInstallationsKey installations = (FirebaseInstallationsKey) this.secondProvider.get();
            ApplicationInfo2 appInfo = (ApplicationInfo2) this.fourthProvider.get();
            SettingsFetcher fetcher = (SettingsFetcher) this.fifthProvider.get();
            SessionManager2 sessionManager = (SessionManager2) this.thirdProvider.get();
            return new RemoteSettingsProvider(clock, installations, appInfo, fetcher, sessionManager);
         }
         default: {
            // The cast holds because only the second constructor, which requires an
            // InstanceProvider in this slot, leads to this branch.
            FirebaseApp app = (FirebaseApp) ((InstanceProvider) this.fifthProvider).instance;
            FirebaseInstallationsKey installations = (FirebaseInstallationsKey) this.firstProvider.get();
            SettingsPair settings = (SettingsPair) this.secondProvider.get();
            SessionEventLogger eventLogger = (SessionEventLogger) this.thirdProvider.get();
            CoroutineContext context = (CoroutineContext) this.fourthProvider.get();
            return new SessionPublisher(app, installations, settings, eventLogger, context);
         }
      }
   }
}
