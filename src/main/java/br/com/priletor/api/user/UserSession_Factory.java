/*
 * Supplies UserSession objects through javax.inject.Provider. The factory holds three Providers:
 * one for a User cache, one for a UserDados cache and one for a CourseCacheManager. get() asks
 * each Provider for a value and passes the three to the UserSession constructor in that order.
 * create() wraps Providers in a factory, while newInstance() builds a UserSession from values
 * already in hand without touching any Provider.
 */
package br.com.priletor.api.user;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.user.models.User;
import br.com.priletor.api.user.models.UserDados;
import br.com.priletor.util.cache.Cache;

import javax.inject.Provider;

public final class UserSession_Factory implements Provider {
   public final Provider<Cache<User>> userCacheProvider;
   public final Provider<Cache<UserDados>> userDadosCacheProvider;
   public final Provider<CourseCacheManager> courseCacheManagerProvider;

   public UserSession_Factory(Provider<Cache<User>> userCacheProvider, Provider<Cache<UserDados>> userDadosCacheProvider, Provider<CourseCacheManager> courseCacheManagerProvider) {
      this.userCacheProvider = userCacheProvider;
      this.userDadosCacheProvider = userDadosCacheProvider;
      this.courseCacheManagerProvider = courseCacheManagerProvider;
   }

   public static UserSession_Factory create(Provider<Cache<User>> userCacheProvider, Provider<Cache<UserDados>> userDadosCacheProvider, Provider<CourseCacheManager> courseCacheManagerProvider) {
      return new UserSession_Factory(userCacheProvider, userDadosCacheProvider, courseCacheManagerProvider);
   }

   public static UserSession newInstance(Cache<User> userCache, Cache<UserDados> userDadosCache, CourseCacheManager courseCacheManager) {
      return new UserSession(userCache, userDadosCache, courseCacheManager);
   }

   @Override
   public UserSession get() {
      // Providers are read in argument order, user cache first. Each call yields a new
      // UserSession, but the caches inside are shared whenever the Providers return the same
      // objects.
      return new UserSession(this.userCacheProvider.get(), this.userDadosCacheProvider.get(), this.courseCacheManagerProvider.get());
   }
}
