/*
 * Creates PairSerializer objects for any value type T, each wrapping a CacheSerializer<T> that
 * handles the values. get() obtains that serializer from the stored provider, while newInstance()
 * accepts one directly.
 */
package br.com.priletor.util.serializers;

import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import javax.inject.Provider;

public final class PairSerializer_Factory<T> implements Provider<PairSerializer<T>> {
  public final Provider<CacheSerializer<T>> valueSerializerProvider;

  public PairSerializer_Factory(Provider<CacheSerializer<T>> valueSerializerProvider) {
    this.valueSerializerProvider = valueSerializerProvider;
  }

  @Override
  public PairSerializer<T> get() {
    // The shared type parameter keeps provider and result matched, so a factory for T only ever
    // yields a PairSerializer<T>.
    return newInstance(valueSerializerProvider.get());
  }

  public static <T> PairSerializer_Factory<T> create(
      Provider<CacheSerializer<T>> valueSerializerProvider) {
    return new PairSerializer_Factory<T>(valueSerializerProvider);
  }

  public static <T> PairSerializer<T> newInstance(CacheSerializer<T> valueSerializer) {
    return new PairSerializer<T>(valueSerializer);
  }
}
