/*
 * Declares one method through which a Hilt component receives a BaseFragment for injection.
 */
package com.brilaria.core.xml_base.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
