/*
 * Lets Dagger create MessagesDateFormatter, which has no dependencies. create returns one shared
 * factory, and each get call builds a new formatter.
 */
package com.brilaria.core.domain.messages.mapper;

import dagger.internal.Factory;

/**
 * Factory for building MessagesDateFormatter
 * with injected dependencies for DI system
 */
public final class MessagesDateFormatter_Factory implements Factory<MessagesDateFormatter> {
  @Override
  public MessagesDateFormatter get() {
    return newInstance();
  }

  public static MessagesDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesDateFormatter newInstance() {
    return new MessagesDateFormatter();
  }

  /**
   * This class is loaded on the first create call, which makes the shared factory lazy and single.
   */
  private static final class InstanceHolder {
    static final MessagesDateFormatter_Factory INSTANCE = new MessagesDateFormatter_Factory();
  }
}
