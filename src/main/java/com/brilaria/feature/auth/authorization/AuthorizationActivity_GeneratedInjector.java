/*
 * Single entry point through which a component fills an AuthorizationActivity's fields.
 */
package com.brilaria.feature.auth.authorization;

public interface AuthorizationActivity_GeneratedInjector {
  void injectAuthorizationActivity(AuthorizationActivity authorizationActivity);
}
