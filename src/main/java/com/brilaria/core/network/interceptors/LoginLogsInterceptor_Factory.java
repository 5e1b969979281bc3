/*
 * Creates LoginLogsInterceptor instances, which need no dependencies. create() always returns the
 * one shared factory held by InstanceHolder, while each get() still builds a new interceptor.
 */
package com.brilaria.core.network.interceptors;

import dagger.internal.Factory;

public final class LoginLogsInterceptor_Factory implements Factory<LoginLogsInterceptor> {
  @Override
  public LoginLogsInterceptor get() {
    return newInstance();
  }

  public static LoginLogsInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginLogsInterceptor newInstance() {
    return new LoginLogsInterceptor();
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, and class initialization
   * makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    static final LoginLogsInterceptor_Factory INSTANCE = new LoginLogsInterceptor_Factory();
  }
}
