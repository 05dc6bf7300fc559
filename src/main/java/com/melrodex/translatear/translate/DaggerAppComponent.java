/*
 * Builds a dependency graph of nested components by hand for Hilt's Android entry points.
 * AppComponentBuilder builds AppComponentImpl, which holds the application-wide providers and
 * hands out builders for the retained component (FragmentComponentImpl) and for service
 * components. The retained component builds activity components, and each activity component
 * builds fragment injectors and supplies the view-model factory, whose ViewModelBuilderImpl makes
 * a ViewModelComponentImpl per build. Children keep references to their parents and read the
 * parents' providers through static getters on AppComponentImpl, so no bound object is built until
 * some provider's get() asks for it.
 */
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
import app.di.DataModule;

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
 * Abstract, so it serves only as a namespace for create() and the nested classes.
 */
public abstract class DaggerAppComponent {
  /**
   * Returns a fresh builder through the marker overload; applicationModule(...) must be called on
   * it before build() or build() throws.
   */
  public static AppComponentBuilder create() {
    return new AppComponentBuilder(null);
  }

  public static final class AppComponentBuilder {
    /**
     * Stays null until applicationModule(...) is called, and build() checks it.
     */
    public dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

    /**
     * As with every marker overload in this file, the marker argument is never read and the call
     * just delegates to the plain constructor; callers pass null to pick the overload.
     */
    public AppComponentBuilder(ServiceScope marker) {
      this();
    }

    public AppComponentBuilder applicationModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
      // checkNotNull throws NullPointerException for a null module, so the failure shows up here
      // rather than at build().
      this.applicationModule = (dagger.hilt.android.internal.modules.ApplicationContextModule) dagger.internal.Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponentBase build() {
      // Throws IllegalStateException naming ApplicationContextModule when the module was never
      // set.
      dagger.internal.Preconditions.checkBuilderRequirement(applicationModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Each build() makes a new AppComponentImpl, so two builds give two separate graphs, each
      // with its own cached database, repositories and Retrofit.
      return new AppComponentImpl(applicationModule, null);
    }

    public AppComponentBuilder() {
    }
  }

