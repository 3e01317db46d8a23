/*
 * Shows one campaign page: a rounded-corner image, made clickable when a link is present.
 * newInstance packs the image path and link into the fragment arguments, and onCreate reads them
 * back. Once the view exists, onViewCreated loads the image and wires the tap.
 */
package br.com.priletor.app.main.home.campaing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.VisibleForTesting

import br.com.priletor.R
import br.com.priletor.base.ImpBaseFragment
import br.com.priletor.util.images.GlideImageLoader
import javax.inject.Inject

class CampaingItemFragment : ImpBaseFragment() {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var imgRes: String? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var urlRes: String? = null

    @Inject
    lateinit var glideImageLoader: GlideImageLoader

    /**
     * Reading from arguments rather than constructor fields lets the values survive the framework
     * recreating the fragment. If there are no arguments, both fields stay null and the page shows
     * nothing and does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imgRes = it.getString(IMG_RES_PARAM)
            urlRes = it.getString(URL_RES_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_campaing_item, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewComponents()
    }

    /**
     * This runs only from onViewCreated, so view is non-null at the view!! calls. A null image
     * path skips loading and leaves the layout's default image.
     */
    private fun initViewComponents() {

        imgRes?.let {
            val imageView = view!!.findViewById<ImageView>(R.id.campaingItemImage)
            glideImageLoader.loadRoundedCornersImageFromUrlOrFilePath(it, imageView)
        }

        // Only a non-empty URL makes the image clickable; a tap opens that URL with ACTION_VIEW.
        urlRes?.takeIf { it.isNotEmpty() }?.let { urlRes ->
            view!!.findViewById<ImageView>(R.id.campaingItemImage).setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlRes))
                requireContext().startActivity(intent)
            }
        }

    }

    companion object {
        const val IMG_RES_PARAM = "img_res"
        const val URL_RES_PARAM = "url_res"

        /**
         * An empty urlRes is accepted here. It simply leaves the image without a click listener.
         */
        fun newInstance(imgRes: String, urlRes: String) =
            CampaingItemFragment().apply {
                arguments = Bundle().apply {
                    putString(IMG_RES_PARAM, imgRes)
                    putString(URL_RES_PARAM, urlRes)
                }
            }
    }
}
