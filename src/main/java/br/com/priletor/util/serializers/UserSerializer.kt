/*
 * Cache serializer that converts User to JSON and back with a Moshi adapter fetched per call. A
 * null string yields null.
 */
package br.com.priletor.util.serializers

import br.com.priletor.api.user.models.User
import com.squareup.moshi.Moshi
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer

class UserSerializer(private val moshi: Moshi) : CacheSerializer<User> {
    override fun fromString(data: String?): User? {
        return data?.let {
            moshi.adapter(User::class.java).fromJson(it)
        }
    }

    override fun toString(data: User?): String {
        return moshi.adapter(User::class.java).toJson(data)
    }
}
