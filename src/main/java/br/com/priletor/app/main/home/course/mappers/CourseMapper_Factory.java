/*
 * Supplies CourseMapper instances to dependency injection: get fetches a DateUtil from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package br.com.priletor.app.main.home.course.mappers;

import br.com.priletor.util.DateUtil;

import javax.inject.Provider;

public final class CourseMapper_Factory implements Provider<CourseMapper> {
  public final Provider<DateUtil> dateUtilProvider;

  public CourseMapper_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public CourseMapper get() {
    // A new mapper is built on every call; nothing is cached here.
    return newInstance(dateUtilProvider.get());
  }

  public static CourseMapper_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new CourseMapper_Factory(dateUtilProvider);
  }

  public static CourseMapper newInstance(DateUtil dateUtil) {
    return new CourseMapper(dateUtil);
  }
}
