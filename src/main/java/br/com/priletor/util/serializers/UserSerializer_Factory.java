/*
 * Makes UserSerializer objects from Moshi, fetched by get() through the stored provider or handed
 * to newInstance() by the caller.
 */
package br.com.priletor.util.serializers;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class UserSerializer_Factory implements Provider<UserSerializer> {
  public final Provider<Moshi> moshiProvider;

  public UserSerializer_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserSerializer get() {
    // The provider is asked on each call, so nothing is held between requests.
    return newInstance(moshiProvider.get());
  }

  public static UserSerializer_Factory create(Provider<Moshi> moshiProvider) {
    return new UserSerializer_Factory(moshiProvider);
  }

  public static UserSerializer newInstance(Moshi moshi) {
    return new UserSerializer(moshi);
  }
}
