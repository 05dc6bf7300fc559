package com.melrodex.translatear.translate;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import chatmodels.ChatViewModelKeyModule;
import chatservice.NotificationListenerMembersInjector;

import com.melrodex.translatear.translate.fragments.BaseTranslateFragment;
import com.melrodex.translatear.translate.fragments.CameraTextFragment;
import com.melrodex.translatear.translate.fragments.PhotoPreviewFragment;
import com.melrodex.translatear.translate.fragments.VoiceFragment;
import com.example.translateall.TranslateAllMainActivity;
import com.example.translateall.TranslateNavigatorActivity;
import com.library.translate.phrasebook.MainPhraseBookActivity;
import com.library.translate.phrasebook.ui.fragments.CategoryDetailFragment;
import com.library.translate.phrasebook.ui.fragments.FavoritesPhraseFragment;
import com.library.translate.phrasebook.ui.fragments.MainPhraseBookViewModel;
import com.library.translate.phrasebook.ui.fragments.MainPhraseFragment;
import com.library.translate.phrasebook.ui.utils.retroapi.ApiService;

import app.translate.data.ChatRepository;
import app.translate.data.LanguageRepository;
import app.translate.data.RoomDBRepository;
import app.translation.db.ChatDao;
import app.translation.db.TranslationDao;
import di.ChatRepositoryModule;
import di.ConfigModule;
import di.DataSourceModule;
import di.DataStoreModule;
import di.DatabaseModule;
import di.TranslationModule;

import java.util.Map;
import java.util.Set;

import lib.module.chat.ChatMainActivity;
import lib.module.chat.models.ChatViewModel;
import lib.module.chat.service.NotificationListener;
import lib.module.chat.ui.ChatFragment;
import lib.module.chat.ui.ChatTranslateFragment;
import lib.module.chat.ui.MessageItemFragment;
import lib.module.conversation.ConversationFragment;
import lib.module.core.database.AppDatabase;
import lib.module.translate.ui.menu.FavoriteFragment;
import lib.module.translate.ui.menu.HistoryFragment;
import lib.module.translate.ui.models.DataStoreViewModel;
import lib.module.translate.ui.models.TranslateViewModel;
import lib.module.translate.ui.models.TranslatedWordViewModel;
import lib.module.translate.ui.translate.BaseFragment;
import lib.module.translate.ui.translate.TextFragment;
import lib.module.translate.ui.translate.TranslateCameraFragment;
import lib.module.translate.ui.translate.TranslateFragment;

import network.ApiServiceModule;
import network.RetrofitModule;
import app.phrase.callbacks.CallbackDefaults;

import retrofit2.Retrofit;

import translatemodels.DataStoreViewModelKeyModule;
import translatemodels.TranslateViewModelKeyModule;
import translatemodels.TranslatedWordViewModelKeyModule;

/**
 * Dependency graph with one builder and one implementation per scope. Bindings come from
 * SwitchingProvider and ViewModelProvider2 objects that pick what to build by an integer id, so
 * each id must match its case in get().
 */
public abstract class DaggerAppComponent {
  /**
   * The returned builder still has a null applicationModule; set it before build(), because the
   * database, data store and two view models read it.
   */
  public static AppComponentBuilder create() {
    return new AppComponentBuilder(null);
  }

  public static final class AppComponentBuilder {
    public g8.a_2 applicationModule;

    /**
     * The marker is ignored; passing null selects this overload.
     */
    public AppComponentBuilder(ServiceScope marker) {
      this();
    }

    public AppComponentBuilder applicationModule(g8.a_2 applicationModule) {
      this.applicationModule = (g8.a_2) j8.c.b(applicationModule);
      return this;
    }

    /**
     * Every call builds a separate AppComponentImpl with its own providers, so bindings are not
     * shared between two built graphs.
     */
    public ApplicationComponentBase build() {
      j8.c.a(applicationModule, g8.a_2.class);
      return new AppComponentImpl(applicationModule, null);
    }

    public AppComponentBuilder() {
    }
  }

