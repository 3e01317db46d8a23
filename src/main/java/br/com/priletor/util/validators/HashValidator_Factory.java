/*
 * Supplies HashValidator objects: the factory itself is the one static INSTANCE, but each get()
 * builds a new validator.
 */
package br.com.priletor.util.validators;

import javax.inject.Provider;

public final class HashValidator_Factory implements Provider<HashValidator> {
  public static final HashValidator_Factory INSTANCE = new HashValidator_Factory();

  @Override
  public HashValidator get() {
    return newInstance();
  }

  public static HashValidator_Factory create() {
    return INSTANCE;
  }

  public static HashValidator newInstance() {
    return new HashValidator();
  }
}
