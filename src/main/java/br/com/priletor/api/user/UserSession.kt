/*
 * Keeps the logged-in user and their personal data in three places: in memory, in LiveData for
 * observers and in persistent caches. Construction fills both LiveData values from the caches.
 * Each update sets the in-memory field, posts to LiveData, then stores to the cache. Logout clears
 * all three layers and also the course cache.
 */
package br.com.priletor.api.user

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.priletor.api.matrix.CourseCacheManager
import br.com.priletor.api.user.models.User
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.util.cache.Cache

class UserSession(
    private val userCache: Cache<User>,
    private val userDadosCache: Cache<UserDados>,
    private val courseCacheManager: CourseCacheManager
) {

    private var user: User? = null
    private var userDados: UserDados? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val userData = MutableLiveData<User>()
    internal val userDadosData = MutableLiveData<UserDados>()

    /**
     * Loads from the cache lazily. A cache miss leaves user null, so the next call tries the
     * lookup again.
     */
    private fun getUser(): User? {
        if (user == null) {
            user = userCache[LOGGED_USER_TAG]
        }
        return user
    }

    private fun getUserDados(): UserDados? {
        if (userDados == null) {
            userDados = userDadosCache[LOGGED_USER_DADOS_TAG]
        }
        return userDados
    }

    /**
     * Reads from LiveData, not the in-memory field. A value that was posted but not yet dispatched
     * still shows the previous user here.
     */
    fun getIdMatricula() = userData.getValue()?.idMatricula

    fun getToken() = userData.getValue()?.token

    /**
     * Falls back to the cache, so a user already stored there counts as logged in even before
     * LiveData holds a value.
     */
    fun isUserLogged() = userData.getValue() != null || userCache[LOGGED_USER_TAG] != null

    fun logout() {
        user = null
        userData.postValue(null)
        userCache.put(LOGGED_USER_TAG, null)

        userDados = null
        userDadosData.postValue(null)
        userDadosCache.put(LOGGED_USER_DADOS_TAG, null)

        courseCacheManager.clear()
    }

    fun updateUser(user: User) {
        this.user = user
        userData.postValue(user)
        userCache.put(LOGGED_USER_TAG, user)
    }

    fun updateUserDados(userDados: UserDados) {
        this.userDados = userDados
        userDadosData.postValue(userDados)
        userDadosCache.put(LOGGED_USER_DADOS_TAG, userDados)
    }

    fun userDadosDataLive(): LiveData<UserDados> = userDadosData

    fun userDataLive(): LiveData<User> = userData

    companion object {
        const val LOGGED_USER_DADOS_TAG = "user_dados"
        const val LOGGED_USER_TAG = "logged_user"
    }

    /**
     * Runs after the property initializers, so both LiveData objects already exist. setValue is
     * synchronous and must run on the main thread, so this class must be constructed there.
     */
    init {
        userData.value = getUser()
        userDadosData.value = getUserDados()
    }
}
