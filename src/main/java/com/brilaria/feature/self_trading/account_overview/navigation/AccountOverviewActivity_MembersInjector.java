/*
 * Fills the injected fields of an AccountOverviewActivity from three providers. injectMembers asks
 * each provider for a value and sets the session manager through the superclass injector. It sets
 * the theme manager and live chat helper through this class's static helpers, which assign the
 * activity's fields directly. The create overloads build the injector; the javax.inject variant
 * wraps each provider with Providers.asDaggerProvider first.
 */
package com.brilaria.feature.self_trading.account_overview.navigation;

import com.brilaria.common.AppSessionManager;
import com.brilaria.common.SessionDependableComposeActivity_MembersInjector;
import com.brilaria.core.domain.live_chat.LiveChatHelper;
import com.brilaria.core.domain.theme.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountOverviewActivity_MembersInjector implements MembersInjector<AccountOverviewActivity> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<LiveChatHelper> liveChatHelperProvider;

  public AccountOverviewActivity_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<LiveChatHelper> liveChatHelperProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.liveChatHelperProvider = liveChatHelperProvider;
  }

  public static MembersInjector<AccountOverviewActivity> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<LiveChatHelper> liveChatHelperProvider) {
    return new AccountOverviewActivity_MembersInjector(appSessionManagerProvider, themeManagerProvider, liveChatHelperProvider);
  }

  public static MembersInjector<AccountOverviewActivity> create(
      javax.inject.Provider<AppSessionManager> appSessionManagerProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<LiveChatHelper> liveChatHelperProvider) {
    return new AccountOverviewActivity_MembersInjector(Providers.asDaggerProvider(appSessionManagerProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(liveChatHelperProvider));
  }

  @Override
  public void injectMembers(AccountOverviewActivity instance) {
    // The session manager belongs to the SessionDependableComposeActivity superclass, so its
    // setter lives in that class's injector. The superclass field is set before the two fields
    // declared on this activity.
    SessionDependableComposeActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectLiveChatHelper(instance, liveChatHelperProvider.get());
  }

  /**
   * The annotation names the field this method writes. That field must be reachable from this
   * package, since it is assigned directly.
   */
  @InjectedFieldSignature("com.brilaria.feature.self_trading.account_overview.navigation.AccountOverviewActivity.themeManager")
  public static void injectThemeManager(AccountOverviewActivity instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  /**
   * Uses the same direct assignment as injectThemeManager, applied to the live chat helper field.
   */
  @InjectedFieldSignature("com.brilaria.feature.self_trading.account_overview.navigation.AccountOverviewActivity.liveChatHelper")
  public static void injectLiveChatHelper(AccountOverviewActivity instance,
      LiveChatHelper liveChatHelper) {
    instance.liveChatHelper = liveChatHelper;
  }
}
