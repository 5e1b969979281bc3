/*
 * Builds DocumentTypeHelper instances for Dagger. get asks the held provider for a Context on each
 * call and passes it to newInstance, which calls the constructor directly. The two create
 * overloads accept either a dagger or a javax.inject provider, and wrap the latter with
 * Providers.asDaggerProvider first.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DocumentTypeHelper_Factory implements Factory<DocumentTypeHelper> {
  private final Provider<Context> contextProvider;

  public DocumentTypeHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentTypeHelper get() {
    return newInstance(contextProvider.get());
  }

  public static DocumentTypeHelper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new DocumentTypeHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static DocumentTypeHelper_Factory create(Provider<Context> contextProvider) {
    return new DocumentTypeHelper_Factory(contextProvider);
  }

  public static DocumentTypeHelper newInstance(Context context) {
    return new DocumentTypeHelper(context);
  }
}
