/*
 * Declares the Dagger component tree for the app: a singleton root, an activity-retained level
 * beneath it, then activity, fragment and view levels, plus separate branches for services,
 * ViewModels and the app's own binding scope. Each level is an abstract class whose annotation
 * lists the modules it installs and whose implemented interfaces decide which Android classes it
 * can inject and which entry points outside code may call on it. Parents and children are joined
 * by small builder modules: each one names a child in its subcomponents attribute and binds that
 * child's Builder to a library builder type, so the library's component managers can open the next
 * level without knowing these classes. Control runs downward: the application injects from
 * SingletonC, activities reach ActivityC through ActivityRetainedC, fragments reach FragmentC
 * through ActivityC, and ViewModels are created through ViewModelC builders held by
 * ActivityRetainedC.
 */
package com.ixlatec.app;

import com.ixlatec.app.di.AnalyticsModule;
import com.ixlatec.app.di.AndroidModule;
import com.ixlatec.app.di.AppModule;
import com.ixlatec.app.di.CacheModule;
import com.ixlatec.app.di.CoroutinesModule;
import com.ixlatec.app.di.FormatterModule;
import com.ixlatec.app.di.GlideModule;
import com.ixlatec.app.di.InAppUpdateModule;
import com.ixlatec.app.di.LanguageModule;
import com.ixlatec.app.di.ManagerModule;
import com.ixlatec.app.di.NotificationsModule;
import com.ixlatec.app.di.RepositoryModule;
import com.ixlatec.app.di.RestApiModule;
import com.ixlatec.app.di.ServiceModule;
import com.ixlatec.app.di.SocketModule;
import com.ixlatec.app.di.UploadModule;
import com.ixlatec.app.di.UtilModule;
import com.ixlatec.trade.app.service.MessagingModule;
import com.ixlatec.trade.app.service.MessagingService_GeneratedInjector;
import com.quararo.common.country_picker.CountryPickerViewModel_HiltModules;
import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel_HiltModules;
import com.brilaria.common.ActivityCompose_GeneratedInjector;
import com.brilaria.common.SessionDependableComposeActivity_GeneratedInjector;
import com.brilaria.common.crash_activity.CustomCrashActivity_GeneratedInjector;
import com.brilaria.core.database.di.DataBaseModule;
import com.brilaria.core.network.di.module.AnalyticsApiModule;
import com.brilaria.core.network.di.module.CalendarEventsApiModule;
import com.brilaria.core.network.di.module.ForexNetworkApiClientModule;
import com.brilaria.core.network.di.module.HistoricalDataApiModule;
import com.brilaria.core.network.di.module.MarketplaceApiModule;
import com.brilaria.core.network.di.module.NetworkClientModule;
import com.brilaria.core.network.di.module.NetworkModule;
import com.brilaria.core.network.di.module.TraderRoomApiModule;
import com.brilaria.core.network.di.module.TradingCentralCalendarEventsApiModule;
import com.brilaria.core.preferences_store.di.ForexPreferencesModule;
import com.brilaria.core.xml_base.UploadDocumentExampleModule;
import com.brilaria.core.xml_base.XmlModule;
import com.brilaria.core.xml_base.activity.AppActivity_GeneratedInjector;
import com.brilaria.core.xml_base.activity.NoConnectionActivity_GeneratedInjector;
import com.brilaria.core.xml_base.base.BaseActivity;
import com.brilaria.core.xml_base.base.BaseActivity_GeneratedInjector;
import com.brilaria.core.xml_base.base.BaseFragment_GeneratedInjector;
import com.brilaria.core.xml_base.binding.AppBindingComponent;
import com.brilaria.core.xml_base.binding.AppBindingComponentBuilder;
import com.brilaria.core.xml_base.binding.AppBindingEntryPoint;
import com.brilaria.core.xml_base.binding.BindingScope;
import com.brilaria.data.di.DataModule;
import com.brilaria.deeplinking.di.DeeplinkModule;
import com.brilaria.feature.auth.authorization.AuthorizationActivity_GeneratedInjector;
import com.brilaria.feature.auth.authorization.AuthorizationScreenViewModel_HiltModules;
import com.brilaria.feature.auth.authorization.AuthorizationViewModel_HiltModules;
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryValidationViewModel_HiltModules;
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryVerificationViewModel_HiltModules;
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel_HiltModules;
import com.brilaria.feature.auth.login.validation.LoginValidationViewModel_HiltModules;
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeBottomSheetViewModel_HiltModules;
import com.brilaria.feature.auth.registration.personal_data.RegistrationPersonalDataViewModel_HiltModules;
import com.brilaria.feature.auth.registration.residence_country.RegistrationCountryViewModel_HiltModules;
import com.brilaria.feature.auth.registration.validation.RegistrationValidationViewModel_HiltModules;
import com.brilaria.feature.auth.registration.verification.RegistrationVerificationViewModel_HiltModules;
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel_HiltModules;
import com.brilaria.feature.auth.shared_data.password.AuthorizationPasswordViewModel_HiltModules;
import com.brilaria.feature.copy_trading.copy_rules.CopyRuleDetailsViewModel_HiltModules;
import com.brilaria.feature.copy_trading.copy_rules.CopyRulesViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.LeadersViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.calculator.CalculatorSheetViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.filters.advanced.AdvancedFilterViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.LeaderOverviewViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet.AllInstrumentsBottomSheetViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts.ActiveAccountsTabViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts.ArchivedAccountsTabViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.OverviewTabViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.ReviewsTabViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders.SimilarLeadersTabViewModel_HiltModules;
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.TradesTabViewModel_HiltModules;
import com.brilaria.feature.copy_trading.main.CopyTradingActivity_GeneratedInjector;
import com.brilaria.feature.copy_trading.main.CopyTradingViewModel_HiltModules;
import com.brilaria.feature.copy_trading.main.components.ForexBottomBarViewModel_HiltModules;
import com.brilaria.feature.launcher.Markets4YouLinkingLauncherActivity_GeneratedInjector;
import com.brilaria.feature.launcher.Share4YouLinkingLauncherActivity_GeneratedInjector;
import com.brilaria.feature.launcher.vm.LinkingLauncherViewModel_HiltModules;
import com.brilaria.feature.orders.OrderDetailsViewModel_HiltModules;
import com.brilaria.feature.orders.OrdersViewModel_HiltModules;
import com.brilaria.feature.orders.bottomsheets.PartialCloseBottomSheetViewModel_HiltModules;
import com.brilaria.feature.orders.bottomsheets.TpSlBottomSheetViewModel_HiltModules;
import com.brilaria.feature.orders.bottomsheets.TradeIfBottomSheetViewModel_HiltModules;
import com.brilaria.feature.profile.about_us.AboutUsViewModel_HiltModules;
import com.brilaria.feature.profile.accounts.copy_my_accounts.CopyMyAccountsViewModel_HiltModules;
import com.brilaria.feature.profile.accounts.my_accounts.SelfMyAccountsViewModel_HiltModules;
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationTypeViewModel_HiltModules;
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationViewModel_HiltModules;
import com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds.AddDemoFundsViewModel_HiltModules;
import com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.StopLossViewModel_HiltModules;
import com.brilaria.feature.profile.agreements.AgreementsViewModel_HiltModules;
import com.brilaria.feature.profile.call_us.CallUsViewModel_HiltModules;
import com.brilaria.feature.profile.kyc.documents.KycDocumentsViewModel_HiltModules;
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel_HiltModules;
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel_HiltModules;
import com.brilaria.feature.profile.messages.MessagesViewModel_HiltModules;
import com.brilaria.feature.profile.messages.messages_details.MessagesDetailsViewModel_HiltModules;
import com.brilaria.feature.profile.notifications.NotificationSettingsViewModel_HiltModules;
import com.brilaria.feature.profile.privacy_security.PrivacySecurityViewModel_HiltModules;
import com.brilaria.feature.profile.privacy_security.change_password.ChangePasswordViewModel_HiltModules;
import com.brilaria.feature.profile.privacy_security.passcode.PasscodeActivity_GeneratedInjector;
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.PasscodeViewModel_HiltModules;
import com.brilaria.feature.profile.profile_details.ProfileDetailsViewModel_HiltModules;
import com.brilaria.feature.profile.profile_screen.ProfileViewModel_HiltModules;
import com.brilaria.feature.profile.settings.SettingsViewModel_HiltModules;
import com.brilaria.feature.profile.settings.chart_cache.ChartCacheViewModel_HiltModules;
import com.brilaria.feature.profile.settings.language.LanguageViewModel_HiltModules;
import com.brilaria.feature.profile.support.SupportBottomSheetViewModel_HiltModules;
import com.brilaria.feature.profile.trading_preferences.TradingPreferencesViewModel_HiltModules;
import com.brilaria.feature.profile.verification.address.AddressVerificationViewModel_HiltModules;
import com.brilaria.feature.profile.verification.email.EmailVerificationCodeViewModel_HiltModules;
import com.brilaria.feature.profile.verification.email.EmailVerificationViewModel_HiltModules;
import com.brilaria.feature.profile.verification.phone.PhoneVerificationCodeViewModel_HiltModules;
import com.brilaria.feature.profile.verification.phone.PhoneVerificationViewModel_HiltModules;
import com.brilaria.feature.profile.verification_status.VerificationStatusActivity_GeneratedInjector;
import com.brilaria.feature.profile.verification_status.status.VerificationStatusFragment_GeneratedInjector;
import com.brilaria.feature.profile.verification_status.status.VerificationStatusViewModel_HiltModules;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentBottomSheetFragment_GeneratedInjector;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentFragment_GeneratedInjector;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel_HiltModules;
import com.brilaria.feature.profile.verification_status.status.upload_document_id.UploadDocumentIdFragment_GeneratedInjector;
import com.brilaria.feature.profile.verification_status.status.upload_document_id.UploadDocumentIdViewModel_HiltModules;
import com.brilaria.feature.self_trading.account_overview.AccountOverviewViewModel_HiltModules;
import com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountOverviewReportViewModel_HiltModules;
import com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountRenameViewModel_HiltModules;
import com.brilaria.feature.self_trading.account_overview.navigation.AccountOverviewActivity_GeneratedInjector;
import com.brilaria.feature.self_trading.discovery.components.DiscoveryViewModel_HiltModules;
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframePickerViewModel_HiltModules;
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker.NewsTrendPickerViewModel_HiltModules;
import com.brilaria.feature.self_trading.discovery.components.calendar.DiscoveryCalendarViewModel_HiltModules;
import com.brilaria.feature.self_trading.discovery.components.news.DiscoveryNewsListViewModel_HiltModules;
import com.brilaria.feature.self_trading.discovery.components.trade_ideas.DiscoveryTradeIdeasViewModel_HiltModules;
import com.brilaria.feature.self_trading.home.screen.HomeViewModel_HiltModules;
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel_HiltModules;
import com.brilaria.feature.self_trading.instrument_info.instrument_info.InstrumentInfoViewModel_HiltModules;
import com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel_HiltModules;
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel_HiltModules;
import com.brilaria.feature.webview.WebviewViewModel_HiltModules;
import com.brilaria.remote_config.di.FirebaseRemoteConfigModule;
import com.trading.feature.self_trading.main.MainActivity_GeneratedInjector;
import com.trading.feature.self_trading.main.MainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace that holds the nested component and module declarations together. The
 * nested names are what the rest of the wiring refers to, so renaming one means changing every
 * module list and every builder module that mentions it.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type that Dagger
   * reads from its annotations, and nothing here keeps instance state.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AnalyticsApiModule.class,
          AnalyticsModule.class,
          AndroidModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          AppBindingCBuilderModule.class,
          ServiceCBuilderModule.class,
          CacheModule.class,
          CalendarEventsApiModule.class,
          CoroutinesModule.class,
          DataBaseModule.class,
          DataModule.class,
          DeeplinkModule.class,
          FirebaseRemoteConfigModule.class,
          ForexNetworkApiClientModule.class,
          ForexPreferencesModule.class,
          FormatterModule.class,
          HistoricalDataApiModule.class,
          InAppUpdateModule.class,
          LanguageModule.class,
          ManagerModule.class,
          MarketplaceApiModule.class,
          MessagingModule.class,
          NetworkClientModule.class,
          NetworkModule.class,
          NotificationsModule.class,
          RepositoryModule.class,
          RestApiModule.class,
          ServiceModule.class,
          SocketModule.class,
          TraderRoomApiModule.class,
          TradingCentralCalendarEventsApiModule.class,
          UploadDocumentExampleModule.class,
          UploadModule.class,
          UtilModule.class,
          com.brilaria.core.util.di.UtilModule.class,
          XmlModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      GlideModule.GlideModuleEntryPoint,
      BaseActivity.BaseActivityEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Makes ViewModelC a child of whichever component installs this module. Only ActivityRetainedC
   * lists it, so each ViewModelC sits under an activity-retained graph rather than under an
   * activity, and sees retained and singleton bindings but nothing from ActivityC or FragmentC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder under the library's ViewModelComponentBuilder type. The ViewModel
     * factory asks for that generic type, so without this binding it could not open a ViewModelC
     * and no injected ViewModel could be created.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is a direct child of the root and a service's graph holds
   * only singleton bindings plus its own service-scoped ones.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager, which SingletonC serves through its
     * ServiceComponentBuilderEntryPoint, obtain a ServiceC builder by the generic
     * ServiceComponentBuilder type when a service such as the messaging service is injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the level between the application and
   * individual activities; bindings scoped there outlive an activity instance while still being
   * separate per retained graph.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through its ActivityRetainedComponentBuilderEntryPoint,
     * which is how the retained component manager starts a new retained graph; without the binding
     * that entry point would have nothing to return and the build would fail.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ActivityC sees every binding from the retained level
   * and the root, but ActivityC instances for different activities do not share activity-scoped
   * objects.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC hands this builder out through ActivityComponentBuilderEntryPoint;
     * ActivityComponentManager calls it once per activity instance to build that activity's
     * ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC hangs below a fragment and can reach
   * fragment, activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC publishes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how a view inside
     * a fragment gets a graph that includes the fragment's bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC the view-level graph for views attached directly to an
   * activity; such views see activity bindings but nothing fragment-scoped.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ActivityC publishes this builder through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, so a view hosted by an activity without
     * a fragment resolves its graph from this binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from the graph of the activity that hosts
   * the fragment and shares that activity's ActivityScoped objects.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains the builder through ActivityC's
     * FragmentComponentBuilderEntryPoint; a fragment can therefore only be injected once its host
     * activity's component exists.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so AppBindingC is a root-level child parallel to ActivityRetainedC
   * and ServiceC, seeing only singleton bindings and its own BindingScope ones.
   */
  @Module(
      subcomponents = AppBindingC.class
  )
  abstract interface AppBindingCBuilderModule {
    /**
     * Binds AppBindingC.Builder to the AppBindingComponentBuilder type, so code that asks for that
     * builder type gets one for this child without naming AppBindingC itself.
     */
    @Binds
    AppBindingComponentBuilder bind(AppBindingC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityCompose_GeneratedInjector,
      SessionDependableComposeActivity_GeneratedInjector,
      CustomCrashActivity_GeneratedInjector,
      AppActivity_GeneratedInjector,
      NoConnectionActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      AuthorizationActivity_GeneratedInjector,
      CopyTradingActivity_GeneratedInjector,
      Markets4YouLinkingLauncherActivity_GeneratedInjector,
      Share4YouLinkingLauncherActivity_GeneratedInjector,
      PasscodeActivity_GeneratedInjector,
      VerificationStatusActivity_GeneratedInjector,
      AccountOverviewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder type the two bindings of ActivityCBuilderModule refer to; extending
    // ActivityComponentBuilder is what lets it stand in for the library's generic activity
    // builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      VerificationStatusFragment_GeneratedInjector,
      UploadDocumentBottomSheetFragment_GeneratedInjector,
      UploadDocumentFragment_GeneratedInjector,
      UploadDocumentIdFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Referenced by FragmentCBuilderModule; extending FragmentComponentBuilder lets
     * FragmentComponentManager drive it by the generic builder type.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level graph for views attached to an activity; it installs no modules of its own, so a
   * view injected here sees only activity, retained and singleton bindings plus any ViewScoped
   * ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Referenced by ViewCBuilderModule; extending ViewComponentBuilder is what lets
     * ViewComponentManager open this graph.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Referenced by ViewWithFragmentCBuilderModule; extending ViewWithFragmentComponentBuilder
     * lets the view component manager build it by the generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.BindsModule.class,
          AccountCreationTypeViewModel_HiltModules.BindsModule.class,
          AccountCreationViewModel_HiltModules.BindsModule.class,
          AccountOverviewReportViewModel_HiltModules.BindsModule.class,
          AccountOverviewViewModel_HiltModules.BindsModule.class,
          AccountRenameViewModel_HiltModules.BindsModule.class,
          ActiveAccountsTabViewModel_HiltModules.BindsModule.class,
          AddDemoFundsViewModel_HiltModules.BindsModule.class,
          AddressVerificationViewModel_HiltModules.BindsModule.class,
          AdvancedFilterViewModel_HiltModules.BindsModule.class,
          AgreementsViewModel_HiltModules.BindsModule.class,
          AllInstrumentsBottomSheetViewModel_HiltModules.BindsModule.class,
          ArchivedAccountsTabViewModel_HiltModules.BindsModule.class,
          AuthorizationPasswordViewModel_HiltModules.BindsModule.class,
          AuthorizationScreenViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          CalculatorSheetViewModel_HiltModules.BindsModule.class,
          CallUsViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChartCacheViewModel_HiltModules.BindsModule.class,
          CopyMyAccountsViewModel_HiltModules.BindsModule.class,
          CopyRuleDetailsViewModel_HiltModules.BindsModule.class,
          CopyRuleSheetViewModel_HiltModules.BindsModule.class,
          CopyRulesViewModel_HiltModules.BindsModule.class,
          CopyTradingViewModel_HiltModules.BindsModule.class,
          CountryPickerViewModel_HiltModules.BindsModule.class,
          DiscoveryCalendarViewModel_HiltModules.BindsModule.class,
          DiscoveryNewsListViewModel_HiltModules.BindsModule.class,
          DiscoveryTradeIdeasViewModel_HiltModules.BindsModule.class,
          DiscoveryViewModel_HiltModules.BindsModule.class,
          EmailVerificationCodeViewModel_HiltModules.BindsModule.class,
          EmailVerificationViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          ForexBottomBarViewModel_HiltModules.BindsModule.class,
          com.trading.feature.self_trading.main.components.ForexBottomBarViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InstrumentInfoViewModel_HiltModules.BindsModule.class,
          InstrumentListViewModel_HiltModules.BindsModule.class,
          InstrumentOverviewViewModel_HiltModules.BindsModule.class,
          InvitationCodeBottomSheetViewModel_HiltModules.BindsModule.class,
          KycDocumentsViewModel_HiltModules.BindsModule.class,
          KycQuestionnaireViewModel_HiltModules.BindsModule.class,
          KycVerificationViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LeaderOverviewViewModel_HiltModules.BindsModule.class,
          LeadersBaseListViewModel_HiltModules.BindsModule.class,
          LeadersViewModel_HiltModules.BindsModule.class,
          LinkingLauncherViewModel_HiltModules.BindsModule.class,
          LoginRecoveryValidationViewModel_HiltModules.BindsModule.class,
          LoginRecoveryVerificationViewModel_HiltModules.BindsModule.class,
          LoginRecoveryViewModel_HiltModules.BindsModule.class,
          LoginValidationViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessagesDetailsViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          NewsTimeframePickerViewModel_HiltModules.BindsModule.class,
          NewsTrendPickerViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          OverviewTabViewModel_HiltModules.BindsModule.class,
          PartialCloseBottomSheetViewModel_HiltModules.BindsModule.class,
          PasscodeViewModel_HiltModules.BindsModule.class,
          PhoneVerificationCodeViewModel_HiltModules.BindsModule.class,
          PhoneVerificationViewModel_HiltModules.BindsModule.class,
          PrivacySecurityViewModel_HiltModules.BindsModule.class,
          ProfileDetailsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegistrationCountryViewModel_HiltModules.BindsModule.class,
          RegistrationPersonalDataViewModel_HiltModules.BindsModule.class,
          RegistrationValidationViewModel_HiltModules.BindsModule.class,
          RegistrationVerificationViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          ReviewsTabViewModel_HiltModules.BindsModule.class,
          SelfMyAccountsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SimilarLeadersTabViewModel_HiltModules.BindsModule.class,
          StopLossViewModel_HiltModules.BindsModule.class,
          SupportBottomSheetViewModel_HiltModules.BindsModule.class,
          TpSlBottomSheetViewModel_HiltModules.BindsModule.class,
          TradeIfBottomSheetViewModel_HiltModules.BindsModule.class,
          TradesTabViewModel_HiltModules.BindsModule.class,
          TradingChartViewModel_HiltModules.BindsModule.class,
          TradingPreferencesViewModel_HiltModules.BindsModule.class,
          UploadDocumentIdViewModel_HiltModules.BindsModule.class,
          UploadDocumentViewModel_HiltModules.BindsModule.class,
          VerificationStatusViewModel_HiltModules.BindsModule.class,
          WebviewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Referenced by ViewModelCBuilderModule; extending ViewModelComponentBuilder lets
    // HiltViewModelFactory start a fresh ViewModelC for each ViewModel it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service-level graph built directly under SingletonC; it injects only the messaging service
   * listed here, so a service needing injection has to add its injector interface to this class.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Referenced by ServiceCBuilderModule; extending ServiceComponentBuilder lets
     * ServiceComponentManager build it by the generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.KeyModule.class,
          AccountCreationTypeViewModel_HiltModules.KeyModule.class,
          AccountCreationViewModel_HiltModules.KeyModule.class,
          AccountOverviewReportViewModel_HiltModules.KeyModule.class,
          AccountOverviewViewModel_HiltModules.KeyModule.class,
          AccountRenameViewModel_HiltModules.KeyModule.class,
          ActiveAccountsTabViewModel_HiltModules.KeyModule.class,
          AddDemoFundsViewModel_HiltModules.KeyModule.class,
          AddressVerificationViewModel_HiltModules.KeyModule.class,
          AdvancedFilterViewModel_HiltModules.KeyModule.class,
          AgreementsViewModel_HiltModules.KeyModule.class,
          AllInstrumentsBottomSheetViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArchivedAccountsTabViewModel_HiltModules.KeyModule.class,
          AuthorizationPasswordViewModel_HiltModules.KeyModule.class,
          AuthorizationScreenViewModel_HiltModules.KeyModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          CalculatorSheetViewModel_HiltModules.KeyModule.class,
          CallUsViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChartCacheViewModel_HiltModules.KeyModule.class,
          CopyMyAccountsViewModel_HiltModules.KeyModule.class,
          CopyRuleDetailsViewModel_HiltModules.KeyModule.class,
          CopyRuleSheetViewModel_HiltModules.KeyModule.class,
          CopyRulesViewModel_HiltModules.KeyModule.class,
          CopyTradingViewModel_HiltModules.KeyModule.class,
          CountryPickerViewModel_HiltModules.KeyModule.class,
          DiscoveryCalendarViewModel_HiltModules.KeyModule.class,
          DiscoveryNewsListViewModel_HiltModules.KeyModule.class,
          DiscoveryTradeIdeasViewModel_HiltModules.KeyModule.class,
          DiscoveryViewModel_HiltModules.KeyModule.class,
          EmailVerificationCodeViewModel_HiltModules.KeyModule.class,
          EmailVerificationViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          ForexBottomBarViewModel_HiltModules.KeyModule.class,
          com.trading.feature.self_trading.main.components.ForexBottomBarViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InstrumentInfoViewModel_HiltModules.KeyModule.class,
          InstrumentListViewModel_HiltModules.KeyModule.class,
          InstrumentOverviewViewModel_HiltModules.KeyModule.class,
          InvitationCodeBottomSheetViewModel_HiltModules.KeyModule.class,
          KycDocumentsViewModel_HiltModules.KeyModule.class,
          KycQuestionnaireViewModel_HiltModules.KeyModule.class,
          KycVerificationViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LeaderOverviewViewModel_HiltModules.KeyModule.class,
          LeadersBaseListViewModel_HiltModules.KeyModule.class,
          LeadersViewModel_HiltModules.KeyModule.class,
          LinkingLauncherViewModel_HiltModules.KeyModule.class,
          LoginRecoveryValidationViewModel_HiltModules.KeyModule.class,
          LoginRecoveryVerificationViewModel_HiltModules.KeyModule.class,
          LoginRecoveryViewModel_HiltModules.KeyModule.class,
          LoginValidationViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessagesDetailsViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          NewsTimeframePickerViewModel_HiltModules.KeyModule.class,
          NewsTrendPickerViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          OverviewTabViewModel_HiltModules.KeyModule.class,
          PartialCloseBottomSheetViewModel_HiltModules.KeyModule.class,
          PasscodeViewModel_HiltModules.KeyModule.class,
          PhoneVerificationCodeViewModel_HiltModules.KeyModule.class,
          PhoneVerificationViewModel_HiltModules.KeyModule.class,
          PrivacySecurityViewModel_HiltModules.KeyModule.class,
          ProfileDetailsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegistrationCountryViewModel_HiltModules.KeyModule.class,
          RegistrationPersonalDataViewModel_HiltModules.KeyModule.class,
          RegistrationValidationViewModel_HiltModules.KeyModule.class,
          RegistrationVerificationViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          ReviewsTabViewModel_HiltModules.KeyModule.class,
          SelfMyAccountsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SimilarLeadersTabViewModel_HiltModules.KeyModule.class,
          StopLossViewModel_HiltModules.KeyModule.class,
          SupportBottomSheetViewModel_HiltModules.KeyModule.class,
          TpSlBottomSheetViewModel_HiltModules.KeyModule.class,
          TradeIfBottomSheetViewModel_HiltModules.KeyModule.class,
          TradesTabViewModel_HiltModules.KeyModule.class,
          TradingChartViewModel_HiltModules.KeyModule.class,
          TradingPreferencesViewModel_HiltModules.KeyModule.class,
          UploadDocumentIdViewModel_HiltModules.KeyModule.class,
          UploadDocumentViewModel_HiltModules.KeyModule.class,
          VerificationStatusViewModel_HiltModules.KeyModule.class,
          WebviewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Referenced by ActivityRetainedCBuilderModule and returned through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint; extending ActivityRetainedComponentBuilder is
    // what makes that binding type-check.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * App-defined component under SingletonC, scoped with the app's own BindingScope annotation; it
   * installs no modules, so everything it exposes through AppBindingComponent and
   * AppBindingEntryPoint comes from singleton bindings or from classes scoped to BindingScope.
   */
  @Subcomponent
  @BindingScope
  public abstract static class AppBindingC implements AppBindingComponent, AppBindingEntryPoint,
      GeneratedComponent {
    /**
     * Referenced by AppBindingCBuilderModule; extending AppBindingComponentBuilder is what allows
     * it to be bound under that type, so callers obtain this child through the builder interface
     * alone.
     */
    @Subcomponent.Builder
    interface Builder extends AppBindingComponentBuilder {
    }
  }
}
