// The kotlin-android-extensions accessors of activity_search (views of an Activity),
// written by hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.view.View

import br.com.priletor.R

import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.textfield.TextInputEditText

val Activity.searchViewBackButton: View get() = findViewById(R.id.searchViewBackButton)
val Activity.searchViewTextInputEditText: TextInputEditText get() = findViewById(R.id.searchViewTextInputEditText)
val Activity.searchButton: View get() = findViewById(R.id.searchButton)
val Activity.searchItemsRecyclerView: EpoxyRecyclerView get() = findViewById(R.id.searchItemsRecyclerView)
val Activity.emptystateNoSearch: View get() = findViewById(R.id.emptystateNoSearch)
