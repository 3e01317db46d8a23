package br.com.priletor.api.user;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.api.user.models.User;
import br.com.priletor.api.user.models.UserDados;
import br.com.priletor.util.cache.Cache;

import c.a.a_2;

public final class UserSession_Factory implements a_2 {
   public final a_2<Cache<User>> userCacheProvider;
   public final a_2<Cache<UserDados>> userDadosCacheProvider;
   public final a_2<CourseCacheManager> courseCacheManagerProvider;

   /**
    * Sources are stored with no null check; a null one fails with NullPointerException only when
    * get() runs.
    */
   public UserSession_Factory(a_2<Cache<User>> userCacheProvider, a_2<Cache<UserDados>> userDadosCacheProvider, a_2<CourseCacheManager> courseCacheManagerProvider) {
      this.userCacheProvider = userCacheProvider;
      this.userDadosCacheProvider = userDadosCacheProvider;
      this.courseCacheManagerProvider = courseCacheManagerProvider;
   }

   public static UserSession_Factory create(a_2<Cache<User>> userCacheProvider, a_2<Cache<UserDados>> userDadosCacheProvider, a_2<CourseCacheManager> courseCacheManagerProvider) {
      return new UserSession_Factory(userCacheProvider, userDadosCacheProvider, courseCacheManagerProvider);
   }

   /**
    * Bypasses the stored sources entirely.
    */
   public static UserSession newInstance(Cache<User> userCache, Cache<UserDados> userDadosCache, CourseCacheManager courseCacheManager) {
      return new UserSession(userCache, userDadosCache, courseCacheManager);
   }

   /**
    * Every call yields a new UserSession and asks the three sources again in argument order; a
    * throw from one means later ones are not asked.
    */
   @Override
   public UserSession get() {
      return new UserSession(this.userCacheProvider.get(), this.userDadosCacheProvider.get(), this.courseCacheManagerProvider.get());
   }
}
