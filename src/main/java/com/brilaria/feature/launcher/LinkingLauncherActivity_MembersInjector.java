/*
 * Fills nine fields of an existing LinkingLauncherActivity with values pulled from Providers that
 * are stored when the injector is built. A caller gets an injector from one of the create()
 * overloads, passing Dagger providers directly or javax.inject providers that are wrapped, and
 * then calls injectMembers on the activity. The injector's only state is its final provider
 * references, so one injector can serve many activities. The static inject methods each assign one
 * field and can also be called on their own with values already in hand.
 */
package com.brilaria.feature.launcher;

import com.brilaria.common.di.VersionName;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager;
import com.brilaria.core.domain.messaging.MessagingHelper;
import com.brilaria.core.domain.session.service.SessionService;
import com.brilaria.core.domain.webview.WebViewRepository;
import com.brilaria.deeplinking.DeepLinkingService;
import com.brilaria.feature.launcher.utils.FirebaseInAppMessagingHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkingLauncherActivity_MembersInjector implements MembersInjector<LinkingLauncherActivity> {
  // Providers are held rather than values, so every injectMembers call asks each provider again;
  // whether it returns the same object depends on that provider's binding.
  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider;

  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  // This is a plain String provider; the @VersionName qualifier on injectVersionName marks which
  // String binding belongs in the versionName field.
  private final Provider<String> versionNameProvider;

  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<WebViewRepository> webViewRepositoryProvider;

  private final Provider<MessagingHelper> messagingHelperProvider;

  // No argument is checked for null, so a null provider shows up only later, as a
  // NullPointerException when injectMembers calls its get().
  public LinkingLauncherActivity_MembersInjector(
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<String> versionNameProvider, Provider<FlavorProvider> flavorProvider,
      Provider<WebViewRepository> webViewRepositoryProvider,
      Provider<MessagingHelper> messagingHelperProvider) {
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseInAppMessagingHelperProvider = firebaseInAppMessagingHelperProvider;
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.versionNameProvider = versionNameProvider;
    this.flavorProvider = flavorProvider;
    this.webViewRepositoryProvider = webViewRepositoryProvider;
    this.messagingHelperProvider = messagingHelperProvider;
  }

  // This overload takes providers that are already Dagger's own Provider type and passes them to
  // the constructor unchanged.
  public static MembersInjector<LinkingLauncherActivity> create(
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<String> versionNameProvider, Provider<FlavorProvider> flavorProvider,
      Provider<WebViewRepository> webViewRepositoryProvider,
      Provider<MessagingHelper> messagingHelperProvider) {
    return new LinkingLauncherActivity_MembersInjector(inAppUpdateManagerProvider, authRepositoryProvider, firebaseInAppMessagingHelperProvider, deepLinkingServiceProvider, sessionServiceProvider, versionNameProvider, flavorProvider, webViewRepositoryProvider, messagingHelperProvider);
  }

  // This overload takes javax.inject providers and adapts each one with
  // Providers.asDaggerProvider, so the constructor only ever sees one provider type.
  public static MembersInjector<LinkingLauncherActivity> create(
      javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider,
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<SessionService> sessionServiceProvider,
      javax.inject.Provider<String> versionNameProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider,
      javax.inject.Provider<WebViewRepository> webViewRepositoryProvider,
      javax.inject.Provider<MessagingHelper> messagingHelperProvider) {
    return new LinkingLauncherActivity_MembersInjector(Providers.asDaggerProvider(inAppUpdateManagerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(firebaseInAppMessagingHelperProvider), Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(sessionServiceProvider), Providers.asDaggerProvider(versionNameProvider), Providers.asDaggerProvider(flavorProvider), Providers.asDaggerProvider(webViewRepositoryProvider), Providers.asDaggerProvider(messagingHelperProvider));
  }

  // Fields are resolved and set one at a time in a fixed order, from the update manager to the
  // messaging helper. If a provider's get() throws, the fields before it are already assigned and
  // the fields after it stay unset.
  @Override
  public void injectMembers(LinkingLauncherActivity instance) {
    injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectFirebaseInAppMessagingHelper(instance, firebaseInAppMessagingHelperProvider.get());
    injectDeepLinkingService(instance, deepLinkingServiceProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectVersionName(instance, versionNameProvider.get());
    injectFlavorProvider(instance, flavorProvider.get());
    injectWebViewRepository(instance, webViewRepositoryProvider.get());
    injectMessagingHelper(instance, messagingHelperProvider.get());
  }

  // The annotation records the fully qualified name of the target field. The body writes that
  // field directly, so the field must not be private on LinkingLauncherActivity.
  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.inAppUpdateManager")
  public static void injectInAppUpdateManager(LinkingLauncherActivity instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.authRepository")
  public static void injectAuthRepository(LinkingLauncherActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.firebaseInAppMessagingHelper")
  public static void injectFirebaseInAppMessagingHelper(LinkingLauncherActivity instance,
      FirebaseInAppMessagingHelper firebaseInAppMessagingHelper) {
    instance.firebaseInAppMessagingHelper = firebaseInAppMessagingHelper;
  }

  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.deepLinkingService")
  public static void injectDeepLinkingService(LinkingLauncherActivity instance,
      DeepLinkingService deepLinkingService) {
    instance.deepLinkingService = deepLinkingService;
  }

  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.sessionService")
  public static void injectSessionService(LinkingLauncherActivity instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  // @VersionName on this method ties the String parameter to the qualified version-name binding
  // rather than to any other String in the graph.
  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.versionName")
  @VersionName
  public static void injectVersionName(LinkingLauncherActivity instance, String versionName) {
    instance.versionName = versionName;
  }

  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.flavorProvider")
  public static void injectFlavorProvider(LinkingLauncherActivity instance,
      FlavorProvider flavorProvider) {
    instance.flavorProvider = flavorProvider;
  }

  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.webViewRepository")
  public static void injectWebViewRepository(LinkingLauncherActivity instance,
      WebViewRepository webViewRepository) {
    instance.webViewRepository = webViewRepository;
  }

  // This is the last field written by injectMembers, so it is set only after all eight earlier
  // providers have returned.
  @InjectedFieldSignature("com.brilaria.feature.launcher.LinkingLauncherActivity.messagingHelper")
  public static void injectMessagingHelper(LinkingLauncherActivity instance,
      MessagingHelper messagingHelper) {
    instance.messagingHelper = messagingHelper;
  }
}
