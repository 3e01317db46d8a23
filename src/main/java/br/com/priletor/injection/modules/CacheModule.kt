/*
 * Provides four two-level caches, kept both in memory and on disk, for the user, the user data,
 * the course list and the consulting list. Every provider builds a DualCache whose entries are
 * Pairs of a Long and the cached object. Each Pair is serialized by PairSerializer wrapped around
 * the matching type serializer. The DualCache is then wrapped in a PersistentCache for callers
 * that ask for a Cache.
 */
package br.com.priletor.injection.modules

import android.content.Context

import br.com.priletor.api.user.models.User
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.main.home.consulting.models.Consulting
import br.com.priletor.app.main.home.course.models.Course
import br.com.priletor.util.cache.Cache
import br.com.priletor.util.cache.PersistentCache
import br.com.priletor.util.serializers.ConsultingListSerializer
import br.com.priletor.util.serializers.CourseListSerializer
import br.com.priletor.util.serializers.PairSerializer
import br.com.priletor.util.serializers.UserDadosSerializer
import br.com.priletor.util.serializers.UserSerializer

import com.vincentbrison.openlibraries.android.dualcache.Builder
import com.vincentbrison.openlibraries.android.dualcache.DualCache

import dagger.Module
import dagger.Provides

@Module
class CacheModule {
    companion object {
        /**
         * 1024 * 1024 = 1,048,576 bytes, the in-memory limit for each cache.
         */
        const val ONE_MEGA_BYTE = 1024 * 1024
        /**
         * 10,485,760 bytes, the on-disk limit for each cache.
         */
        const val TEN_MEGA_BYTES = ONE_MEGA_BYTE * 10
    }

    /**
     * This provider has no scope annotation, so Dagger runs it on every injection request and
     * builds a new DualCache under the same id each time.
     */
    @Provides
    fun providesUserCache(serializer: UserSerializer, context: Context): Cache<User> {
        val dualCache = Builder<Pair<Long, User>?>("imp_user_cache", 152)
            .useSerializerInRam(ONE_MEGA_BYTE, PairSerializer(serializer))
            .useSerializerInDisk(TEN_MEGA_BYTES, true, PairSerializer(serializer), context)
            .build()
        // Returned as Cache<User>, so callers are typed against the User value rather than the
        // stored Pair.
        return PersistentCache(dualCache)
    }

    @Provides
    fun providesUserDadosCache(serializer: UserDadosSerializer, context: Context): Cache<UserDados> {
        // Same sizes and serializer wrapping as the user cache; only the id and the value type
        // differ.
        val dualCache = Builder<Pair<Long, UserDados>?>("imp_user_dados_cache", 152)
            .useSerializerInRam(ONE_MEGA_BYTE, PairSerializer(serializer))
            .useSerializerInDisk(TEN_MEGA_BYTES, true, PairSerializer(serializer), context)
            .build()
        return PersistentCache(dualCache)
    }

    @Provides
    fun providesCourseListCache(serializer: CourseListSerializer, context: Context): Cache<List<Course>> {
        val dualCache = Builder<Pair<Long, List<Course>>?>("imp_course_list_cache", 152)
            .useSerializerInRam(ONE_MEGA_BYTE, PairSerializer(serializer))
            .useSerializerInDisk(TEN_MEGA_BYTES, true, PairSerializer(serializer), context)
            .build()
        return PersistentCache(dualCache)
    }

    @Provides
    fun providesConsultingListCache(serializer: ConsultingListSerializer, context: Context): Cache<List<Consulting>> {
        val dualCache = Builder<Pair<Long, List<Consulting>>?>("imp_consulting_list_cache", 152)
            .useSerializerInRam(ONE_MEGA_BYTE, PairSerializer(serializer))
            .useSerializerInDisk(TEN_MEGA_BYTES, true, PairSerializer(serializer), context)
            .build()
        return PersistentCache(dualCache)
    }
}
