/*
 * Provides DSL helpers that add the generated campaign and user section models to any
 * ModelCollector, such as an EpoxyController during buildModels. Each helper constructs the
 * generated underscore subclass from its arguments, runs the caller's block on it through the
 * builder interface, and then adds it to the collector.
 */
package br.com.priletor.app.main.home.epoxy.epoxymodels

import android.app.Activity

import androidx.fragment.app.FragmentManager

import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.api.user.models.User
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.main.home.campaing.CampaingPagerManager
import br.com.priletor.app.main.home.helpers.HomeTabManager
import br.com.priletor.util.ResourceUtil
import br.com.priletor.util.images.GlideImageLoader

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the function does not allocate the initializer lambda on each call.
 */
inline fun ModelCollector.campaingsSection(
  campaings: List<Campaing>,
  activity: Activity,
  fragmentManager: FragmentManager,
  campaingPagerManager: CampaingPagerManager,
  modelInitializer: CampaingsSectionEpoxyModelBuilder.() -> Unit
) {
  // The initializer runs before add, so settings such as the id are already in place when the
  // model is collected.
  add(
    CampaingsSectionEpoxyModel_(campaings, activity, fragmentManager, campaingPagerManager).apply {
      modelInitializer()
    }
  )
}

/**
 * Only dados may be null, so a User must exist before this section can be built.
 */
inline fun ModelCollector.homeUserSection(
  user: User,
  dados: UserDados?,
  resourceUtil: ResourceUtil,
  glideImageLoader: GlideImageLoader,
  homeTabState: HomeTabManager.HomeTab,
  homeTabListener: HomeTabManager.Listener,
  modelInitializer: HomeUserSectionEpoxyModelBuilder.() -> Unit) {
  add(
    HomeUserSectionEpoxyModel_(
      user, dados, resourceUtil, glideImageLoader, homeTabState, homeTabListener).apply {
      modelInitializer()
    }
  )
}
