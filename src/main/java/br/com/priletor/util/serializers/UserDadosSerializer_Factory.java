/*
 * Builds UserDadosSerializer objects over a Moshi instance, taken from the stored provider in
 * get() or supplied directly to newInstance().
 */
package br.com.priletor.util.serializers;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class UserDadosSerializer_Factory implements Provider<UserDadosSerializer> {
  public final Provider<Moshi> moshiProvider;

  public UserDadosSerializer_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserDadosSerializer get() {
    // A fresh provider lookup happens on every call, so no Moshi is cached here.
    return newInstance(moshiProvider.get());
  }

  public static UserDadosSerializer_Factory create(Provider<Moshi> moshiProvider) {
    return new UserDadosSerializer_Factory(moshiProvider);
  }

  public static UserDadosSerializer newInstance(Moshi moshi) {
    return new UserDadosSerializer(moshi);
  }
}
