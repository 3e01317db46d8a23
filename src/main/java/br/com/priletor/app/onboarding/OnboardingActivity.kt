/*
 * Shows the onboarding pager and, when the login button is tapped, records that onboarding should
 * not be shown again and hands off to the login screen. onCreate inflates the layout, then wires
 * the pager through onboardingPagerManager and then the button. Both lateinit managers must be
 * assigned before onCreate runs, or the first access throws UninitializedPropertyAccessException.
 */
package br.com.priletor.app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import br.com.priletor.R
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.SharedPreferencesManager

class OnboardingActivity : ImpBaseActivity() {

    lateinit var onboardingPagerManager: OnboardingPagerManager

    lateinit var sharedPreferencesManager: SharedPreferencesManager

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java).apply {
                // With CLEAR_TOP, if an instance of this activity already sits in the task, the
                // activities above it are finished instead of another copy being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        initViews()
    }

    private fun initViews() {
        initViewPager()
        initButton()
    }

    private fun initButton() {
        findViewById<TextView>(R.id.onboardingBtnLogin).setOnClickListener {
            sharedPreferencesManager.setShouldShowOnboardingAgain(false)
            startLogin()
        }
    }

    private fun initViewPager() {
        val fragmentManager = supportFragmentManager
        // Both lookups are scoped to the onboardingCustomViewPager view, so the inner ids resolve
        // only within that container.
        val viewPager = findViewById<View>(R.id.onboardingCustomViewPager).findViewById<ViewPager>(R.id.customViewPager)
        val indicatorLayout = findViewById<View>(R.id.onboardingCustomViewPager).findViewById<LinearLayout>(R.id.customViewPagerIndicatorLayout)
        onboardingPagerManager.setup(this, fragmentManager, viewPager, indicatorLayout)
    }

    private fun startLogin() {
        LoginActivity.start(this)
        // Finishing removes onboarding from the back stack, so pressing Back on the login screen
        // does not return here.
        finish()
    }
}
