/*
 * Declares a single-method interface, injectApp, which receives an App instance.
 */
package com.ixlatec.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
