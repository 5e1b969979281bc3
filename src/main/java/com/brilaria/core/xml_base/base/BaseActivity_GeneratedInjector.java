/*
 * Declares one method through which a Hilt component receives a BaseActivity for injection.
 */
package com.brilaria.core.xml_base.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
