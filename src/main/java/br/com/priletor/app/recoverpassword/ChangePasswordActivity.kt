/*
 * Lets a user set a new password from an email and hash passed in as extras. onCreate builds the
 * views, wires two password fields with visibility toggles and validation, observes the view
 * model's state, then reads the extras. Submit compares both fields and, when they match, asks the
 * view model to recover the password. The view model's state then drives the screen: loading,
 * success (toast, open login, finish) or error (snackbar), while a separate LiveData enables or
 * disables the submit button.
 */
package br.com.priletor.app.recoverpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.UserSession
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.authentication.helpers.PasswordVisibilityHelper
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.validators.PasswordValidator
import br.com.priletor.util.validators.TextInputLayoutValidationHelper
import br.com.priletor.util.view.edittext.CustomEditText
import br.com.priletor.util.view.toolbar.ToolbarManager

import javax.inject.Inject

class ChangePasswordActivity : ImpBaseActivity() {

    private var textField1: CustomEditText? = null
    private var textField2: CustomEditText? = null
    /**
     * Set from the launching intent in onCreate; stays null if the extra is absent and is passed
     * unchanged to recoverPassword.
     */
    private var st_email: String? = null
    private var hash: String? = null
    private lateinit var passwordVisibilityHelper: PasswordVisibilityHelper
    private lateinit var confirmVisibilityHelper: PasswordVisibilityHelper

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var factory: RecoverPasswordViewModelFactory

    /**
     * Created on first access, which happens inside initViews when the submit button setup
     * observes it; factory must already be injected by then or lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(RecoverPasswordViewModel::class.java)
    }

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads back, or the screen receives
         * null email and hash.
         */
        fun start(context: Activity, email: String?, hash: String?) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            val bundle = Bundle()
            bundle.putString("st_email", email)
            bundle.putString("hash", hash)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        initViews()
        observeViewState()

        // Read after the views and observers exist; this order is fine because the submit listener
        // reads these fields only when clicked.
        this.st_email = intent?.extras?.getString("st_email")
        this.hash = intent?.extras?.getString("hash")
    }

    fun initViews() {
        initPasswordToggleIcon1()
        initPasswordToggleIcon2()
        initToolbar()
        initText()
        initPasswordSubmitButton()
        initPasswordFieldValidation1()
        initPasswordFieldValidation2()

        // Assigned after the submit listener is set; the listener reads the fields at click time,
        // so they are filled by then. The non-null assertion throws if the layout lacks this view.
        textField1 = this.findViewById(R.id.changePasswordTextInputEditText1)
        textField1!!.requestFocus()

        textField2 = this.findViewById(R.id.changePasswordTextInputEditText2)
    }


    private fun initToolbar() {
        ToolbarManager(
            this.findViewById(R.id.changePasswordToolbar),
            ToolbarManager.ToolbarIconType.BACK,
            null,
            { onBackPressed() },
            this.getString(R.string.change_password_title)
        )
    }

    private fun initText() {
        var view = this.findViewById<TextView>(R.id.changePasswordText1)
        view.text = getText(R.string.change_password_message1)

        var view2 = this.findViewById<TextView>(R.id.changePasswordText2)
        view2.text = getText(R.string.change_password_message2)
    }

    private fun initPasswordToggleIcon1() {
        passwordVisibilityHelper = PasswordVisibilityHelper(
            this.findViewById(R.id.changePasswordTextInputEditText1),
            this.findViewById(R.id.changeIconTogglePassword1)
        )
        // The icon toggles visibility through its helper, which holds both the field and the icon.
        this.findViewById<ImageView>(R.id.changeIconTogglePassword1).setOnClickListener {
            passwordVisibilityHelper.togglePasswordVisibility()
        }
    }

    private fun initPasswordToggleIcon2() {
        confirmVisibilityHelper = PasswordVisibilityHelper(
            this.findViewById(R.id.changePasswordTextInputEditText2),
            this.findViewById(R.id.changeIconTogglePassword2)
        )
        this.findViewById<ImageView>(R.id.changeIconTogglePassword2).setOnClickListener {
            confirmVisibilityHelper.togglePasswordVisibility()
        }
    }


    /**
     * Both fields use the same key, validator type and view model, so each field's validity is
     * reported to the same place that drives the submit button.
     */
    private fun initPasswordFieldValidation1() {
        TextInputLayoutValidationHelper("password",
            resourceUtil,
            PasswordValidator(),
            this.findViewById(R.id.changePasswordTextInputLayout1),
            this.findViewById(R.id.changePasswordTextInputEditText1),
            this.viewModel)
    }

    private fun initPasswordFieldValidation2() {
        TextInputLayoutValidationHelper("password",
            resourceUtil,
            PasswordValidator(),
            this.findViewById(R.id.changePasswordTextInputLayout2),
            this.findViewById(R.id.changePasswordTextInputEditText2),
            this.viewModel)
    }

    private fun initPasswordSubmitButton() {
        this.findViewById<Button>(R.id.changePasswordButtonSubmit).setOnClickListener {
            // Compares the two texts as strings; on a match the second field's text is sent with
            // the hash and email, otherwise a fixed message appears in a top snackbar and no
            // request is made.
            if (textField1?.getText().toString() == textField2?.getText().toString()){
                this.viewModel.recoverPassword(hash, st_email, textField2?.getText().toString())
            } else {
                showTopSnackbarWithString(
                    this.findViewById(R.id.recoverLoginTokenCoordinatorLayout),
                    "As senhas devem ser iguais!",
                    "Erro")

            }
        }

        // Observed with this activity as lifecycle owner, so button updates stop once the activity
        // is destroyed.
        this.viewModel.isSubmitButtonEnabledLive().observe(this, Observer {
            val button = this.findViewById<Button>(R.id.changePasswordButtonSubmit)
            button.isEnabled = it
        })
    }
    private fun observeViewState() {
        this.viewModel.viewStateLive().observe(this, Observer {
            updateUi(it)
        })
    }

    /**
     * Each view state maps to one handler; Error carries the API response shown to the user.
     */
    private fun updateUi(viewState: RecoverPasswordViewState) {
        when (viewState) {
            is RecoverPasswordViewState.Loading -> showLoading()
            is RecoverPasswordViewState.Success -> handleSuccess()
            is RecoverPasswordViewState.Error -> handleError(viewState.apiResponse)
        }
    }

    /**
     * finish removes this screen so back from login does not return here.
     */
    private fun handleSuccess() {
        hideLoading()
        showLongToast("Senha alterada com sucesso!")
        LoginActivity.start(this)
        finish()
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
        // Errors appear in the same coordinator layout used for the mismatch message.
        val layout = this.findViewById<CoordinatorLayout>(R.id.recoverLoginTokenCoordinatorLayout)
        showTopSnackbarWithApiResponse(layout, apiResponse)
    }

    fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

}
