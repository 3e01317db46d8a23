/*
 * Loads an image from a URL or file path into an ImageView with Glide, showing a fallback drawable
 * while loading and on failure, and reporting the outcome to optional callbacks. Each public
 * method builds its own RequestOptions, either a circle crop or a center crop followed by rounded
 * corners, and passes it to one private method that builds and starts the request. The callbacks
 * only observe the result, because Glide still places the image or the error drawable into the
 * view itself.
 */
package br.com.priletor.util.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import br.com.priletor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class GlideImageLoader {

    companion object {
        /**
         * Radius in pixels handed to RoundedCorners; it is passed as is and not scaled for screen
         * density.
         */
        const val ROUNDED_CORNER_IMAGE_BORDER_RADIUS = 5
    }

    private fun loadImageFromUrlOrFilePathWithRequestOptions(
        imageUrlOrFilePath: String,
        imageView: ImageView,
        defaultDrawable: Int? = null,
        successListener: GlideSuccessListener? = null,
        errorListener: GlideErrorListener? = null,
        requestOptions: RequestOptions,
    ) {
        // When the view has no context, nothing is loaded and neither listener is called.
        imageView.context?.let {
            Glide
                .with(it)
                .load(imageUrlOrFilePath)
                .placeholder(defaultDrawable ?: R.drawable.logo_white)
                .error(defaultDrawable ?: R.drawable.logo_white)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        errorListener?.onLoadFailed()

                        // Returning false lets Glide go on to show the error drawable, so the
                        // error callback is only a notification.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        successListener?.onResourceReady(resource)

                        // False here means Glide still sets the drawable on the view after the
                        // success callback has run.
                        return false
                    }
                })
                .apply(requestOptions)
                .into(imageView)
        }
    }

    fun loadCircularImageFromUrlOrFilePath(
        imageUrlOrFilePath: String,
        imageView: ImageView,
        defaultDrawable: Int? = null,
        successListener: GlideSuccessListener? = null,
        errorListener: GlideErrorListener? = null,
    ) {
        val requestOptions = RequestOptions.circleCropTransform()
        loadImageFromUrlOrFilePathWithRequestOptions(
            imageUrlOrFilePath,
            imageView,
            defaultDrawable,
            successListener,
            errorListener,
            requestOptions
        )
    }

    fun loadRoundedCornersImageFromUrlOrFilePath(
        imageUrlOrFilePath: String,
        imageView: ImageView,
        defaultDrawable: Int? = null,
        successListener: GlideSuccessListener? = null,
        errorListener: GlideErrorListener? = null,
    ) {
        // CenterCrop first fills the view's bounds and the corners are rounded afterwards, so the
        // rounding lands on the visible edges of the cropped image.
        val requestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(ROUNDED_CORNER_IMAGE_BORDER_RADIUS))
        loadImageFromUrlOrFilePathWithRequestOptions(
            imageUrlOrFilePath,
            imageView,
            defaultDrawable,
            successListener,
            errorListener,
            requestOptions
        )
    }

    /**
     * Called with no details about why the load failed.
     */
    interface GlideErrorListener {
        fun onLoadFailed()
    }

    interface GlideSuccessListener {
        fun onResourceReady(resource: Drawable?)
    }
}
