/*
 * Fills one Epoxy row with the user's first name, a circular avatar with a border, and the
 * active/inactive course tabs. Epoxy builds a HomeUserSectionEpoxyHolder and calls bindView, which
 * looks up the views. Later, bind sets up the tabs, then the name, then the avatar. The model only
 * holds the data and helpers passed to its constructor; the tab selection is not kept here but
 * comes in as homeTabState.
 */
package br.com.priletor.app.main.home.epoxy.epoxymodels

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import br.com.priletor.R
import br.com.priletor.api.user.models.User
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.main.home.helpers.HomeTabManager
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.extensions.isVisible
import br.com.priletor.util.images.GlideImageLoader

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_home_epoxy_model_user_section)
open class HomeUserSectionEpoxyModel(
    val user: User,
    val userDados: UserDados?,
    val resourceUtil : ResourceUtil,
    val glideImageLoader: GlideImageLoader,
    val homeTabState: HomeTabManager.HomeTab,
    val homeTabListener: HomeTabManager.Listener
) : EpoxyModelWithHolder<HomeUserSectionEpoxyModel.HomeUserSectionEpoxyHolder>() {

    /**
     * A new HomeTabManager is built on every bind. It sets fresh click listeners on the recycled
     * tab views and shows homeTabState as the selected tab. The instance is not stored.
     */
    private fun initTabLayout(holder: HomeUserSectionEpoxyModel.HomeUserSectionEpoxyHolder) {
        HomeTabManager(holder.tabLayout, homeTabListener, homeTabState)
    }

    /**
     * Each non-null source starts a load into the same profileImageView, in this order: avatarUrl,
     * avatarUrls3, then userDados.st_urlavatars3. Which image ends up on screen depends on how the
     * loader treats repeated requests for one view. If all three are null, the image view and the
     * border are left unchanged.
     */
    private fun loadUserImage(holder: HomeUserSectionEpoxyModel.HomeUserSectionEpoxyHolder) {
        val userImageUrl = user.avatarUrl
        if (userImageUrl != null) {
            glideImageLoader.loadCircularImageFromUrlOrFilePath(
                userImageUrl,
                holder.profileImageView,
                R.drawable.ic_avatar_empty,
                object : GlideImageLoader.GlideSuccessListener{
                    // The border is shown only after an image loads, so it never frames the
                    // empty-avatar placeholder.
                    override fun onResourceReady(resource: Drawable?){
                        holder.profileImageBorderView.isVisible(true)
                    }
                },
                object : GlideImageLoader.GlideErrorListener{
                    // On failure the border is hidden, leaving the placeholder without a frame.
                    override fun onLoadFailed(){
                        holder.profileImageBorderView.isVisible(false)
                    }
                }
            )
        }

        val userImageUrl3 = user.avatarUrls3
        if (userImageUrl3 != null) {
            glideImageLoader.loadCircularImageFromUrlOrFilePath(
                userImageUrl3,
                holder.profileImageView,
                R.drawable.ic_avatar_empty,
                object : GlideImageLoader.GlideSuccessListener{
                    override fun onResourceReady(resource: Drawable?){
                        holder.profileImageBorderView.isVisible(true)
                    }
                },
                object : GlideImageLoader.GlideErrorListener{
                    override fun onLoadFailed(){
                        holder.profileImageBorderView.isVisible(false)
                    }
                }
            )
        }
        
        // userDados is optional, so this third source is used only when the caller supplied it.
        if (userDados != null) {
            if (userDados.st_urlavatars3 != null) {
                glideImageLoader.loadCircularImageFromUrlOrFilePath(
                    userDados.st_urlavatars3 ?: "",
                    holder.profileImageView,
                    R.drawable.ic_avatar_empty,
                    object : GlideImageLoader.GlideSuccessListener{
                        override fun onResourceReady(resource: Drawable?){
                            holder.profileImageBorderView.isVisible(true)
                        }
                    },
                    object : GlideImageLoader.GlideErrorListener{
                        override fun onLoadFailed(){
                            holder.profileImageBorderView.isVisible(false)
                        }
                    }
                )
            }
        }

    }

    private fun setUserName(holder: HomeUserSectionEpoxyModel.HomeUserSectionEpoxyHolder) {
        // The name text comes from getUserFirstName, which receives resourceUtil.
        holder.userNameText.text = user.getUserFirstName(resourceUtil)
    }

    /**
     * The holder's views were already found by bindView, so the lateinit fields are set by the
     * time these calls run.
     */
    override fun bind(holder: HomeUserSectionEpoxyHolder) {
        initTabLayout(holder)
        setUserName(holder)
        loadUserImage(holder)
    }

    override fun createNewHolder(): HomeUserSectionEpoxyHolder = HomeUserSectionEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.fragment_home_epoxy_model_user_section

    /**
     * Caches the row's views so bind does not search for them each time the row is bound.
     */
    class HomeUserSectionEpoxyHolder: EpoxyHolder() {

        lateinit var profileImageView : ImageView

        lateinit var profileImageBorderView: ImageView

        lateinit var userNameText: TextView

        /**
         * This is the container holding the tab views that HomeTabManager looks up by id.
         */
        lateinit var tabLayout: View

        override fun bindView(itemView: View) {
            profileImageView = itemView.findViewById(R.id.homeImageUser)
            profileImageBorderView = itemView.findViewById(R.id.homeImageUserBorder)
            userNameText = itemView.findViewById(R.id.homeTextUsername)
            tabLayout = itemView.findViewById(R.id.homeTabLayout)
        }
    }
}
