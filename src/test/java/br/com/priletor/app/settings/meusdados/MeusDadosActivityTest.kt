/*
 * Covers the Meus dados screen: the profile shown in its masks, the address form with its UF and
 * city spinners, the password change and the avatar upload. Each test opens the screen from the
 * settings tab through the shared helpers and waits until both the name and a selected city are
 * shown. Saves are checked by submit staying on the screen with the success or error snackbar,
 * then again by reopening the screen or logging in. A system property is set before each test and
 * cleared after it, which switches Robolectric's spinners to device-like selection.
 */
package br.com.priletor.app.settings.meusdados

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import br.com.priletor.R
import br.com.priletor.api.user.models.Municipios
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.settings.SettingsFragmentTest.Companion.openSettings
import br.com.priletor.app.settings.SettingsFragmentTest.Companion.tap
import br.com.priletor.app.settings.meusdados.models.Uf
import br.com.priletor.testing.App.application
import br.com.priletor.testing.App.awaitMainThread
import br.com.priletor.testing.App.follow
import br.com.priletor.testing.App.idle
import br.com.priletor.testing.App.login
import br.com.priletor.testing.App.loginAs
import br.com.priletor.testing.App.nextStarted
import br.com.priletor.testing.App.snackbar
import br.com.priletor.testing.App.submit
import br.com.priletor.testing.App.type
import br.com.priletor.testing.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/** Meus dados, opened from the settings tab of the logged-in student, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class MeusDadosActivityTest {
    @get:Rule
    val backend = Backend()

    /** Spinners select as on a device, at layout with the row's view (Robolectric's own calls back at once, with none). */
    @Before
    fun realSpinners() {
        // Set per test and cleared in the @After method, so the setting does not carry over into
        // other test classes run in the same JVM.
        System.setProperty(REAL_SPINNERS, "true")
    }

    @After
    fun robolectricSpinners() {
        System.clearProperty(REAL_SPINNERS)
    }

    /** From Settings, once the profile and the cities of its UF are shown. */
    private fun openMeusDados(main: MainActivity): MeusDadosActivity {
        tap(openSettings(main), "Meus dados")
        val meusDados = follow(nextStarted()) as MeusDadosActivity
        // The city spinner gets a selection only after the UF's cities arrive, so waiting for a
        // city also waits for that load.
        awaitMainThread { text(meusDados, R.id.nomeAlunoText).isNotEmpty() && city(meusDados) != null }
        return meusDados
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Maps the UF spinner's position into Uf.listaDeEstados, which relies on the spinner's rows
     * being in that list's order.
     */
    private fun uf(screen: Activity) = Uf.listaDeEstados[screen.findViewById<Spinner>(R.id.ufSpinner).selectedItemPosition].sigla_estado

    /**
     * Null while the city spinner has no selected item.
     */
    private fun city(screen: Activity) = screen.findViewById<Spinner>(R.id.cidadeSpinner).selectedItem?.let { (it as Municipios).st_nomemunicipio }

    /**
     * Null until the city adapter is set; otherwise the names of every city row, in order.
     */
    private fun cities(screen: Activity) = screen.findViewById<Spinner>(R.id.cidadeSpinner).adapter?.let { cities ->
        (0 until cities.count).map { (cities.getItem(it) as Municipios).st_nomemunicipio }
    }

    /** Picks row [position] of [spinner], as a tap on it does. */
    private fun select(screen: Activity, spinner: Int, position: Int) {
        screen.findViewById<Spinner>(spinner).setSelection(position)
        // Lets the selection listener, and any load it starts, run before the caller checks the
        // result.
        idle()
    }

    @Test
    fun `the profile from the server shows in its masks, with the user's UF and city`() {
        val meusDados = openMeusDados(loginAs() as MainActivity)
        assertEquals(
            listOf("Maria Silva", "21/04/1990", "123.456.789-09", "123456789", "SSP/SP", "maria@example.com", "(11) 91234-5678",
                "01.305-000", "Rua Augusta", "100", "Apto 12", "Consolação"),
            listOf(R.id.nomeAlunoText, R.id.dataNascimentoText, R.id.cpfText, R.id.rgText, R.id.orgaoEmissorText, R.id.emailText,
                R.id.celularText, R.id.cepText, R.id.enderecoText, R.id.numeroText, R.id.complementoText, R.id.bairroText).map { text(meusDados, it) }
        )
        assertEquals("SP", uf(meusDados))
        assertEquals("São Paulo", city(meusDados))
    }

    @Test
    fun `a profile with an empty birth date still shows, the date left blank`() {
        // Edits the seed before login so that the first user's profile carries an empty birth date
        // string.
        backend.seed { it.getJSONArray("usuarios").getJSONObject(0).getJSONObject("perfil").put("dt_nascimento", "") }
        val meusDados = openMeusDados(loginAs() as MainActivity)
        // The screen still fills, and the date field stays blank.
        assertEquals(listOf("Maria Silva", ""), listOf(R.id.nomeAlunoText, R.id.dataNascimentoText).map { text(meusDados, it) })
    }

    @Test
    fun `another UF loads its cities, the address is saved unmasked and shown again, and a refusal shows the error`() {
        val main = loginAs() as MainActivity
        val meusDados = openMeusDados(main)
        // Selecting MG starts the load of its cities; the seed gives exactly these two.
        select(meusDados, R.id.ufSpinner, Uf.listaDeEstados.indexOfFirst { it.sigla_estado == "MG" })
        awaitMainThread { cities(meusDados) == listOf("Belo Horizonte", "Uberlândia") }
        // Row 1 is the second city.
        select(meusDados, R.id.cidadeSpinner, 1)
        val fields = listOf(R.id.cepText, R.id.enderecoText, R.id.numeroText, R.id.complementoText, R.id.bairroText)
        fields.zip(listOf("38400100", "Av. Floriano Peixoto", "7", "Casa 2", "Centro")).forEach { (field, value) ->
            type(meusDados.findViewById(field), "")
            type(meusDados.findViewById(field), value)
        }
        // submit returning this same screen together with the success snackbar marks the save.
        assertSame(meusDados, submit(meusDados, R.id.salvarEnderecoButton))
        assertEquals(meusDados.getString(R.string.meusdados_mensagem_sucesso_atualizar), snackbar(meusDados))

        meusDados.finish()
        val again = openMeusDados(main)
        // The CEP typed as 38400100 comes back as 38.400-100, so it was stored as plain digits and
        // masked again for display; the chosen UF and city were kept too.
        assertEquals(listOf("38.400-100", "Av. Floriano Peixoto", "7", "Casa 2", "Centro", "MG", "Uberlândia"),
            fields.map { text(again, it) } + uf(again) + city(again))
        type(again.findViewById(R.id.cepText), "")
        // A three-digit CEP is refused: the screen stays and shows the error snackbar.
        type(again.findViewById(R.id.cepText), "384")
        assertSame(again, submit(again, R.id.salvarEnderecoButton))
        assertEquals(again.getString(R.string.meusdados_mensagem_erro_atualizar), snackbar(again))

        // a house without a number is saved too
        type(again.findViewById(R.id.cepText), "38400100")
        // The CEP is restored first, so the empty number is the only difference from a valid save.
        type(again.findViewById(R.id.numeroText), "")
        assertSame(again, submit(again, R.id.salvarEnderecoButton))
        assertEquals(again.getString(R.string.meusdados_mensagem_sucesso_atualizar), snackbar(again))
    }

    @Test
    fun `the new password saves only when typed twice alike, and the next login needs it`() {
        val main = loginAs() as MainActivity
        val meusDados = openMeusDados(main)
        val save = meusDados.findViewById<Button>(R.id.salvarSenhaButton)
        type(meusDados.findViewById(R.id.novaSenhaText), "outra789")
        type(meusDados.findViewById(R.id.confirmarNovaSenhaText), "outra78")
        // The save button stays disabled while the two fields differ, here outra789 against
        // outra78.
        assertFalse(save.isEnabled)
        type(meusDados.findViewById(R.id.confirmarNovaSenhaText), "outra789")
        assertTrue(save.isEnabled)
        assertSame(meusDados, submit(meusDados, R.id.salvarSenhaButton))
        assertEquals(meusDados.getString(R.string.meusdados_mensagem_sucesso_atualizar), snackbar(meusDados))

        meusDados.finish()
        // Sair leads to Login, where the old and new passwords are tried in turn.
        tap(openSettings(main), "Sair")
        awaitMainThread { main.isFinishing }
        val login = follow(nextStarted())
        // The seed password is refused: login hands back the same screen.
        assertSame(login, login(login, "aluno", "senha123"))
        assertTrue(login(login, "aluno", "outra789") is MainActivity)
    }

    /**
     * Native graphics mode makes bitmaps really encode, decode and draw, which the size and pixel
     * checks below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a photo from the gallery is scaled, uploaded and shown as the avatar, here and on Home`() {
        // Grants both storage permissions up front so the photo flow runs without a permission
        // request.
        shadowOf(application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val main = loginAs() as MainActivity
        val meusDados = openMeusDados(main)
        meusDados.findViewById<View>(R.id.trocaFotoAlunoButton).performClick()
        // The first tap reveals the camera and gallery buttons; an attached animation shows that
        // they were opened.
        assertNotNull(meusDados.findViewById<View>(R.id.trocaFotoAlunoCameraButton).animation)
        meusDados.findViewById<View>(R.id.trocaFotoAlunoCameraButton).performClick()
        val camera = nextStarted()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera is asked to write its picture to a content URI from the app's file provider.
        assertEquals("br.com.priletor.fileprovider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        meusDados.findViewById<View>(R.id.trocaFotoAlunoGaleriaButton).performClick()
        val gallery = nextStarted()
        assertEquals(Intent.ACTION_PICK to "image/*", gallery.action to gallery.type)

        // the gallery's answer: the media store's row of a 600 x 400 red photo
        val picked = application.contentResolver.insert(Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(Media.DISPLAY_NAME, "foto.jpg"); put(Media.MIME_TYPE, "image/jpeg") })!!
        // The media store row's DATA column gives the file path behind the picked URI, and the
        // test writes the photo there itself.
        val file = application.contentResolver.query(picked, arrayOf(Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        file.parentFile!!.mkdirs()
        // Writes a 600 x 400 solid red JPEG at quality 90.
        file.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers the pick result to the screen as if the gallery had returned that row.
        shadowOf(meusDados).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        // The avatar view turns red once the picked photo is shown.
        awaitMainThread { isRed(meusDados.findViewById(R.id.fotoAluno)) }

        meusDados.finish()
        // Reopening loads the profile again, whose avatar URL now points to the uploaded image.
        val avatar = openMeusDados(main).viewModel.userDadosLive().value!!.st_urlavatars3!!
        val uploaded = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only the bounds are decoded, which is enough to read the uploaded size.
        URL(avatar).openStream().use { BitmapFactory.decodeStream(it, null, uploaded) }
        // The 600 x 400 photo arrives as 300 x 200, halved on each side, so its 3:2 ratio is kept.
        assertEquals(300 to 200, uploaded.outWidth to uploaded.outHeight)
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_home
        // Home's user image must also turn red, so the new avatar reaches that screen as well.
        awaitMainThread { main.findViewById<ImageView>(R.id.homeImageUser)?.let(::isRed) == true }
    }

    /** Whether [view] shows red in its middle. */
    private fun isRed(view: ImageView): Boolean {
        // Draws the drawable into a 16 x 16 bitmap and samples pixel (8, 8) near the middle; a
        // view with no drawable counts as not red.
        val shown = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        view.drawable?.apply { setBounds(0, 0, 16, 16) }?.draw(Canvas(shown)) ?: return false
        val middle = shown.getPixel(8, 8)
        // The thresholds leave room for JPEG and scaling drift: pure red 255,0,0 passes, while
        // white or grey fails on green and blue.
        return Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60
    }

    private companion object {
        const val REAL_SPINNERS = "robolectric.useRealSpinnerSelection"
    }
}
