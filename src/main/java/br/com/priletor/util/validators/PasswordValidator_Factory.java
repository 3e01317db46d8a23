/*
 * Gives out PasswordValidator objects; create() returns the one shared factory, while get() and
 * newInstance() each return a newly constructed validator.
 */
package br.com.priletor.util.validators;

import javax.inject.Provider;

public final class PasswordValidator_Factory implements Provider<PasswordValidator> {
  public static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();

  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    return INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }
}
