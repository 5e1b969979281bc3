/*
 * Declares one method through which a Hilt component receives an AppActivity for injection.
 */
package com.brilaria.core.xml_base.activity;

public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
