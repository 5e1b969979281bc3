/*
 * Dagger factory that keeps the XmlModule instance it was created with and, on each get, calls
 * that module's documentStatusTransformer. A null return throws a NullPointerException, and no
 * result is cached here.
 */
package com.brilaria.core.xml_base;

import com.brilaria.core.xml_base.util.DocumentStatusTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DocumentStatusTransformer object from the module.
 */
public final class XmlModule_DocumentStatusTransformerFactory implements Factory<DocumentStatusTransformer> {
  /**
   * A module object is needed because this binding is an instance method of XmlModule, not a call
   * on a singleton.
   */
  private final XmlModule module;

  public XmlModule_DocumentStatusTransformerFactory(XmlModule module) {
    this.module = module;
  }

  @Override
  public DocumentStatusTransformer get() {
    return documentStatusTransformer(module);
  }

  public static XmlModule_DocumentStatusTransformerFactory create(XmlModule module) {
    return new XmlModule_DocumentStatusTransformerFactory(module);
  }

  public static DocumentStatusTransformer documentStatusTransformer(XmlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.documentStatusTransformer());
  }
}