  /**
   * Collects the fragment for one FragmentComponentInjector; the three parent components are fixed
   * when ActivityComponentImpl.fragmentComponentBuilder() creates it.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * Null until fragment(...) is called; build() rejects a builder whose fragment is still
     * missing.
     */
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityComponentImpl activityComponentImpl,
        ViewModelModule marker) {
      this(appComponentImpl, fragmentComponentImpl, activityComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      // Throws IllegalStateException when fragment(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is checked here but the injector's constructor does not store it; only the
      // three parents are kept.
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
   * Built anew by each ViewModelBuilderImpl.build(); it maps view-model class names to providers
   * that construct each view model from the application component's shared providers.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * The six providers are set by initialize() and none is wrapped in DoubleCheck, so every get()
     * constructs a new view model instance.
     */
    public dagger.internal.Provider chatViewModelProvider;

    public dagger.internal.Provider dataStoreViewModelProvider;

    public dagger.internal.Provider mainPhraseBookViewModelProvider;

    public dagger.internal.Provider translateLocalViewModelProvider;

    public dagger.internal.Provider translateViewModelProvider;

    public dagger.internal.Provider translatedWordViewModelProvider;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize() hands it to each ViewModelProvider2.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl,
        SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle paramsParam, ViewModelParams marker) {
      this(appComponentImpl, fragmentComponentImpl, savedStateHandleParam, paramsParam);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Builds a new map on every call, pairing each ViewModelKeys class name with its provider;
      // the expected size 6 matches the six puts, and a repeated key would make ImmutableMap's
      // build() throw IllegalArgumentException.
      return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ViewModelKeys.chatViewModel, chatViewModelProvider).put(ViewModelKeys.dataStoreViewModel, dataStoreViewModelProvider).put(ViewModelKeys.mainPhraseBookViewModel, mainPhraseBookViewModelProvider).put(ViewModelKeys.translateLocalViewModel, translateLocalViewModelProvider).put(ViewModelKeys.translateViewModel, translateViewModelProvider).put(ViewModelKeys.translatedWordViewModel, translatedWordViewModelProvider).build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Returns an empty map, so no view model here is created through an assisted factory.
      return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Gives each provider its id from 0 to 5; each id must match the case in
     * ViewModelProvider2.get() that builds the right class, for example id 3 builds
     * TranslateLocalViewModel.
     */
    public final void initialize(SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle paramsParam) {
      this.chatViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 0);
      this.dataStoreViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 1);
      this.mainPhraseBookViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 2);
      this.translateLocalViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 3);
      this.translateViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 4);
      this.translatedWordViewModelProvider = new ViewModelProvider2(appComponentImpl, fragmentComponentImpl, viewModelComponentImpl, 5);
    }

    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl,
        SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle paramsParam) {
      // The parent fields are assigned before initialize() because the providers created there
      // capture appComponentImpl and fragmentComponentImpl; calling it first would hand them
      // nulls.
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      initialize(savedStateHandleParam, paramsParam);
    }

    /**
     * One provider class serves all six view models, with the int id choosing which one get()
     * builds.
     */
    public static final class ViewModelProvider2 implements dagger.internal.Provider {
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
          // Case 0 takes ChatRepository from the application's DoubleCheck provider, so every
          // ChatViewModel in one graph shares a single repository instance.
          case 0: return new ChatViewModel((ChatRepository) AppComponentImpl.getChatRepositoryProvider(appComponentImpl).get());

          case 1: return new DataStoreViewModel((LanguageRepository) AppComponentImpl.getDataStoreProvider(appComponentImpl).get());

          // Case 2 takes ApiService, whose first creation also builds Retrofit through the
          // application's provider 5.
          case 2: return new MainPhraseBookViewModel((ApiService) AppComponentImpl.getApiServiceProvider(appComponentImpl).get());

          // Cases 3 and 4 take the Application straight from ApplicationContextModule instead of
          // from a cached provider.
          case 3: return new TranslateLocalViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getModule(appComponentImpl)));

          case 4: return new TranslateViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getModule(appComponentImpl)));

          // Case 5 wraps the repository that provider 6 builds from the TranslationDao held in
          // configProvider.
          case 5: return new TranslatedWordViewModel((RoomDBRepository) AppComponentImpl.getTranslatedWordRepositoryProvider(appComponentImpl).get());

          // Any id outside 0 to 5 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Fully qualified class names used as keys in getHiltViewModelMap(); each must equal the
     * matching ActivityViewModelKeys entry and the view model's class name, or the factory finds
     * no provider for it.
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

  /**
   * Collects the Activity for one ActivityComponentImpl;
   * FragmentComponentImpl.activityComponentBuilder() creates it and passes itself as the retained
   * parent.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityModule marker) {
      this(appComponentImpl, fragmentComponentImpl);
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainComponentBase build() {
      // Throws IllegalStateException when activity(...) was never called; ActivityComponentImpl
      // receives the activity but does not store it.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, fragmentComponentImpl, activity, null);
    }

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Per-activity component that supplies the view-model factory inputs and fragment builders; it
   * shares the application and retained parents it was built with.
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
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory wrapper from the current key map and a fresh
      // ViewModelBuilderImpl, whose handle and lifecycle still have to be set before it can build.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilderImpl(appComponentImpl, fragmentComponentImpl, null));
    }

    @Override
    public Map getViewModelKeys() {
      // Pairs each view-model class name with the result of a per-class isEnabled() call;
      // FeatureToggle.isEnabled() returns true, so TranslateLocalViewModel's flag is true here,
      // and the six names mirror ViewModelComponentImpl.ViewModelKeys.
      return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ActivityViewModelKeys.chatViewModel, ChatViewModelKeyModule.isEnabled()).put(ActivityViewModelKeys.dataStoreViewModel, DataStoreViewModelKeyModule.isEnabled()).put(ActivityViewModelKeys.mainPhraseBookViewModel, CallbackDefaults.isEnabled())
          .put(ActivityViewModelKeys.translateLocalViewModel, FeatureToggle.isEnabled()).put(ActivityViewModelKeys.translateViewModel, TranslateViewModelKeyModule.isEnabled()).put(ActivityViewModelKeys.translatedWordViewModel, TranslatedWordViewModelKeyModule.isEnabled()).build());
    }

    /**
     * The activity inject overrides below all have empty bodies, so calling them leaves the
     * activity unchanged.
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
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call; savedStateHandle(...) and viewModelLifecycle(...) must
      // both be called before its build().
      return new ViewModelBuilderImpl(appComponentImpl, fragmentComponentImpl, null);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component along so fragments can reach its view-model key map through getHiltInternalFactoryFactory().
      return new FragmentComponentBuilder(appComponentImpl, fragmentComponentImpl, activityComponentImpl, null);
    }

    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    /**
     * Holds the same six class names as ViewModelComponentImpl.ViewModelKeys in a different order,
     * which has no effect because they serve as map keys.
     */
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
   * Per-fragment component returned by FragmentComponentBuilder.build(); each inject and
   * phrase-book callback override has an empty body, and view-model creation goes through the
   * parent activity component.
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
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means a fragment's view models are built with the same key map and parent
      // components as its host activity's.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(ConversationFragment conversationFragment) {
    }

    /**
     * onCategoryDetail, onMainPhrase and onFavoritesPhrase come from the phrase-book listener
     * interfaces and, like the inject methods, do nothing here.
     */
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

    /**
     * This overload takes the imported lib.module TextFragment; the fragments-package TextFragment
     * has its own overload written with the full name.
     */
    @Override
    public void inject(TextFragment textFragment) {
    }

    @Override
    public void inject(MessageItemFragment arg0) {
    }

    /**
     * This overload takes the fragments-package TextFragment, whose simple name clashes with the
     * imported one.
     */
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

    /**
     * This overload takes the imported fragments-package VoiceFragment; the lib.module
     * VoiceFragment has a separate overload with the full name.
     */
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
     * fragmentParam is not kept; the injector stores only its three parent components.
     */
    public FragmentComponentInjector(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Holds the service until build(); AppComponentImpl.serviceComponentBuilder() creates it with
   * the application component as parent.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public final AppComponentImpl appComponentImpl;

    public ServiceComponentBuilder(AppComponentImpl appComponentImpl, ServiceModule marker) {
      this(appComponentImpl);
    }

    @Override
    public ServiceComponentBase build() {
      // A service must be given through service(Service) first; it is not kept by ServiceComponentImpl.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service, null);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service throws NullPointerException here, before build() is reached.
      this.service = (Service) dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    public ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Service component whose binding work is filling NotificationListener's ChatRepository from the
   * application graph.
   */
  public static final class ServiceComponentImpl extends ServiceComponentBase {
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam, ServiceParams marker) {
      this(appComponentImpl, serviceParam);
    }

    @Override
    public void inject(NotificationListener notificationListener) {
      // Forwards to injectNotificationListener, which returns the same instance it was given.
      injectNotificationListener(notificationListener);
    }

    public final NotificationListener injectNotificationListener(NotificationListener instance) {
      // Uses the application's DoubleCheck-wrapped provider, so the listener gets the same
      // ChatRepository instance that ChatViewModel receives; if this is the first request, it also
      // builds the ChatDao and database through providers 1 and 2.
      NotificationListenerMembersInjector.injectChatRepository(instance, (ChatRepository) AppComponentImpl.getChatRepositoryProvider(appComponentImpl).get());
      return instance;
    }

    public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Collects the two inputs a view-model component needs; ActivityComponentImpl creates a fresh
   * one for each factory or builder request.
   */
  public static final class ViewModelBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle params;

    public final AppComponentImpl appComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public ViewModelBuilderImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, SavedStateParams marker) {
      this(appComponentImpl, fragmentComponentImpl);
    }

    @Override
    public ViewModelComponentBase build() {
      // The handle is checked before the lifecycle, so a builder missing both reports the
      // SavedStateHandle first, as an IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(params, dagger.hilt.android.ViewModelLifecycle.class);
      // Passing null as the marker only picks the delegating constructor overload.
      return new ViewModelComponentImpl(appComponentImpl, fragmentComponentImpl, savedStateHandle, params, null);
    }

    @Override
    public ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects a null handle with NullPointerException; the lifecycle setter below
      // does the same and stores its value as params.
      this.savedStateHandle = (SavedStateHandle) dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelBuilderImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
      this.params = (dagger.hilt.android.ViewModelLifecycle) dagger.internal.Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public ViewModelBuilderImpl(AppComponentImpl appComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Builds the retained component; AppComponentImpl.retainedComponentBuilder() creates it, and
   * savedStateHandleHolder(...) must be called before build().
   */
  public static final class ActivityRetainedBuilderImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder module;

    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedBuilderImpl(AppComponentImpl appComponentImpl, ActivityScope marker) {
      this(appComponentImpl);
    }

    @Override
    public ActivityComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // Returns a FragmentComponentImpl typed as ActivityComponentBase; each build gives a new
      // retained component with its own cached lifecycle.
      return new FragmentComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public ActivityRetainedBuilderImpl savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder module) {
      this.module = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ActivityRetainedBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Retained component shared by the activity components created from activityComponentBuilder(). The dagger.hilt.android.internal.managers.SavedStateHandleHolder module passed
   * in is not used by initialize.
   */
  public static final class FragmentComponentImpl extends ActivityComponentBase {
    /**
     * Holds a DoubleCheck-wrapped SwitchingProvider with id 0, so the lifecycle object is created
     * on the first getActivityRetainedLifecycle() call and reused afterwards.
     */
    public dagger.internal.Provider fragmentProvider;

    /**
     * Passed to activity builders and to SwitchingProvider so children can reach this retained
     * component.
     */
    public final FragmentComponentImpl fragmentComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public FragmentComponentImpl(AppComponentImpl appComponentImpl,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder moduleParam, FragmentScope marker) {
      this(appComponentImpl, moduleParam);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider result is cast; SwitchingProvider id 0 must therefore return a dagger.hilt.android.ActivityRetainedLifecycle.
      return (dagger.hilt.android.ActivityRetainedLifecycle) fragmentProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, so several activity components can hang off one retained
      // component and share its lifecycle.
      return new ActivityComponentBuilder(appComponentImpl, fragmentComponentImpl, null);
    }

    public final void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder moduleParam) {
      this.fragmentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, fragmentComponentImpl, 0));
    }

    public FragmentComponentImpl(AppComponentImpl appComponentImpl,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder moduleParam) {
      this.appComponentImpl = appComponentImpl;
      // appComponentImpl is assigned before initialize() because the SwitchingProvider created
      // there captures it.
      initialize(moduleParam);
    }

    public static final class SwitchingProvider implements dagger.internal.Provider {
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
          // DoubleCheck calls this at most once per retained component, so
          // provideActivityRetainedLifecycle() runs once per FragmentComponentImpl.
          case 0: return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is defined; any other id throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component: owns the ApplicationContextModule and eight application-wide providers, and
   * creates the retained and service component builders that share them.
   */
  public static final class AppComponentImpl extends ApplicationComponentBase {
    /**
     * Each provider below is set in initialize() and wrapped in DoubleCheck, so its object is
     * built once, on first get(), and then shared by every child component of this graph.
     */
    public dagger.internal.Provider chatRepositoryProvider;

    public dagger.internal.Provider databaseProvider;

    public dagger.internal.Provider dataSourceProvider;

    public dagger.internal.Provider dataStoreProvider;

    public dagger.internal.Provider apiServiceProvider;

    public dagger.internal.Provider retrofitProvider;

    public dagger.internal.Provider configProvider;

    public dagger.internal.Provider translatedWordRepositoryProvider;

    /**
     * Self reference passed to every SwitchingProvider and child builder as their application
     * parent.
     */
    public final AppComponentImpl componentImpl = this;

    /**
     * Source of the Context used by the database and data-store bindings and of the Application
     * given to the two Application-based view models.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

    public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModuleParam, ModuleParams marker) {
      this(applicationModuleParam);
    }

    /**
     * These static accessors let SwitchingProvider and ViewModelProvider2 read a provider from the
     * component when get() runs instead of capturing it when they are constructed.
     */
    public static dagger.hilt.android.internal.modules.ApplicationContextModule getModule(AppComponentImpl impl) {
      return impl.applicationModule;
    }

    public static dagger.internal.Provider getApiServiceProvider(AppComponentImpl impl) {
      return impl.apiServiceProvider;
    }

    public static dagger.internal.Provider getDataSourceProvider(AppComponentImpl impl) {
      return impl.dataSourceProvider;
    }

    public static dagger.internal.Provider getDataStoreProvider(AppComponentImpl impl) {
      return impl.dataStoreProvider;
    }

    public static dagger.internal.Provider getRetrofitProvider(AppComponentImpl impl) {
      return impl.retrofitProvider;
    }

    public static dagger.internal.Provider getChatRepositoryProvider(AppComponentImpl impl) {
      return impl.chatRepositoryProvider;
    }

    public static dagger.internal.Provider getDatabaseProvider(AppComponentImpl impl) {
      return impl.databaseProvider;
    }

    public static dagger.internal.Provider getTranslatedWordRepositoryProvider(
        AppComponentImpl impl) {
      return impl.translatedWordRepositoryProvider;
    }

    public static dagger.internal.Provider getConfigProvider(AppComponentImpl impl) {
      return impl.configProvider;
    }

    @Override
    public void inject(MelroDexApplication melroDexApplication) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder whose components share this component's providers.
      return new ServiceComponentBuilder(componentImpl, null);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Returns an empty set to Hilt's FragmentGetContextFix entry point.
      return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained component made from this builder shares this component's providers but
      // caches its own lifecycle.
      return new ActivityRetainedBuilderImpl(componentImpl, null);
    }

    public final void initialize(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModuleParam) {
      // The assignment order differs from id order without effect, since each SwitchingProvider
      // looks up its dependencies through the static getters only when get() runs; dependencies
      // are 0 on 1, 1 and 7 on 2, 4 on 5 and 6 on 7, while 2 and 3 use only the module's Context.
      this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 2));
      this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
      this.chatRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
      this.dataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 3));
      this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 5));
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 4));
      this.configProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 7));
      this.translatedWordRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 6));
    }

    public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModuleParam) {
      // applicationModule is not null-checked here; AppComponentBuilder.build() has already
      // rejected a missing module.
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);
    }

    /**
     * One class serves all eight application bindings, chosen by id; initialize() wraps each
     * instance in DoubleCheck.
     */
    public static final class SwitchingProvider implements dagger.internal.Provider {
      public final AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      // Creates the application-wide binding selected by id.
      @Override
      public Object get() {
        switch (id) {
          // Worked chain: the first chatRepositoryProvider.get() runs case 0, which asks provider
          // 1 for the ChatDao; case 1 asks provider 2, and case 2 builds AppDatabase from the
          // module's Context, so a later case 7 reuses that cached database.
          case 0: return DataModule.INSTANCE.provideChatRepository((ChatDao) AppComponentImpl.getDataSourceProvider(appComponentImpl).get());

          case 1: return DataModule.INSTANCE.provideChatDao((AppDatabase) AppComponentImpl.getDatabaseProvider(appComponentImpl).get());

          case 2: return DataModule.INSTANCE.provideAppDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getModule(appComponentImpl)));

          // DataStoreViewModel casts this result to LanguageRepository, so
          // provideTranslationService has to return one or a ClassCastException follows.
          case 3: return DataModule.INSTANCE.provideTranslationService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getModule(appComponentImpl)));

          // Case 4 needs Retrofit, so the first ApiService request also triggers case 5.
          case 4: return ApiServiceModule.provideApiService((Retrofit) AppComponentImpl.getRetrofitProvider(appComponentImpl).get());

          // Case 5 takes no inputs, and DoubleCheck keeps the single Retrofit it returns.
          case 5: return RetrofitModule.provideRetrofit();

          // The config binding is cast to TranslationDao, which DataModule.provideTranslatedDao returns.
          case 6: return DataModule.INSTANCE.provideTranslationRepository((TranslationDao) AppComponentImpl.getConfigProvider(appComponentImpl).get());

          // Case 7 reads the same cached AppDatabase as case 1, so chat and translation data come
          // from one database instance.
          case 7: return DataModule.INSTANCE.provideTranslatedDao((AppDatabase) AppComponentImpl.getDatabaseProvider(appComponentImpl).get());

          // Ids outside 0 to 7 throw AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
