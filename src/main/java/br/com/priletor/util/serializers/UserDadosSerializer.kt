/*
 * Cache serializer that turns UserDados into JSON and back with a Moshi adapter looked up on each
 * call. A null string comes back as null.
 */
package br.com.priletor.util.serializers

import br.com.priletor.api.user.models.UserDados
import com.squareup.moshi.Moshi
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer

class UserDadosSerializer(private val moshi: Moshi) : CacheSerializer<UserDados> {
    override fun fromString(data: String?): UserDados? {
        return data?.let {
            moshi.adapter(UserDados::class.java).fromJson(it)
        }
    }

    override fun toString(data: UserDados?): String {
        return moshi.adapter(UserDados::class.java).toJson(data)
    }
}
