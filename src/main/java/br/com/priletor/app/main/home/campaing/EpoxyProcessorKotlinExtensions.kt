/*
 * Adds a HomeCampaingsSectionEpoxyModel_ to the Epoxy ModelCollector, built from the campaigns,
 * activity, fragment manager and pager manager, after applying the caller's builder block to it.
 */
package br.com.priletor.app.main.home.campaing

import android.app.Activity
import androidx.fragment.app.FragmentManager
import br.com.priletor.api.matrix.models.Campaing
import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homeCampaingsSection(
  campaings: List<Campaing>,
  activity: Activity,
  fragmentManager: FragmentManager,
  campaingPagerManager: CampaingPagerManager,
  modelInitializer: HomeCampaingsSectionEpoxyModelBuilder.() -> Unit
) = add(
  HomeCampaingsSectionEpoxyModel_(
    campaings,
    activity,
    fragmentManager,
    campaingPagerManager
  ).apply(modelInitializer)
)
