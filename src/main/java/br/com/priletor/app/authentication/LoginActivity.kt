/*
 * Login screen that wires its input fields, links and submit button to LoginViewModel and reacts
 * to the view states it posts. Each field's validation helper reports the field's text and
 * validity to the view model, which enables the submit button only when both fields are valid.
 * Pressing the button starts the login, and the resulting Loading, Success or Error state drives
 * the UI. On Success the screen picks the next activity from the session's stored user and
 * finishes itself. All setup happens in onCreate after setContentView, because every findViewById
 * needs the inflated layout.
 */
package br.com.priletor.app.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.UserSession
import br.com.priletor.api.user.models.User
import br.com.priletor.app.authentication.helpers.PasswordVisibilityHelper
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.recoverpassword.RecoverPasswordActivity
import br.com.priletor.app.recoverpassword.SenhaTempActivity
import br.com.priletor.app.termsofuse.TermsOfUseActivity
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.validators.PasswordValidator
import br.com.priletor.util.validators.TextInputLayoutValidationHelper
import br.com.priletor.util.validators.UsernameValidator

import javax.inject.Inject

class LoginActivity : ImpBaseActivity() {

    /**
     * Created on first access through the injected factory, so it must not be read before factory
     * is injected; ViewModelProviders returns the same instance for this activity across
     * configuration changes.
     */
    private val viewModel : LoginViewModel by lazy {
        ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
    }

    @Inject
    lateinit var factory : LoginViewModelFactory
    @Inject
    lateinit var userSession: UserSession
    private lateinit var passwordVisibilityHelper : PasswordVisibilityHelper

    fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }


    override fun onBackPressed() {
        // do nothing
    }

    //     aqui entra ao carregar a tela principal
            private fun startHome(){

        // Chooses the next screen from the current session user. A user whose sTmp equals "1" goes
        // to SenhaTempActivity with its username and sTmp; any other case, including a null user,
        // goes to MainActivity. Either way this activity finishes. Any exception shows a long
        // toast instead and leaves the login screen open.
        try{
            val user: User? =userSession.userData.value
            if( user != null && user.sTmp.equals("1"))
            {

                SenhaTempActivity.start(this, user.username, user.sTmp)
                finish()
            }else{
                MainActivity.start(this)
                finish()

            }
        } catch (e:Exception ){showLongToast("Erro ao se conectar a plataforma, informe ao suporte!")
        }
    }

    /**
     * Used to initialize the password visibility toggle icon listener.
     */
    private fun initPasswordToggleIcon()
    {
        passwordVisibilityHelper = PasswordVisibilityHelper(
                findViewById(R.id.loginTextInputEditTextPassword),
                findViewById(R.id.loginIconTogglePassword)
        )

        // Each tap delegates to the helper created above, which holds both the password edit text
        // and this icon.
        findViewById<ImageView>(R.id.loginIconTogglePassword).setOnClickListener {
            passwordVisibilityHelper.togglePasswordVisibility()
        }

    }

    /**
     * Used to initialize the password field validator.
     */
    private fun initPasswordFieldValidation()
    {
        // The helper is not stored. The view model is passed as its listener, and the tag must
        // match one that LoginViewModel switches on, otherwise no field state changes.
        TextInputLayoutValidationHelper(
                tag = LoginViewModel.PASSWORD_FIELD_TAG,
                resourceUtil = resourceUtil,
                validator = PasswordValidator(),
                textInputLayout = findViewById(R.id.loginTextInputLayoutPassword),
                textInputEditText = findViewById(R.id.loginTextInputEditTextPassword),
                listener = viewModel
        )

    }

    /**
     * Used to initialize the username field validator.
     */
    private fun initUsernameFieldValidation()
    {
        // Same wiring for the username field; a different tag would leave isUsernameValid false
        // and the submit button disabled for good.
        TextInputLayoutValidationHelper(
                tag = LoginViewModel.USERNAME_FIELD_TAG,
                resourceUtil = resourceUtil,
                validator = UsernameValidator(),
                textInputLayout = findViewById(R.id.loginTextInputLayoutUser),
                textInputEditText = findViewById(R.id.loginTextInputEditTextUser),
                listener = viewModel
        )

    }

    /**
     * Used to initialize the "Forgot password" text listener.
     */
    private fun initForgotPasswordListener()
    {
        findViewById<TextView>(R.id.loginTextForgotPassword).setOnClickListener {
            RecoverPasswordActivity.start(context = this)
        }

    }
    private fun initTermsOfUseText()
    {
        // The text comes as a spannable from stringUtil, while the click listener sits on the
        // whole view and opens TermsOfUseActivity.
        findViewById<TextView>(R.id.loginTextTermsOfUse).text = stringUtil.getTermsOfUseSpannableString()
        findViewById<TextView>(R.id.loginTextTermsOfUse).setOnClickListener {
            TermsOfUseActivity.start(this)
        }

    }

    private fun initSubmitButton()
    {
        // The button only triggers the view model. It stays disabled until the observer below
        // receives true, since the view model starts the value at false.
        findViewById<Button>(R.id.loginButtonSubmit).setOnClickListener {
            viewModel.login()
        }

        viewModel.isSubmitButtonEnabledLive().observe(this, Observer {
            findViewById<Button>(R.id.loginButtonSubmit).isEnabled = it
        })

    }

    /**
     * Used to initialize all view states handlers.
     */
    private fun initViews()
    {
        initPasswordToggleIcon()
        initPasswordFieldValidation()
        initUsernameFieldValidation()
        initForgotPasswordListener()
        initTermsOfUseText()
        initSubmitButton()

    }

    /**
     * Used to observe the view's state.
     */
    private fun observeViewState()
    {
        // With this activity as lifecycle owner, states are delivered only while it is started,
        // and the latest one is delivered again after recreation.
        viewModel.viewStateLive().observe(this, Observer {
            updateUi(it)
        })

    }

    /**
     * Used to update the view's state.
     *
     * @param viewState The state value.
     */
    private fun updateUi(viewState: LoginViewState)
    {
        // Only the Error branch hides the loading indicator; Success goes straight to startHome.
        when (viewState)
        {
            is LoginViewState.Loading -> showLoading()
            is LoginViewState.Success -> handleSuccess()
            is LoginViewState.Error -> handleError(viewState.apiResponse)
        }

    }

    /**
     * Used to handle successful api responses.
     */
    private fun handleSuccess()
    {
        startHome()
    }

    /**
     * Used to handle failure api responses
     *
     * @param apiResponse The api's response.
     */
    private fun handleError(apiResponse: ApiResponse)
    {
        hideLoading()

        // Shows the ApiResponse at the top of the coordinator layout, so the user sees why the
        // login failed and stays on this screen.
        showTopSnackbarWithApiResponse(
                coordinatorLayout = findViewById(R.id.loginCoordinatorLayout),
                apiResponse = apiResponse
        )
    }

    /**
     * Called when the activity is created.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews and observeViewState, because both look up
        // widgets by id.
        setContentView(R.layout.activity_login)
        initViews()
        observeViewState()

    }

    companion object {

        /**
         * Used to start the activity.
         *
         * @param context The application's context.
         */
        fun start(context: Context)
        {
            val intent = Intent(context, LoginActivity::class.java)

            // CLEAR_TOP finishes activities above an existing LoginActivity in the task, and
            // NEW_TASK allows callers to pass a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)

        }

    }

}
