/*
 * Provides EmailValidator objects through a single shared factory instance, with get() and
 * newInstance() constructing a new validator every time.
 */
package br.com.priletor.util.validators;

import javax.inject.Provider;

public final class EmailValidator_Factory implements Provider<EmailValidator> {
  public static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();

  @Override
  public EmailValidator get() {
    return newInstance();
  }

  public static EmailValidator_Factory create() {
    return INSTANCE;
  }

  public static EmailValidator newInstance() {
    return new EmailValidator();
  }
}
