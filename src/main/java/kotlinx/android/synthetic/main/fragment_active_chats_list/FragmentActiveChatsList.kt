// The kotlin-android-extensions accessors of fragment_active_chats_list (views of a Fragment),
// written by hand: the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.fragment_active_chats_list

import android.view.View

import androidx.fragment.app.Fragment

import br.com.priletor.R

import kotlinx.android.synthetic.main.FragmentViews

import com.airbnb.epoxy.EpoxyRecyclerView

val Fragment.activeChatsListEpoxyRecyclerView get() = FragmentViews.find<EpoxyRecyclerView>(this, R.id.activeChatsListEpoxyRecyclerView)
val Fragment.activeChatsListToolbar get() = FragmentViews.find<View>(this, R.id.activeChatsListToolbar)
