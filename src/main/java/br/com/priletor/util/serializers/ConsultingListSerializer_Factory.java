/*
 * Builds ConsultingListSerializer objects that each need a Moshi instance. get() first asks the
 * stored provider for Moshi, while newInstance() takes a Moshi the caller already has.
 */
package br.com.priletor.util.serializers;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class ConsultingListSerializer_Factory implements Provider<ConsultingListSerializer> {
  public final Provider<Moshi> moshiProvider;

  public ConsultingListSerializer_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConsultingListSerializer get() {
    // Moshi is requested anew on each call rather than kept in a field.
    return newInstance(moshiProvider.get());
  }

  public static ConsultingListSerializer_Factory create(Provider<Moshi> moshiProvider) {
    return new ConsultingListSerializer_Factory(moshiProvider);
  }

  public static ConsultingListSerializer newInstance(Moshi moshi) {
    return new ConsultingListSerializer(moshi);
  }
}
