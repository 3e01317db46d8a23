/*
 * Registers the fragments that can be injected through AndroidSupportInjection, the call
 * ImpBaseFragment makes in onAttach. Each method's return type keys a generated subcomponent, and
 * a fragment bound nowhere fails when it requests injection.
 */
package br.com.priletor.injection.modules

import br.com.priletor.app.chat.activechats.ActiveChatsListFragment
import br.com.priletor.app.main.home.HomeFragment
import br.com.priletor.app.main.home.campaing.CampaingItemFragment
import br.com.priletor.app.onboarding.OnboardingItemFragment
import br.com.priletor.app.personalcourses.PersonalCoursesFragment
import br.com.priletor.app.personalcourses.downloads.DownloadsFragment
import br.com.priletor.app.personalcourses.favorites.FavoritesFragment
import br.com.priletor.app.settings.SettingsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindings {

    /**
     * Each fragment type may be bound only once; a second method returning the same type fails the
     * build.
     */
    @ContributesAndroidInjector
    abstract fun providesCampaingItemFragment(): CampaingItemFragment

    @ContributesAndroidInjector
    abstract fun providesOnboardingItemFragment(): OnboardingItemFragment

    @ContributesAndroidInjector
    abstract fun providesHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun providesDownloadsFragment(): DownloadsFragment

    @ContributesAndroidInjector
    abstract fun providesSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun providesFavoritesFragment(): FavoritesFragment

    /**
     * Binds PersonalCoursesFragment; the method name is not used for the binding.
     */
    @ContributesAndroidInjector
    abstract fun providesPersonalVideosFragment(): PersonalCoursesFragment

    @ContributesAndroidInjector
    abstract fun providesActiveChatsListFragment(): ActiveChatsListFragment
}
