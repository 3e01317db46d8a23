/*
 * Creates a new DateUtil on each request; it needs no dependencies, so create() hands back one
 * shared factory instance.
 */
package br.com.priletor.util;

import javax.inject.Provider;

public final class DateUtil_Factory implements Provider<DateUtil> {
  public static final DateUtil_Factory INSTANCE = new DateUtil_Factory();

  @Override
  public DateUtil get() {
    return new DateUtil();
  }

  public static DateUtil_Factory create() {
    return INSTANCE;
  }

  public static DateUtil newInstance() {
    return new DateUtil();
  }
}
