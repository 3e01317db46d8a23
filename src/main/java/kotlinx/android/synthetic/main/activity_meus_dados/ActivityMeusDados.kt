// The kotlin-android-extensions accessors of activity_meus_dados (views of an Activity), written by
// hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_meus_dados

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import br.com.priletor.R

/**
 * Each property looks its view up again in the Activity on every access and is declared non-null.
 * Its name is the layout id unchanged, as with the all-lowercase meusdados.
 */
val Activity.meusdados: CoordinatorLayout get() = findViewById(R.id.meusdados)
val Activity.fotoAluno: ImageView get() = findViewById(R.id.fotoAluno)
val Activity.ufSpinner: Spinner get() = findViewById(R.id.ufSpinner)
val Activity.cidadeSpinner: Spinner get() = findViewById(R.id.cidadeSpinner)
/**
 * The fields from nomeAlunoText to emailText are typed TextView. From celularText onward they are
 * EditText, whose text is an Editable, so callers get different members depending on which group a
 * field is in.
 */
val Activity.nomeAlunoText: TextView get() = findViewById(R.id.nomeAlunoText)
val Activity.dataNascimentoText: TextView get() = findViewById(R.id.dataNascimentoText)
val Activity.cpfText: TextView get() = findViewById(R.id.cpfText)
val Activity.rgText: TextView get() = findViewById(R.id.rgText)
val Activity.orgaoEmissorText: TextView get() = findViewById(R.id.orgaoEmissorText)
val Activity.emailText: TextView get() = findViewById(R.id.emailText)
val Activity.celularText: EditText get() = findViewById(R.id.celularText)
val Activity.cepText: EditText get() = findViewById(R.id.cepText)
val Activity.enderecoText: EditText get() = findViewById(R.id.enderecoText)
val Activity.numeroText: EditText get() = findViewById(R.id.numeroText)
val Activity.complementoText: EditText get() = findViewById(R.id.complementoText)
val Activity.bairroText: EditText get() = findViewById(R.id.bairroText)
val Activity.novaSenhaText: EditText get() = findViewById(R.id.novaSenhaText)
val Activity.confirmarNovaSenhaText: EditText get() = findViewById(R.id.confirmarNovaSenhaText)
/**
 * salvarSenhaButton is typed TextView rather than Button, so callers handle it through TextView
 * members such as click listeners and text.
 */
val Activity.salvarSenhaButton: TextView get() = findViewById(R.id.salvarSenhaButton)
