/*
 * Offers UsernameValidator objects through the static INSTANCE factory, whose get() and
 * newInstance() create a new validator on every call.
 */
package br.com.priletor.util.validators;

import javax.inject.Provider;

public final class UsernameValidator_Factory implements Provider<UsernameValidator> {
  public static final UsernameValidator_Factory INSTANCE = new UsernameValidator_Factory();

  @Override
  public UsernameValidator get() {
    return newInstance();
  }

  public static UsernameValidator_Factory create() {
    return INSTANCE;
  }

  public static UsernameValidator newInstance() {
    return new UsernameValidator();
  }
}
