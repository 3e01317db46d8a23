/*
 * Produces CourseListSerializer objects around a Moshi instance, either pulled from the stored
 * provider by get() or passed straight to newInstance().
 */
package br.com.priletor.util.serializers;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class CourseListSerializer_Factory implements Provider<CourseListSerializer> {
  public final Provider<Moshi> moshiProvider;

  public CourseListSerializer_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CourseListSerializer get() {
    // Because the provider is consulted on every get(), each serializer gets the Moshi current at
    // that call.
    return newInstance(moshiProvider.get());
  }

  public static CourseListSerializer_Factory create(Provider<Moshi> moshiProvider) {
    return new CourseListSerializer_Factory(moshiProvider);
  }

  public static CourseListSerializer newInstance(Moshi moshi) {
    return new CourseListSerializer(moshi);
  }
}
