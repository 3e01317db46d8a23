/*
 * Screen where the user enters an email to start password recovery.
 * TextInputLayoutValidationHelper validates the email field and reports each change to the view
 * model, and the view model's LiveData turns the submit button on or off. A tap on submit asks the
 * view model to send the request. Its view state then drives the UI: loading shows a spinner, an
 * error shows a snackbar, and success opens RecoverLoginHashActivity with the entered text and
 * closes this screen.
 */
package br.com.priletor.app.recoverpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.app.recoverloginhash.RecoverLoginHashActivity
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.validators.EmailValidator
import br.com.priletor.util.validators.TextInputLayoutValidationHelper
import br.com.priletor.util.view.toolbar.ToolbarManager

import kotlinx.android.synthetic.main.activity_recover_password.*

class RecoverPasswordActivity : ImpBaseActivity() {

    // Must be assigned before viewModel is first read, which happens inside onCreate through
    // initEmailFieldValidation; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var factory: RecoverPasswordViewModelFactory

    // Created on first use; ViewModelProviders returns the same instance for this activity across
    // configuration changes, so field state and in-flight requests survive rotation.
    private val viewModel: RecoverPasswordViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RecoverPasswordViewModel::class.java)
    }

    private fun handleError(apiResponse: ApiResponse) {
        //show api error from BE
        hideLoading()
        showTopSnackbarWithApiResponse(recoverPasswordCoordinatorLayout, apiResponse)
    }

    private fun handleSuccess() {
        hideLoading()
        // Sends the raw text of the email field to the next screen as its hash argument.
        val hash = recoverPasswordTextInputEditTextEmail.text.toString()
        RecoverLoginHashActivity.start(this, hash)
        // Finishing removes this screen from the back stack, so going back from the next screen
        // does not return here.
        this.finish()
    }

    private fun initEmailFieldValidation() {
        // Builds the helper but keeps no reference to it; its listener is the view model, so each
        // edit ends up calling onTextInputLayoutStateUpdated.
        TextInputLayoutValidationHelper(
            tag = "email",
            resourceUtil = resourceUtil,
            validator = EmailValidator(),
            textInputLayout = recoverPasswordTextInputLayoutEmail,
            textInputEditText = recoverPasswordTextInputEditTextEmail,
            listener = viewModel
        )
    }

    private fun initSubmitButton() {
        recoverPasswordButtonSubmit.setOnClickListener {
            viewModel.recoverPasswordCreateEmail()
        }

        // The button mirrors the view model's flag, which starts false, so submit stays disabled
        // until the field reports a valid value.
        viewModel.isSubmitButtonEnabledLive().observe(this, Observer {
            recoverPasswordButtonSubmit.isEnabled = it
        })
    }

    private fun initText() {
        recoverPasswordText.text = getText(R.string.recover_password_message)
    }

    private fun initToolbar() {
        ToolbarManager(
            recoverTokenToolbar,
            ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() }, title = getString(R.string.recover_password_title)
        )
    }

    private fun initViews() {
        initToolbar()
        initText()
        initEmailFieldValidation()
        initSubmitButton()
    }

    private fun observeViewState() = viewModel.viewStateLive().observe(this, Observer { updateUi(it) })

    // Maps each state to a single UI action; Loading only shows the spinner, and the Error and
    // Success handlers hide it again.
    private fun updateUi(viewState: RecoverPasswordViewState) {
        when (viewState) {
            is RecoverPasswordViewState.Loading -> showLoading()
            is RecoverPasswordViewState.Error -> handleError(viewState.apiResponse)
            is RecoverPasswordViewState.Success -> handleSuccess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, because the synthetic view references look up views in this
        // inflated layout.
        setContentView(R.layout.activity_recover_password)
        initViews()
        observeViewState()
    }

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, RecoverPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
