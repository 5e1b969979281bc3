/*
 * Interface whose single method performs field injection into a MessagingService instance.
 */
package com.ixlatec.trade.app.service;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
