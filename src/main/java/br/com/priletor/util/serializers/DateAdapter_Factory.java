/*
 * Hands out DateAdapter objects: create() always returns the shared INSTANCE, and get() builds a
 * new adapter each time.
 */
package br.com.priletor.util.serializers;

import javax.inject.Provider;

public final class DateAdapter_Factory implements Provider<DateAdapter> {
  public static final DateAdapter_Factory INSTANCE = new DateAdapter_Factory();

  @Override
  public DateAdapter get() {
    return newInstance();
  }

  public static DateAdapter_Factory create() {
    return INSTANCE;
  }

  public static DateAdapter newInstance() {
    return new DateAdapter();
  }
}
