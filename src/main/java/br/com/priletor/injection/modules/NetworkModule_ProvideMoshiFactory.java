/*
 * Yields a Moshi instance for JSON conversion by resolving a DateAdapter from its provider and
 * passing it to NetworkModule.provideMoshi. The adapter arrives ready-made, so how dates are read
 * and written is set by DateAdapter and the module method, not by this class.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.util.serializers.DateAdapter;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMoshiFactory implements Provider<Moshi> {
  public final NetworkModule module;

  public final Provider<DateAdapter> dateAdapterProvider;

  public NetworkModule_ProvideMoshiFactory(
      NetworkModule module, Provider<DateAdapter> dateAdapterProvider) {
    this.module = module;
    this.dateAdapterProvider = dateAdapterProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, dateAdapterProvider.get());
  }

  public static NetworkModule_ProvideMoshiFactory create(
      NetworkModule module, Provider<DateAdapter> dateAdapterProvider) {
    return new NetworkModule_ProvideMoshiFactory(module, dateAdapterProvider);
  }

  public static Moshi provideMoshi(NetworkModule instance, DateAdapter dateAdapter) {
    // A null Moshi from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideMoshi(dateAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
