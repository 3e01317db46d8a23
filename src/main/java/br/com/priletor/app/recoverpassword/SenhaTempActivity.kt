/*
 * Lets the user enter a new password twice, with a visibility toggle on each field, and submit it
 * together with the email passed in through start(). start() puts the email in the intent extras,
 * and onCreate reads it into st_email. On submit, matching passwords go to
 * RecoverPasswordViewModel, and a mismatch shows a snackbar instead. The view model's LiveData
 * state drives the screen: Loading calls showLoading, Success returns to LoginActivity and closes
 * this activity, and Error shows the API response in a top snackbar.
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
import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.authentication.helpers.PasswordVisibilityHelper
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.view.edittext.CustomEditText
import br.com.priletor.util.view.toolbar.ToolbarManager

class SenhaTempActivity : ImpBaseActivity() {

    /**
     * Created on first access, which happens in observeViewState during onCreate. factory must be
     * assigned before then, or reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: RecoverPasswordViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RecoverPasswordViewModel::class.java)
    }
    private var textField1:CustomEditText ?= null
    private var textField2:CustomEditText ?= null
    /**
     * Nothing in this class assigns it, so it has to be set from outside before onCreate reaches
     * observeViewState.
     */
    lateinit var factory: RecoverPasswordViewModelFactory
    /**
     * Read from the "st_email" extra. It stays null when the intent has no extras or start()
     * received no email.
     */
    private var st_email:String? = null

    /**
     * Kept as fields so each icon's click listener toggles the same helper that wraps its own
     * field.
     */
    private lateinit var passwordVisibilityHelper: PasswordVisibilityHelper
    private lateinit var confirmVisibilityHelper: PasswordVisibilityHelper


    /**
     * Ends the loading shown for the Loading state, then shows the response in a snackbar anchored
     * to this screen's coordinator layout.
     */
    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
        val coordinatorLayout =
            findViewById<CoordinatorLayout>(R.id.senhaTemporariaCoordinatorLayout)
        showTopSnackbarWithApiResponse(coordinatorLayout, apiResponse)
    }

    private fun handleSuccess() {
        hideLoading()
        showLongToast("Senha alterada com sucesso!")
        // Login is started first and this activity then finishes, so Back from login does not
        // return here.
        LoginActivity.start(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senha_temporaria)
        initViews()
        observeViewState()
        // The extras are read after observeViewState, but the email is only used on a button
        // click, which comes later.
        val b : Bundle? = intent?.extras
        st_email = b?.getString("st_email")

    }
    /**
     * The submit listener is attached before textField1 and textField2 are assigned. This works
     * because the listener reads them only on click, after initViews has returned.
     */
    private fun initViews() {
        initToolbar()
        initTexts()
        initPasswordToggleIcon1()
        initPasswordToggleIcon2()
        initSenhaTempButton2()

        textField1= findViewById(R.id.changePasswordTextInputEditTextTemp1)
        textField2= findViewById(R.id.changePasswordTextInputEditTextTemp2)

    }

    private fun initTexts() {
        findViewById<TextView>(R.id.senhaTemporariaText1).text =
            getText(R.string.senha_temporaria_message1)
    }

    private fun initPasswordToggleIcon1() {
        val editText = findViewById<CustomEditText>(R.id.changePasswordTextInputEditTextTemp1)
        val icon = findViewById<ImageView>(R.id.changeIconTogglePasswordSenhaTemp1)
        passwordVisibilityHelper = PasswordVisibilityHelper(editText, icon)
        findViewById<ImageView>(R.id.changeIconTogglePasswordSenhaTemp1).setOnClickListener {
            passwordVisibilityHelper.togglePasswordVisibility()
        }
    }

    private fun initPasswordToggleIcon2() {
        val editText = findViewById<CustomEditText>(R.id.changePasswordTextInputEditTextTemp2)
        val icon = findViewById<ImageView>(R.id.changeIconTogglePasswordSenhaTemp2)
        confirmVisibilityHelper = PasswordVisibilityHelper(editText, icon)
        findViewById<ImageView>(R.id.changeIconTogglePasswordSenhaTemp2).setOnClickListener {
            confirmVisibilityHelper.togglePasswordVisibility()
        }
    }


    private fun initToolbar() {
        ToolbarManager(
            rootView = findViewById(R.id.senhaTemporariaToolbar),
            iconType = ToolbarManager.ToolbarIconType.BACK,
            iconListener = { onBackPressed() },
            title = getString(R.string.senha_temporaria_title)
        )
    }

    private fun initSenhaTempButton2() {
        findViewById<Button>(R.id.senhaTemporariaButtonSubmit2).setOnClickListener {
            // Both values are compared as strings. On a match, only the second field's text is
            // sent, since it equals the first.
            if (textField1?.text.toString() == textField2?.text.toString()){
                viewModel.recoverPassword("", st_email, textField2?.text.toString(), true)

            }
            else{
                // On a mismatch no request is made; only this snackbar is shown.
                showTopSnackbarWithString(findViewById(R.id.senhaTemporariaCoordinatorLayout), "As senhas devem ser iguais!", "Erro")
            }
        }

    }

    fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    }
    private fun observeViewState() {
        // The observer is bound to this activity's lifecycle, so states arrive only while it is
        // active, and it is removed on destroy.
        viewModel.viewStateLive().observe(this, Observer(::updateUi))
    }

    private fun updateUi(viewState: RecoverPasswordViewState) {

        // The when covers all three sealed states, so adding a new state requires a new branch
        // here.
        when (viewState) {
            is RecoverPasswordViewState.Loading -> showLoading()
            is RecoverPasswordViewState.Success -> handleSuccess()
            is RecoverPasswordViewState.Error -> handleError(viewState.apiResponse)
        }
    }
    companion object {
        /**
         * Both arguments are optional. A null email is stored as a null extra, which leaves
         * st_email null in onCreate.
         */
        fun start(context: Activity, email: String ?=null, sTemp: String ?=null) {
            val intent = Intent(context, SenhaTempActivity::class.java)
            val b = Bundle()
            b.putString("st_email", email)
            b.putString("stemp", sTemp)
            intent.putExtras(b)
            context.startActivity(intent)
        }
    }

}