  public static final class FragmentComponentBuilder implements d8.c {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    /**
     * The marker is ignored; callers pass null to select this overload.
     */
    public FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityComponentImpl activityComponentImpl,
        ViewModelModule marker) {
      this(appComponentImpl, fragmentComponentImpl, activityComponentImpl);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = (Fragment) j8.c.b(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      j8.c.a(fragment, Fragment.class);
      return new FragmentComponentInjector(appComponentImpl, fragmentComponentImpl, activityComponentImpl, fragment, null);
    }

    public FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Per-view-model scope holding one provider for each of the six view models. The
   * SavedStateHandle and params are accepted but not used by any binding.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponentBase {
    public j8.d_2 chatViewModelProvider;

    public j8.d_2 dataStoreViewModelProvider;

    public j8.d_2 mainPhraseBookViewModelProvider;

    public j8.d_2 translateLocalViewModelProvider;

    public j8.d_2 translateViewModelProvider;

    public j8.d_2 translatedWordViewModelProvider;

    /**
     * Field initialisers run before the constructor body, so this is already set when initialize()
     * passes it on.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    /**
     * The marker is ignored; callers pass null to select this overload.
     */
    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl,
        SavedStateHandle savedStateHandleParam, z7.c paramsParam, ViewModelParams marker) {
      this(appComponentImpl, fragmentComponentImpl, savedStateHandleParam, paramsParam);
    }

    @Override
    public Map a() {
      return j8.b_2.a(v3.p_2.b(6).f(ViewModelKeys.chatViewModel, chatViewModelProvider).f(ViewModelKeys.dataStoreViewModel, dataStoreViewModelProvider).f(ViewModelKeys.mainPhraseBookViewModel, mainPhraseBookViewModelProvider).f(ViewModelKeys.translateLocalViewModel, translateLocalViewModelProvider).f(ViewModelKeys.translateViewModel, translateViewModelProvider).f(ViewModelKeys.translatedWordViewModel, translatedWordViewModelProvider).a());
    }

    @Override
    public Map b() {
      return v3.p_2.i();
    }

    /**
     * Both parameters are unused. Ids 0 to 5 must line up with the cases in
     * ViewModelProvider2.get().
     */
    public final void initialize(SavedStateHandle savedStateHandleParam,
        z7.c paramsParam) {
      this.chatViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 0);
      this.dataStoreViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 1);
      this.mainPhraseBookViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 2);
      this.translateLocalViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 3);
      this.translateViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 4);
      this.translatedWordViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 5);
    }

    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl,
        SavedStateHandle savedStateHandleParam, z7.c paramsParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      // Runs after both fields are assigned, because the providers read them when get() is called.
      initialize(savedStateHandleParam, paramsParam);
    }

    /**
     * Not wrapped like the application providers, and get() calls new, so each get() yields a new
     * view model.
     */
    public static final class ViewModelProvider2 implements j8.d_2 {
      public final AppComponentImpl appComponentImpl;

      public final FragmentComponentImpl fragmentComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public ViewModelProvider2(AppComponentImpl appComponentImpl,
          FragmentComponentImpl fragmentComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      // Creates the view model selected by id.
      @Override
      public Object get() {
        switch (id) {
          case 0: return new ChatViewModel((ChatRepository) AppComponentImpl.getChatRepositoryProvider(appComponentImpl).get());

          case 1: return new DataStoreViewModel((LanguageRepository) AppComponentImpl.getDataStoreProvider(appComponentImpl).get());

          case 2: return new MainPhraseBookViewModel((ApiService) AppComponentImpl.getApiServiceProvider(appComponentImpl).get());

          case 3: return new TranslateLocalViewModel(g8.b_2.a(AppComponentImpl.getModule(appComponentImpl)));

          case 4: return new TranslateViewModel(g8.b_2.a(AppComponentImpl.getModule(appComponentImpl)));

          case 5: return new TranslatedWordViewModel((RoomDBRepository) AppComponentImpl.getTranslatedWordRepositoryProvider(appComponentImpl).get());

          // Only ids 0 to 5 exist; any other id is a wiring mistake and fails at once.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * These strings must stay identical to ActivityViewModelKeys; the two maps are built from
     * separate copies.
     */
    public abstract static class ViewModelKeys {
      public static String mainPhraseBookViewModel = "com.library.translate.phrasebook.ui.fragments.MainPhraseBookViewModel";

      public static String translateLocalViewModel = "com.melrodex.translatear.translate.TranslateLocalViewModel";

      public static String translateViewModel = "lib.module.translate.ui.models.TranslateViewModel";

      public static String dataStoreViewModel = "lib.module.translate.ui.models.DataStoreViewModel";

      public static String translatedWordViewModel = "lib.module.translate.ui.models.TranslatedWordViewModel";

      public static String chatViewModel = "lib.module.chat.models.ChatViewModel";
    }
  }

  public static final class ActivityComponentBuilder implements d8.a_2 {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    /**
     * The marker is ignored; callers pass null to select this overload.
     */
    public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityModule marker) {
      this(appComponentImpl, fragmentComponentImpl);
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = (Activity) j8.c.b(activity);
      return this;
    }

    @Override
    public MainComponentBase build() {
      j8.c.a(activity, Activity.class);
      // A new activity component on every build. The activity is passed in but not kept.
      return new ActivityComponentImpl(appComponentImpl, fragmentComponentImpl, activity, null);
    }

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Activity scope. The fragment-level component passed in is the retained component built by
   * ActivityRetainedBuilderImpl.
   */
  public static final class ActivityComponentImpl extends MainComponentBase {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, Activity activityParam, ApplicationScope marker) {
      this(appComponentImpl, fragmentComponentImpl, activityParam);
    }

    @Override
    public e8.a_2.c a() {
      return e8.b_2.a(b(), new ViewModelBuilderImpl(appComponentImpl, fragmentComponentImpl, null));
    }

    @Override
    public Map b() {
      return j8.b_2.a(v3.p_2.b(6).f(ActivityViewModelKeys.chatViewModel, ChatViewModelKeyModule.isEnabled()).f(ActivityViewModelKeys.dataStoreViewModel, DataStoreViewModelKeyModule.isEnabled()).f(ActivityViewModelKeys.mainPhraseBookViewModel, CallbackDefaults.isEnabled())
          .f(ActivityViewModelKeys.translateLocalViewModel, FeatureToggle.isEnabled()).f(ActivityViewModelKeys.translateViewModel, TranslateViewModelKeyModule.isEnabled()).f(ActivityViewModelKeys.translatedWordViewModel, TranslatedWordViewModelKeyModule.isEnabled()).a());
    }

    /**
     * These activities get no injected members; the bodies exist only to satisfy the injector
     * interfaces.
     */
    @Override
    public void inject(ChatMainActivity chatMainActivity) {
    }

    @Override
    public void inject(MainFragmentActivity arg0) {
    }

    @Override
    public void inject(MainActivity arg0) {
    }

    @Override
    public void inject(TranslateNavigatorActivity arg0) {
    }

    @Override
    public void inject(TranslateAllMainActivity arg0) {
    }

    @Override
    public void inject(MainPhraseBookActivity activity) {
    }

    @Override
    public d8.e_2 i() {
      return new ViewModelBuilderImpl(appComponentImpl, fragmentComponentImpl, null);
    }

    @Override
    public d8.c j() {
      // Passes this component along so fragments can reach its view-model key map through a().
      return new FragmentComponentBuilder(appComponentImpl, fragmentComponentImpl, activityComponentImpl, null);
    }

    /**
     * activityParam is not stored.
     */
    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    public abstract static class ActivityViewModelKeys {
      public static String mainPhraseBookViewModel = "com.library.translate.phrasebook.ui.fragments.MainPhraseBookViewModel";

      public static String translateViewModel = "lib.module.translate.ui.models.TranslateViewModel";

      public static String translateLocalViewModel = "com.melrodex.translatear.translate.TranslateLocalViewModel";

      public static String dataStoreViewModel = "lib.module.translate.ui.models.DataStoreViewModel";

      public static String translatedWordViewModel = "lib.module.translate.ui.models.TranslatedWordViewModel";

      public static String chatViewModel = "lib.module.chat.models.ChatViewModel";
    }
  }

  /**
   * Fragment scope. It holds references to its activity and application components only.
   */
  public static final class FragmentComponentInjector extends FragmentComponentBase {
    public final FragmentComponentInjector fragmentComponentInjector = this;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentInjector(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam, FragmentModule marker) {
      this(appComponentImpl, fragmentComponentImpl, activityComponentImpl, fragmentParam);
    }

    @Override
    public e8.a_2.c a() {
      // Delegates to the owning activity, so a fragment sees the same view-model keys as its
      // activity.
      return activityComponentImpl.a();
    }

    @Override
    public void inject(ConversationFragment conversationFragment) {
    }

    @Override
    public void onCategoryDetail(CategoryDetailFragment categoryDetailFragment) {
    }

    @Override
    public void onMainPhrase(MainPhraseFragment mainPhraseFragment) {
    }

    @Override
    public void inject(PhotoPreviewFragment arg0) {
    }

    @Override
    public void onFavoritesPhrase(FavoritesPhraseFragment favoritesPhraseFragment) {
    }

    @Override
    public void inject(ChatTranslateFragment arg0) {
    }

    @Override
    public void inject(TextFragment textFragment) {
    }

    @Override
    public void inject(MessageItemFragment arg0) {
    }

    @Override
    public void inject(com.melrodex.translatear.translate.fragments.TextFragment arg0) {
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
    }

    @Override
    public void inject(TranslateFragment translateFragment) {
    }

    @Override
    public void inject(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void inject(CameraTextFragment arg0) {
    }

    @Override
    public void inject(TranslateCameraFragment translateCameraFragment) {
    }

    @Override
    public void inject(BaseTranslateFragment arg0) {
    }

    @Override
    public void inject(VoiceFragment arg0) {
    }

    @Override
    public void inject(lib.module.translate.ui.translate.VoiceFragment voiceFragment) {
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    @Override
    public void inject(ChatFragment arg0) {
    }

    /**
     * fragmentParam is not stored.
     */
    public FragmentComponentInjector(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  public static final class ServiceComponentBuilder implements d8.d_2 {
    public Service service;

    public final AppComponentImpl appComponentImpl;

    public ServiceComponentBuilder(AppComponentImpl appComponentImpl, ServiceModule marker) {
      this(appComponentImpl);
    }

    @Override
    public ServiceComponentBase build() {
      // A service must be given through a(Service) first; it is not kept by ServiceComponentImpl.
      j8.c.a(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service, null);
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = (Service) j8.c.b(service);
      return this;
    }

    public ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class ServiceComponentImpl extends ServiceComponentBase {
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam, ServiceParams marker) {
      this(appComponentImpl, serviceParam);
    }

    @Override
    public void inject(NotificationListener notificationListener) {
      injectNotificationListener(notificationListener);
    }

    public final NotificationListener injectNotificationListener(NotificationListener instance) {
      // Looks up the repository from the application-wide provider each time a listener is
      // injected.
      NotificationListenerMembersInjector.injectChatRepository(instance, (ChatRepository) AppComponentImpl.getChatRepositoryProvider(appComponentImpl).get());
      return instance;
    }

    public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class ViewModelBuilderImpl implements d8.e_2 {
    public SavedStateHandle savedStateHandle;

    public z7.c params;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public ViewModelBuilderImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, SavedStateParams marker) {
      this(appComponentImpl, fragmentComponentImpl);
    }

    @Override
    public ViewModelComponentBase build() {
      j8.c.a(savedStateHandle, SavedStateHandle.class);
      j8.c.a(params, z7.c.class);
      return new ViewModelComponentImpl(appComponentImpl, fragmentComponentImpl, savedStateHandle, params, null);
    }

    @Override
    public ViewModelBuilderImpl b(SavedStateHandle handle) {
      this.savedStateHandle = (SavedStateHandle) j8.c.b(handle);
      return this;
    }

    @Override
    public ViewModelBuilderImpl a(z7.c lifecycle) {
      this.params = (z7.c) j8.c.b(lifecycle);
      return this;
    }

    public ViewModelBuilderImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Builds the retained component; build() returns a FragmentComponentImpl.
   */
  public static final class ActivityRetainedBuilderImpl implements d8.b_2 {
    public f8.g module;

    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedBuilderImpl(AppComponentImpl appComponentImpl, ActivityScope marker) {
      this(appComponentImpl);
    }

    @Override
    public ActivityComponentBase build() {
      j8.c.a(module, f8.g.class);
      return new FragmentComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public ActivityRetainedBuilderImpl a(f8.g module) {
      this.module = (f8.g) j8.c.b(module);
      return this;
    }

    public ActivityRetainedBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Retained component shared by the activity components created from b(). The f8.g module passed
   * in is not used by initialize.
   */
  public static final class FragmentComponentImpl extends ActivityComponentBase {
    public j8.d_2 fragmentProvider;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public FragmentComponentImpl(AppComponentImpl appComponentImpl,
        f8.g moduleParam, FragmentScope marker) {
      this(appComponentImpl, moduleParam);
    }

    @Override
    public z7.a_2 a() {
      // The provider result is cast; SwitchingProvider id 0 must therefore return a z7.a_2.
      return (z7.a_2) fragmentProvider.get();
    }

    @Override
    public d8.a_2 b() {
      return new ActivityComponentBuilder(appComponentImpl, fragmentComponentImpl, null);
    }

    public final void initialize(f8.g moduleParam) {
      // Only id 0 exists in this SwitchingProvider.
      this.fragmentProvider = j8.a_2.a(new SwitchingProvider(appComponentImpl, fragmentComponentImpl, 0));
    }

    public FragmentComponentImpl(AppComponentImpl appComponentImpl,
        f8.g moduleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(moduleParam);
    }

    public static final class SwitchingProvider implements j8.d_2 {
      public final AppComponentImpl appComponentImpl;

      public final FragmentComponentImpl fragmentComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          FragmentComponentImpl fragmentComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: return f8.c.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application-wide graph. Each provider looks up its dependencies through the static getters
   * when get() runs, not when it is created.
   */
  public static final class AppComponentImpl extends ApplicationComponentBase {
    public j8.d_2 chatRepositoryProvider;

    public j8.d_2 databaseProvider;

    public j8.d_2 dataSourceProvider;

    public j8.d_2 dataStoreProvider;

    public j8.d_2 apiServiceProvider;

    public j8.d_2 retrofitProvider;

    public j8.d_2 configProvider;

    public j8.d_2 translatedWordRepositoryProvider;

    public final AppComponentImpl componentImpl = this;

    public final g8.a_2 applicationModule;

    public AppComponentImpl(g8.a_2 applicationModuleParam, ModuleParams marker) {
      this(applicationModuleParam);
    }

    /**
     * Static accessors let the nested provider classes read this component's fields.
     */
    public static g8.a_2 getModule(AppComponentImpl impl) {
      return impl.applicationModule;
    }

    public static j8.d_2 getApiServiceProvider(AppComponentImpl impl) {
      return impl.apiServiceProvider;
    }

    public static j8.d_2 getDataSourceProvider(AppComponentImpl impl) {
      return impl.dataSourceProvider;
    }

    public static j8.d_2 getDataStoreProvider(AppComponentImpl impl) {
      return impl.dataStoreProvider;
    }

    public static j8.d_2 getRetrofitProvider(AppComponentImpl impl) {
      return impl.retrofitProvider;
    }

    public static j8.d_2 getChatRepositoryProvider(AppComponentImpl impl) {
      return impl.chatRepositoryProvider;
    }

    public static j8.d_2 getDatabaseProvider(AppComponentImpl impl) {
      return impl.databaseProvider;
    }

    public static j8.d_2 getTranslatedWordRepositoryProvider(
        AppComponentImpl impl) {
      return impl.translatedWordRepositoryProvider;
    }

    public static j8.d_2 getConfigProvider(AppComponentImpl impl) {
      return impl.configProvider;
    }

    @Override
    public void inject(MelroDexApplication melroDexApplication) {
    }

    @Override
    public d8.d_2 b() {
      // A new builder on each call, sharing this application component.
      return new ServiceComponentBuilder(componentImpl, null);
    }

    @Override
    public Set c() {
      return v3.r_2.q();
    }

    @Override
    public d8.b_2 d() {
      return new ActivityRetainedBuilderImpl(componentImpl, null);
    }

    /**
     * Assignment order does not matter: a provider reads the other providers only inside get(),
     * after initialize has set all fields. Chains: chat 0 needs dataSource 1, which needs database
     * 2. apiService 4 needs retrofit 5. translatedWord 6 needs config 7, which needs database 2. A
     * cycle among ids would recurse without end.
     */
    public final void initialize(g8.a_2 applicationModuleParam) {
      this.databaseProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 2));
      this.dataSourceProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 1));
      this.chatRepositoryProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 0));
      this.dataStoreProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 3));
      this.retrofitProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 5));
      this.apiServiceProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 4));
      this.configProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 7));
      this.translatedWordRepositoryProvider = j8.a_2.a(new SwitchingProvider(componentImpl, 6));
    }

    public AppComponentImpl(g8.a_2 applicationModuleParam) {
      // Set before initialize, although the providers only read it later in get().
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);
    }

    public static final class SwitchingProvider implements j8.d_2 {
      public final AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      // Creates the application-wide binding selected by id.
      @Override
      public Object get() {
        // Ids 0 to 7 are assigned in initialize(); any other id fails at once.
        switch (id) {
          case 0: return ChatRepositoryModule.provideChatRepository((ChatDao) AppComponentImpl.getDataSourceProvider(appComponentImpl).get());

          case 1: return DataSourceModule.provideDataSource((AppDatabase) AppComponentImpl.getDatabaseProvider(appComponentImpl).get());

          case 2: return DatabaseModule.provideDatabase(g8.c.a(AppComponentImpl.getModule(appComponentImpl)));

          case 3: return DataStoreModule.provideDataStore(g8.c.a(AppComponentImpl.getModule(appComponentImpl)));

          case 4: return ApiServiceModule.provideApiService((Retrofit) AppComponentImpl.getRetrofitProvider(appComponentImpl).get());

          case 5: return RetrofitModule.provideRetrofit();

          // The config binding is cast to TranslationDao, so ConfigModule.provideConfig must
          // return one or this throws ClassCastException.
          case 6: return TranslationModule.provideTranslatedWordRepository((TranslationDao) AppComponentImpl.getConfigProvider(appComponentImpl).get());

          case 7: return ConfigModule.provideConfig((AppDatabase) AppComponentImpl.getDatabaseProvider(appComponentImpl).get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
