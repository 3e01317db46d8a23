/*
 * Shows a screen where the user enters a recovery token for the email that start passes in as an
 * extra. Pressing submit asks the shared view model to validate the token for that email. The
 * activity then reacts to the view model's Loading, Success and Error states. On success it opens
 * the password-change screen with the email and the entered token, then closes itself. The view
 * model also decides whether the submit button is enabled.
 */
package br.com.priletor.app.recoverloginhash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.app.recoverpassword.ChangePasswordActivity
import br.com.priletor.app.recoverpassword.RecoverPasswordViewModel
import br.com.priletor.app.recoverpassword.RecoverPasswordViewModelFactory
import br.com.priletor.app.recoverpassword.RecoverPasswordViewState
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.validators.HashValidator
import br.com.priletor.util.validators.TextInputLayoutValidationHelper
import br.com.priletor.util.view.toolbar.ToolbarManager

import kotlinx.android.synthetic.main.activity_recover_login_hash.*

class RecoverLoginHashActivity : ImpBaseActivity() {

    // Must be assigned before viewModel is first read, which happens during onCreate in initViews;
    // otherwise reading this lateinit property throws.
    lateinit var factory: RecoverPasswordViewModelFactory

    // Built on first access and then reused for this activity instance, with ViewModelProviders
    // keeping the same view model across configuration changes.
    private val viewModel: RecoverPasswordViewModel by lazy {
        ViewModelProviders.of(this, factory)[RecoverPasswordViewModel::class.java]
    }

    private var st_email: String? = null

    companion object {
        fun start(context: Activity, email: String?) {
            val intent = Intent(context, RecoverLoginHashActivity::class.java)
            val bundle = Bundle()
            // This key must match the one read back in onCreate.
            bundle.putString("st_email",email)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_login_hash)

        initViews()
        observeViewState()

        var bundle : Bundle? = this.intent?.extras
        // Read after the observers are attached. If the extra is absent, st_email stays null, and
        // null is what the submit click passes on.
        st_email = bundle?.getString("st_email")
    }

    private fun observeViewState() {
        viewModel.viewStateLive().observe(this, Observer(::updateUi))
    }

    private fun updateUi(viewState : RecoverPasswordViewState) {
        when(viewState) {
            is RecoverPasswordViewState.Loading -> showLoading()
            is RecoverPasswordViewState.Success -> handleSuccess()
            is RecoverPasswordViewState.Error -> handleError(viewState.apiResponse)
        }
    }

    private fun initViews() {
        initToolbar()
        initText()
        initValidarButton()
        initTokenFieldValidation()
    }

    private fun initText() {
        recoverLoginHashText.text = getText(R.string.recover_login_token_message)
    }

    private fun initToolbar() {
        ToolbarManager(
            recoverLoginHashToolbar,
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = getString(R.string.recover_login_token_title))
    }

    private fun initValidarButton() {
        recoverLoginHashButtonSubmit.setOnClickListener { viewModel.recoverPasswordHashValidate(st_email) }
        viewModel.isSubmitButtonEnabledLive().observe(this, Observer { isEnabled ->
            recoverLoginHashButtonSubmit.isEnabled = isEnabled
        })
    }

    // The helper gets the input layout, the edit text and the view model together, and it is not
    // stored in a field.
    private fun initTokenFieldValidation() {
        TextInputLayoutValidationHelper(
            "hash",
            resourceUtil,
            HashValidator(),
            recoverHashTextInputLayout,
            recoverHashInputEditText,
            viewModel
        )
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
        showTopSnackbarWithApiResponse(recoverLoginHashCoordinatorLayout, apiResponse)
    }

    private fun handleSuccess() {
        // The token is read from the field when Success arrives, so the password-change screen
        // gets the field's current text.
        val hashText = recoverHashInputEditText?.text
        hideLoading()
        ChangePasswordActivity.start(this, st_email, hashText.toString())
        // Finishing here keeps back navigation from the password-change screen from returning to
        // this one.
        finish()
    }
}
