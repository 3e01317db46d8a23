package br.com.priletor.util.view.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import br.com.priletor.R

/**
 * Gerenciar view da Toolbar (ícone da esquerda com ação e título)
 */
class ToolbarManager(
    val rootView: View,
    var iconType: ToolbarIconType = ToolbarIconType.BACK,
    @DrawableRes var iconDrawableRes: Int? = null,
    var iconListener: () -> Unit = {},
    var title: String? = null
) {
    // Icon and title are applied once, here. Later changes to iconType, iconDrawableRes or title
    // never reach the views. rootView must contain toolbarLeftIcon and toolbarTextTitle.
    init {
        initIcon()
        initTitle()
    }

    /**
     * Comportamento para exibir um Icone de voltar (nav_bar_back) na esquerda com ação
     */
    private fun initBackIcon() {
        rootView.findViewById<ImageView>(R.id.toolbarLeftIcon).setImageResource(R.drawable.nav_bar_back)
        rootView.findViewById<ImageView>(R.id.toolbarLeftIcon).setOnClickListener {
            // iconListener is read on each click, so reassigning it after construction still takes
            // effect.
            iconListener.invoke()
        }
    }

    /**
     * Comportamento para exibir um Icone de saida (nav_bar_exit) na esquerda com acão
     */
    private fun initExitIcon() {
        rootView.findViewById<ImageView>(R.id.toolbarLeftIcon).setImageResource(R.drawable.nav_bar_exit)
        rootView.findViewById<ImageView>(R.id.toolbarLeftIcon).setOnClickListener {
            iconListener.invoke()
        }
    }

    /**
     * Comportamento do icone da esquerda da toolbar
     */
    private fun initIcon() {
        when (iconType) {
            ToolbarIconType.BACK -> initBackIcon()
            ToolbarIconType.EXIT -> initExitIcon()
            ToolbarIconType.OTHER -> initOtherIcon()
        }
    }

    /**
     * Comportamento para exibir um Icone qualquer (drawableRes) na esquerda com ação
     */
    private fun initOtherIcon() {
        // With OTHER and no drawable, the icon keeps its layout image and gets no click listener.
        iconDrawableRes?.let {
            rootView.findViewById<ImageView>(R.id.toolbarLeftIcon).setImageResource(it)
            rootView.findViewById<ImageView>(R.id.toolbarLeftIcon).setOnClickListener {
                iconListener.invoke()
            }
        }
    }

    /**
     * Inicando o comportamento do titulo da tooblar
     */
    private fun initTitle() {
        val textTitle =
            rootView.findViewById<TextView>(R.id.toolbarTextTitle)
        // A null title leaves the text empty.
        textTitle.text = title
    }

    /**
     * Tipos (enum) disponiveis de comportamento do icone da esquerda da toolbar
     */
    enum class ToolbarIconType {
        BACK, EXIT, OTHER;
    }
}
