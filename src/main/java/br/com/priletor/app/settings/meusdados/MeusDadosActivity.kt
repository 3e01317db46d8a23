/*
 * Shows a user's personal data, address and avatar, and lets the user change the address, the
 * photo and the password. MeusDadosViewModel drives the screen through LiveData: user data fills
 * the form and picks the UF, and that selection fetches municipalities whose list rebuilds the
 * city spinner. A new photo comes from the camera or the gallery through onActivityResult. It is
 * downsampled and re-encoded as JPEG, then posted as a multipart part, and a true status reloads
 * the avatar from pathImageAlunoUI. The upload depends on permissionWriteExternalStorage, and the
 * camera result depends on currentPhotoPath being set before the camera app returns.
 */
package br.com.priletor.app.settings.meusdados

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import br.com.priletor.R
import br.com.priletor.api.general.models.ApiResponse
import br.com.priletor.api.user.apimodels.AtualizaEnderecoRequest
import br.com.priletor.api.user.apimodels.AtualizaSenhaRequest
import br.com.priletor.api.user.models.Municipios
import br.com.priletor.api.user.models.UserDados
import br.com.priletor.app.authentication.helpers.PasswordVisibilityHelper
import br.com.priletor.app.settings.meusdados.adapter.ArrayMunicipiosAdapter
import br.com.priletor.app.settings.meusdados.adapter.ArrayUfAdapter
import br.com.priletor.app.settings.meusdados.models.Uf
import br.com.priletor.base.ImpBaseActivity
import br.com.priletor.util.MaskUtil
import br.com.priletor.util.images.GlideImageLoader
import br.com.priletor.util.view.toolbar.ToolbarManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_meus_dados.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MeusDadosActivity : ImpBaseActivity() {
    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP makes an instance already in the task come to the front, with
         * the activities above it cleared, instead of stacking a second copy.
         */
        fun start(context: Context) {
            val intent = Intent(context, MeusDadosActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    /**
     * Chooses how atualizaFotoUsuarioPath post-processes the picked file: CAMERA rewrites the
     * capture file in place, and GALERIA writes a new temp copy in cacheDir.
     */
    enum class TipoDeSelecaoDeImagem {
        CAMERA,
        GALERIA
    }


    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    @Inject
    lateinit var factory: MeusDadosViewModelFactory

    /**
     * Created on first access, so it must not be read before factory has been injected;
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    internal val viewModel: MeusDadosViewModel by lazy {
        ViewModelProvider(this, factory)[MeusDadosViewModel::class.java]
    }

    /**
     * True while the gallery and camera buttons were last animated open with fab_open;
     * animaBotoesFotoAluno flips it on each call.
     */
    private var fabState: Boolean = false

    /**
     * readRequestCode and requestTakePhoto tell the two results apart in onActivityResult, and
     * codigoPermissaoParaGravarImagensNoDisco is matched in onRequestPermissionsResult; all three
     * must stay distinct per callback.
     */
    private val readRequestCode = 42
    private val requestTakePhoto = 1
    /**
     * Set by createTempImageFile just before the camera launches, and kept in the instance state
     * so the capture can still be found if the activity is recreated while the camera app is open.
     */
    private lateinit var currentPhotoPath: String
    private val codigoPermissaoParaGravarImagensNoDisco = 2
    /**
     * Lower bound for calculateInSampleSize: sampling stops before either side of the half-size
     * image drops below 150.
     */
    private val TARGET_IMAGE_WIDTH = 150
    private val TARGET_IMAGE_HEIGHT = 150
    /**
     * Null until checked. verifyStoragePermissions sets it to true when both permissions are
     * already granted, and onRequestPermissionsResult sets it from grantResults[0].
     * updateFotoAluno uploads only when it is true.
     */
    private var permissionWriteExternalStorage: Boolean? = null
    /**
     * Write comes first, so grantResults[0] in onRequestPermissionsResult is the write
     * permission's result.
     */
    private val arrayPermission = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
    /**
     * Path of the last compressed image; atualizarFotoAlunoUI loads it into fotoAluno once the
     * upload reports success.
     */
    private lateinit var pathImageAlunoUI: String

    private lateinit var newPasswordVisibilityHelper: PasswordVisibilityHelper
    private lateinit var confirmNewPasswordVisibilityHelper: PasswordVisibilityHelper

    override fun onCreate(instanceState: Bundle?) {
        super.onCreate(instanceState)
        // Restored before anything can read it, so a camera result delivered after recreation
        // still finds the capture path.
        instanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        setContentView(R.layout.activity_meus_dados)
        // Views get their adapters and listeners before the observers are attached, so LiveData
        // values delivered once the activity starts find the spinners ready.
        initComponents()
        initObservers()
        // Runs on every creation: either marks the permission flag as granted or starts a
        // permission request.
        verifyStoragePermissions(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading an uninitialized lateinit throws, and the path
        // exists only after the camera has been launched once.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            codigoPermissaoParaGravarImagensNoDisco->{
                // grantResults can be empty when the request is interrupted, which leaves the flag
                // unchanged.
                if (grantResults.isNotEmpty()) {
                    permissionWriteExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                }
            }
        }
    }

    private fun initComponents() {
        initToolbar()
        initSpinnerUF()
        initButtonsFotoAluno()
        initButtonSalvarEndereco()
        initFormatarCampos()
        initPasswordToggleIcon()
        initButtonSalvarSenha()
    }

    private fun initObservers() {
        observeViewState()
        observeUserDados()
        observeListaMunicipios()
        observeAtualizaFotoAluno()
        observeErroResponse()
        observeSuscessoResponse()
    }

    private fun initToolbar() {
        ToolbarManager(
            rootView = findViewById(R.id.meusDadosToolbar),
            iconType = ToolbarManager.ToolbarIconType.BACK,
            title = resourceUtil.getString(R.string.meusdados_toolbar_title),
            iconListener = { onBackPressed() }
        )
    }

    /**
     * The position indexes Uf.listaDeEstados, so the adapter built from
     * viewModel.getListaDeEstados() must list states in the same order. The setSelection in
     * updateUIDadosPessoais also fires this listener, which makes loading user data fetch that
     * state's municipalities.
     */
    private fun initSpinnerUF() {
        ufSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                ufSpinner.setSelection(position)
                viewModel.getListaDeMunicipiosPorUf(siglaUf = Uf.listaDeEstados[position].sigla_estado )
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
                ufSpinner.setSelection(0)
            }
        }
        ufSpinner.adapter =
            ArrayUfAdapter(context = ufSpinner.context, items = viewModel.getListaDeEstados())
    }

    /**
     * Runs each time listaMunicipiosLive emits. The adapter is replaced, and becomes null for a
     * null list, and the user's city is then preselected by name.
     */
    private fun initSpinnerMunicipios(municipios: List<Municipios>?) {
        cidadeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                cidadeSpinner.setSelection(position)
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
                cidadeSpinner.setSelection(0)
            }
        }
        cidadeSpinner.adapter =
            municipios?.let { ArrayMunicipiosAdapter(context = cidadeSpinner.context, items = it) }

        if(viewModel.userDadosLive().value!=null){
            // Matches on the exact city name, and the first match's index in the full list becomes
            // the selection. For example, with [A, B, C] and st_cidade "B" the spinner moves to 1,
            // while no match leaves the adapter's default position.
            var municipiosFiltradoPorUF = viewModel.listaMunicipiosLive().value?.filter { it.st_nomemunicipio == viewModel.userDadosLive().value?.st_cidade }

            if(viewModel.listaMunicipiosLive().value != null && municipiosFiltradoPorUF != null && municipiosFiltradoPorUF.isNotEmpty()){
                cidadeSpinner.setSelection(
                    viewModel.listaMunicipiosLive().value!!.indexOf(municipiosFiltradoPorUF.first())
                )
            }
        }



    }

    /**
     * A null url leaves the current image as it is. Otherwise Glide center-crops the image, rounds
     * it with a 5 px radius, and shows ic_meus_dados until it loads. The url can be a remote
     * address or, after an upload, the local path of the compressed file.
     */
    private fun atualizaFotoUsuarioURL(url: String?) {
        if (url != null) {
            var options: RequestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(5))
            showLoading()
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_meus_dados)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure and the loaded image as usual
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .apply(options)
                .into(fotoAluno)
        }
    }

    /**
     * The default avatar is set first so an empty view isn't left blank while the file is
     * processed. Camera files keep their path because they are rewritten in place, gallery files
     * get a new path, and an empty path or false result stops before any upload.
     */
    private fun atualizaFotoUsuarioPath(path: String, tipoDeSelecaoDeImagem: TipoDeSelecaoDeImagem) {
        setaAvatarAlunoPadrao()
        verifyStoragePermissions(this)


        var newPath = path
        if(tipoDeSelecaoDeImagem == TipoDeSelecaoDeImagem.CAMERA){
           if(!compressBitmapFromCameraByPath(path)){
               return
           }
        }else if(tipoDeSelecaoDeImagem == TipoDeSelecaoDeImagem.GALERIA){
            newPath = compressBitmapFromGalleryByPath(path)
            if (newPath.isEmpty()) return
        }
        updateFotoAluno(newPath)
    }

    /**
     * Returns false when the file can't be decoded. Otherwise it re-encodes the capture as JPEG
     * over the same file, with a quality picked from the decoded bitmap's byte count.
     */
    private fun compressBitmapFromCameraByPath(path: String): Boolean {
        val bitmap = reduceBitmapSizeByPath(path) ?: return false
        // The bitmap is decoded before the capture file is opened, so a file that cannot be
        // decoded is left as it is.
        val quality = bitmap?.allocationByteCount?.toLong()?.let { manageQualityImage(it) }
        // Opening the stream truncates the capture, which is then rewritten from the in-memory
        // bitmap; the finally block closes it even if compress throws.
        val write = FileOutputStream(path)
        try {
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality!!, write)
            // The upload and the later avatar reload both use this same rewritten file.
            path?.let { pathImageAlunoUI = it }
        } finally {
            write.close()
        }
        return true
    }

    /**
     * Writes to a new temp file in cacheDir, leaving the gallery's source file untouched. Any
     * exception is caught and shown in a snackbar.
     */
    private fun compressBitmapFromGalleryByPath(path: String): String {
        return try {
            // createTempFile adds its own random part to the timestamp prefix, so two picks in the
            // same second get different files.
            val file = File.createTempFile(
                "GalleryTempFile_" + MaskUtil.formatDateWithTime(Date()),
                ".jpg",
                cacheDir
            )
            val write = FileOutputStream(file)
            var compressed = false
            try {
                val bitmap = reduceBitmapSizeByPath(path)
                val quality = bitmap?.allocationByteCount?.toLong()?.let { manageQualityImage(it) }
                // compress returns false on a failed write, and an undecodable source makes the !!
                // throw. Either way compressed stays false.
                compressed = bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality!!, write)
            } finally {
                write.close()
                // A partial or empty temp file is removed whenever compression didn't complete.
                if (!compressed) file.delete()
            }
            if (compressed) {
                pathImageAlunoUI = file.absolutePath
                file.absolutePath
            } else {
                ""
            }
        } catch (e: Exception) {
            // Exceptions without a message show their toString, which includes the class name, so
            // the snackbar is never empty. Both branches return "" to stop the upload.
            if (e.message == null) {
                showTopSnackbarWithOneMessage(meusdados, message = e.toString())
                ""
            }
            else {
                showTopSnackbarWithOneMessage(
                    meusdados,
                    message = e.message as String
                )
                ""
            }
        }
    }

    /**
     * When the flag isn't true the photo is silently not sent. The part goes out under the form
     * field name usuario_foto, with the local file name as its filename.
     */
    private fun updateFotoAluno(path: String) {
        if (permissionWriteExternalStorage == true) {
            val file = File(path)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val part = MultipartBody.Part.createFormData("usuario_foto", file.name, requestFile)
            viewModel.postAtualizaFoto(part)
        }
    }

    private fun updadeUserDadosPessoais(userDados: UserDados?) {
        updateUIDadosPessoais(userDados)
    }


    /**
     * Only an empty ImageView gets the placeholder, so an avatar already shown stays while a new
     * one is processed.
     */
    private fun setaAvatarAlunoPadrao() {
        if (fotoAluno.drawable === null) {
            fotoAluno.setImageDrawable(resourceUtil.getDrawable(R.drawable.ic_meus_dados))
        }
    }

    /**
     * One Animation object runs on both buttons, so they open or close together. Because the
     * method toggles, calling it after a photo is chosen closes an open menu.
     */
    private fun animaBotoesFotoAluno() {
        if (fabState) {
            val fab1Anim = AnimationUtils.loadAnimation(this, R.anim.fab_close)
            findViewById<FloatingActionButton>(R.id.trocaFotoAlunoGaleriaButton)
                .startAnimation(fab1Anim)
            findViewById<FloatingActionButton>(R.id.trocaFotoAlunoCameraButton)
                .startAnimation(fab1Anim)
            fabState = false
        } else {
            val fab1Anim = AnimationUtils.loadAnimation(this, R.anim.fab_open)
            findViewById<FloatingActionButton>(R.id.trocaFotoAlunoGaleriaButton)
                .startAnimation(fab1Anim)
            findViewById<FloatingActionButton>(R.id.trocaFotoAlunoCameraButton)
                .startAnimation(fab1Anim)
            fabState = true
        }
    }

    private fun initButtonsFotoAluno() {
        findViewById<FloatingActionButton>(R.id.trocaFotoAlunoButton)
            .setOnClickListener {
                animaBotoesFotoAluno()
            }

        findViewById<FloatingActionButton>(R.id.trocaFotoAlunoGaleriaButton)
            .setOnClickListener {
                abrirProvedorDeImagens()
            }

        findViewById<FloatingActionButton>(R.id.trocaFotoAlunoCameraButton)
            .setOnClickListener {
                abrirCamera()
            }
    }

    private fun initButtonSalvarEndereco() {
        findViewById<TextView>(R.id.salvarEnderecoButton)
            .setOnClickListener { updateDadosPessoais() }
    }

    private fun initButtonSalvarSenha() {
        findViewById<TextView>(R.id.salvarSenhaButton).setOnClickListener {
            updateSenha()
        }
    }

    /**
     * The masks reformat the phone and CEP as the user types. Each password watcher sets the save
     * button to whether the two fields match, but only when the other field isn't empty. For
     * example, "abc" and "abc" enable it, and typing "abcd" into novaSenhaText disables it.
     */
    private fun initFormatarCampos() {
        celularText.addTextChangedListener(MaskUtil.mask("(##) #####-####", celularText))
        cepText.addTextChangedListener(MaskUtil.mask("##.###-###", cepText))
        novaSenhaText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (confirmarNovaSenhaText.text.isNotEmpty()) {
                    val textConfirmarNovaSenha = confirmarNovaSenhaText.text.toString()
                    salvarSenhaButton.isEnabled = novaSenhaText.text.toString() == textConfirmarNovaSenha
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

        })

        confirmarNovaSenhaText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (novaSenhaText.text.isNotEmpty()) {
                    val novaSenha = novaSenhaText.text.toString()
                    salvarSenhaButton.isEnabled = novaSenha == confirmarNovaSenhaText.text.toString()
                }
            }
        })
    }

    /**
     * createTempImageFile sets currentPhotoPath before the intent starts, and the camera app
     * writes straight into that file through the FileProvider URI. The authority must be one
     * declared for a FileProvider whose paths cover this directory. An IOException from creating
     * the file is printed, and no camera is opened.
     */
    private fun abrirCamera() {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "br.com.priletor.fileprovider", createTempImageFile())
            )
            startActivityForResult(takePictureIntent, requestTakePhoto)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The file lives in the app-specific external DCIM directory. Setting currentPhotoPath here is
     * what onActivityResult depends on.
     */
    @Throws(IOException::class)
    private fun createTempImageFile(): File {
        val timeStamp = MaskUtil.formatDateWithTime(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val image = File.createTempFile(
            "JPEG_${timeStamp}", /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
        val imageFilePath: String = image.absolutePath
        currentPhotoPath = imageFilePath
        return image
    }

    /**
     * If both permissions are already granted, the flag is set and nothing is requested. Otherwise
     * a rationale snackbar appears when the system asks for one, and both permissions are
     * requested, with the answer coming back in onRequestPermissionsResult under
     * codigoPermissaoParaGravarImagensNoDisco.
     */
    private fun verifyStoragePermissions(activity: Activity) {
        val permission1 = ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE)
        val permission2 = ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE)
        if (permission1 == PackageManager.PERMISSION_GRANTED) {
            if (permission2 == PackageManager.PERMISSION_GRANTED) {
                permissionWriteExternalStorage = true
                return
            }else{
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, READ_EXTERNAL_STORAGE
                    )
                ) {
                    showTopSnackbarWithOneMessage(
                        coordinatorLayout = meusdados,
                        message = resourceUtil.getString(
                            R.string.meusdados_alert_permission_write_external_storage
                        )
                    )

                }
            }

        }else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, WRITE_EXTERNAL_STORAGE
                )
            )
                showTopSnackbarWithOneMessage(
                    coordinatorLayout = meusdados,
                    message = resourceUtil.getString(
                        R.string.meusdados_alert_permission_write_external_storage
                    )
                )
        }
        requestPermissions(activity)
    }

    /**
     * Both permissions go in one request, in the order of arrayPermission.
     */
    private fun requestPermissions(activity:Activity){
        ActivityCompat.requestPermissions(activity, arrayPermission, codigoPermissaoParaGravarImagensNoDisco)
        ActivityCompat.requestPermissions(activity, arrayPermission, codigoPermissaoParaGravarImagensNoDisco)
    }


    /**
     * The input is the bitmap's allocated bytes, converted to MiB. For example, 3,000,000 bytes is
     * about 2.86 MiB, which falls in the <= 4.0 band and gives quality 30; a 250x187 ARGB_8888
     * bitmap is 187,000 bytes, about 0.18 MiB, which gives 95.
     */
    private fun manageQualityImage(fileLengh: Long): Int {
        val fileLenghMB: Double = fileLengh / 1048576.0

        return when {
            // The ranges meet at their bounds, so every size up to 4 MB falls into one of them.
            fileLenghMB < 1.0 -> 95
            fileLenghMB < 1.5 -> 80
            fileLenghMB <= 2.0 -> 50
            fileLenghMB <= 4.0 -> 30
            else -> 20
        }
    }

    /**
     * Two passes: with inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
     * allocated, and the second pass decodes with the chosen sample size. It returns null when the
     * file isn't a decodable image. ARGB_8888 uses 4 bytes per pixel, and that size feeds
     * manageQualityImage.
     */
    private fun reduceBitmapSizeByPath(path: String): Bitmap? {

        val bmOptions = BitmapFactory.Options()

        bmOptions.inJustDecodeBounds = true

        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888

        BitmapFactory.decodeFile(path, bmOptions)

        bmOptions.inSampleSize = calculateInSampleSize(bmOptions)

        bmOptions.inJustDecodeBounds = false

        return BitmapFactory.decodeFile(path, bmOptions)
    }


    /**
     * Doubles the factor while both halved sides stay at least 150 after division. For 4000x3000
     * the halves are 2000x1500, and the factor goes 1, 2, 4, 8, 16 and stops at 125 < 150, so the
     * image decodes at about 250x187. Images within 150x150 keep a factor of 1.
     */
    private fun calculateInSampleSize(bmOptions: BitmapFactory.Options): Int {
        val photoWidth: Int = bmOptions.outWidth
        val photoHeight: Int = bmOptions.outHeight
        var scaleFactor = 1
        if ((photoWidth > TARGET_IMAGE_WIDTH) || (photoHeight > TARGET_IMAGE_HEIGHT)) {
            val halfPhotoWidth: Int = photoWidth / 2
            val halfPhotoHeight: Int = photoHeight / 2
            while ((halfPhotoWidth / scaleFactor) >= TARGET_IMAGE_WIDTH && (halfPhotoHeight / scaleFactor) >= TARGET_IMAGE_HEIGHT) {
                scaleFactor *= 2
            }
        }
        return scaleFactor
    }

    private fun observeUserDados() {
        viewModel.userDadosLive().observe(this, Observer { updadeUserDadosPessoais(it) })
    }

    /**
     * A null userDados blanks the text views. The phone is DDD and number joined as strings, for
     * example 11 and 912345678 give 11912345678, and the mask watcher from initFormatarCampos
     * formats it. binarySearchBy assumes Uf.listaDeEstados is sorted by sigla_estado.
     */
    private fun updateUIDadosPessoais(userDados: UserDados?) {
        nomeAlunoText.text = userDados?.st_nomecompleto
        dataNascimentoText.text = userDados?.dt_nascimento?.let { MaskUtil.formatDate(it) }
        cpfText.text = userDados?.st_cpf?.let { MaskUtil.formatCPF(it) }
        rgText.text = userDados?.st_rg
        orgaoEmissorText.text = userDados?.st_orgaoexpeditor
        emailText.text = userDados?.st_email
        celularText.setText(userDados?.nu_ddd.toString()+userDados?.nu_telefone.toString())
        cepText.setText(userDados?.st_cep)
        enderecoText.setText(userDados?.st_endereco)
        numeroText.setText(userDados?.nu_numero.toString())
        complementoText.setText(userDados?.st_complemento)
        bairroText.setText(userDados?.st_bairro)
        atualizaFotoUsuarioURL(userDados?.st_urlavatars3)
        ufSpinner.setSelection(
            Uf.listaDeEstados.binarySearchBy(userDados?.sg_uf) { it.sigla_estado }
        )
    }

    /**
     * Every new municipality list rebuilds the city spinner and reselects the user's city.
     */
    private fun observeListaMunicipios(){
        viewModel.listaMunicipiosLive().observe(this, Observer { initSpinnerMunicipios(municipios = it) })
    }

    private fun showMessageSucessRequestResult(message: String) {
        showTopSnackbarWithOneMessage(
            coordinatorLayout = meusdados,
            message = message,
            iconRes = R.drawable.ic_info_green
        )
    }

    private fun showMessageErroRequestResult(message: String) {
        showTopSnackbarWithOneMessage(
            coordinatorLayout = meusdados,
            message = message,
            iconRes = R.drawable.ic_info_red
        )
    }

    private fun observeViewState() {
        viewModel.viewStateLive().observe(this, Observer { updateUi(viewState = it) })
    }

    /**
     * Loading shows the loader, and both Success and Error only hide it. The snackbar texts come
     * from the separate statusErroResponseLive and sucessoResponseLive observers.
     */
    private fun updateUi(viewState: MeusDadosViewState) {
        when (viewState) {
            is MeusDadosViewState.Loading -> {
                showLoading()
            }
            is MeusDadosViewState.Success -> {
                handleSuccess()
            }
            is MeusDadosViewState.Error -> {
                handleError(viewState.apiResponse)
            }
        }
    }

    private fun handleSuccess() {
        hideLoading()
    }

    private fun handleError(apiResponse: ApiResponse) {
        hideLoading()
    }

    private fun observeErroResponse() {
        viewModel.statusErroResponseLive.observe(this, Observer { showMessageErroRequestResult(it) })
    }


    private fun observeSuscessoResponse() {
        viewModel.sucessoResponseLive
            .observe(this, Observer { showMessageSucessRequestResult(it) })
    }

    /**
     * For a gallery pick, the content URI is resolved to a file path through the MediaStore DATA
     * column, and the cursor is closed before any processing. The return on a missing path leaves
     * onActivityResult itself, which doesn't affect the camera branch because that one needs a
     * different request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        if (requestCode == readRequestCode && resultCode == RESULT_OK && resultData != null) {
            resultData.data!!.also { uri ->
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                contentResolver.query(uri, filePathColumn, null, null, null)?.apply {
                    val columnIndex = getColumnIndex(filePathColumn[0])
                    val picturePath = if (moveToFirst() && columnIndex >= 0) getString(columnIndex) else null
                    close()
                    if (picturePath == null) return
                    atualizaFotoUsuarioPath(
                        picturePath,
                        TipoDeSelecaoDeImagem.GALERIA
                    )
                    animaBotoesFotoAluno()
                }
            }
        }

        // currentPhotoPath must have been set by createTempImageFile before the camera was
        // launched, or restored from the saved instance state. Otherwise the lateinit read throws.
        if (requestCode == requestTakePhoto && resultCode == RESULT_OK) {
            atualizaFotoUsuarioPath(
                currentPhotoPath,
                TipoDeSelecaoDeImagem.CAMERA
            )
            animaBotoesFotoAluno()
        }
    }

    /**
     * Only a true status acts. It reloads the avatar from the local compressed file and hides the
     * loader that atualizaFotoUsuarioURL showed.
     */
    private fun observeAtualizaFotoAluno() {
        viewModel.statusAtualizacaoFotoAlunoLive.observe(this, Observer { atualizarFotoAlunoUI(it) })
    }

    private fun atualizarFotoAlunoUI(status: Boolean) {
        if (status) {
            atualizaFotoUsuarioURL(pathImageAlunoUI)
            hideLoading()
        }
    }

    fun abrirProvedorDeImagens() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"

        val mimetypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)

        startActivityForResult(intent, readRequestCode)
    }

    /**
     * Both helpers share one icon, and a single click toggles both fields, so the new and confirm
     * passwords are always shown or hidden together.
     */
    private fun initPasswordToggleIcon() {
        newPasswordVisibilityHelper = PasswordVisibilityHelper(
            editText = findViewById<EditText>(R.id.novaSenhaText),
            icon = findViewById<ImageView>(R.id.IconToggleNewPassword)
        )

        confirmNewPasswordVisibilityHelper = PasswordVisibilityHelper(
            editText = findViewById<EditText>(R.id.confirmarNovaSenhaText),
            icon = findViewById<ImageView>(R.id.IconToggleNewPassword)
        )

        findViewById<ImageView>(R.id.IconToggleNewPassword).setOnClickListener {
            newPasswordVisibilityHelper.togglePasswordVisibility()
            confirmNewPasswordVisibilityHelper.togglePasswordVisibility()
        }
    }


    /**
     * Needs user data and a loaded municipality list, because the !! reads throw otherwise. The UF
     * and city come from the spinners' selected positions. The phone's stripped text must parse as
     * a Long, and a non-numeric house number is sent as null.
     */
    internal fun updateDadosPessoais() {
        val siglaEstado = (viewModel.getListaDeEstados().get(ufSpinner.selectedItemPosition) as Uf.Companion.ListaUf).sigla_estado
        val nomeMunicipio = viewModel.listaMunicipiosLive().value!![cidadeSpinner.selectedItemPosition]

        viewModel.postAtualizaEndereco(
            AtualizaEnderecoRequest(
                idUsuario = viewModel.userDadosLive().value?.id_usuario!!,
                idEntidade = viewModel.userDadosLive().value?.id_entidade!!,
                idTelefone = viewModel.userDadosLive().value?.id_telefone!!,
                telefone = MaskUtil.replaceChars(celularText.text.toString()).toLong(),
                cep =  MaskUtil.replaceChars(cepText.text.toString()),
                stEndereco = enderecoText.text.toString(),
                nuNumero = numeroText.text.toString().toIntOrNull(),
                stComplemento = complementoText.text.toString(),
                stBairro = bairroText.text.toString(),
                sgUf = siglaEstado,
                stCidade = nomeMunicipio.st_nomemunicipio
            )
        )
    }

    /**
     * Only novaSenhaText is sent; the match with the confirmation field is enforced only by the
     * save button's enabled state.
     */
    internal fun updateSenha(){
        viewModel.postAtualizaSenha(
            AtualizaSenhaRequest(
                idUsuario = viewModel.userDadosLive().value?.id_usuario!!,
                idEntidade = viewModel.userDadosLive().value?.id_entidade!!,
                stSenha = novaSenhaText.text.toString()
                )
        )
    }
}
