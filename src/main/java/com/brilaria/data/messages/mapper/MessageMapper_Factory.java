/*
 * Builds a MessageMapper from a MessagesDateFormatter obtained through a provider. get() resolves
 * the formatter and passes it to newInstance, which calls the MessageMapper constructor, so every
 * get() returns a new mapper. The javax.inject create overload wraps its argument before reaching
 * the same constructor.
 */
package com.brilaria.data.messages.mapper;

import com.brilaria.core.domain.messages.mapper.MessagesDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<MessagesDateFormatter> messagesDateFormatterProvider;

  public MessageMapper_Factory(
      Provider<MessagesDateFormatter> messagesDateFormatterProvider) {
    this.messagesDateFormatterProvider = messagesDateFormatterProvider;
  }

  @Override
  public MessageMapper get() {
    // The formatter provider is queried on every call, so each mapper gets whatever formatter the
    // graph yields at that time.
    return newInstance(messagesDateFormatterProvider.get());
  }

  public static MessageMapper_Factory create(
      javax.inject.Provider<MessagesDateFormatter> messagesDateFormatterProvider) {
    return new MessageMapper_Factory(Providers.asDaggerProvider(messagesDateFormatterProvider));
  }

  public static MessageMapper_Factory create(
      Provider<MessagesDateFormatter> messagesDateFormatterProvider) {
    return new MessageMapper_Factory(messagesDateFormatterProvider);
  }

  /**
   * Usable directly, for example in tests, to build a mapper from an existing formatter without
   * any provider.
   */
  public static MessageMapper newInstance(MessagesDateFormatter messagesDateFormatter) {
    return new MessageMapper(messagesDateFormatter);
  }
}
