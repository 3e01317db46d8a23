// The kotlin-android-extensions accessors of activity_samba_test (views of an Activity), written by
// hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_samba_test

import android.app.Activity
import android.view.View
import android.widget.ProgressBar

import br.com.priletor.R

import com.sambatech.player.SambaPlayer

val Activity.sambaToolbar: View get() = findViewById(R.id.sambaToolbar)
val Activity.sambaPlayer: SambaPlayer get() = findViewById(R.id.sambaPlayer)
val Activity.sambaTestProgressBar: ProgressBar get() = findViewById(R.id.sambaTestProgressBar)
