/*
 * Declares one method through which a Hilt component receives a NoConnectionActivity for
 * injection.
 */
package com.brilaria.core.xml_base.activity;

public interface NoConnectionActivity_GeneratedInjector {
  void injectNoConnectionActivity(NoConnectionActivity noConnectionActivity);
}
