/*
 * Builds AuthorizationScreenViewModel with no dependencies; one shared factory serves every
 * request, while each get returns a new view model.
 */
package com.brilaria.feature.auth.authorization;

import dagger.internal.Factory;

public final class AuthorizationScreenViewModel_Factory implements Factory<AuthorizationScreenViewModel> {
  @Override
  public AuthorizationScreenViewModel get() {
    return newInstance();
  }

  public static AuthorizationScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationScreenViewModel newInstance() {
    return new AuthorizationScreenViewModel();
  }

  /**
   * Class initialization of this holder creates the shared factory once, on the first create call.
   */
  private static final class InstanceHolder {
    static final AuthorizationScreenViewModel_Factory INSTANCE = new AuthorizationScreenViewModel_Factory();
  }
}
