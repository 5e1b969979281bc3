/*
 * Loads an image from a URI into a Fresco SimpleDraweeView, optionally decoding it at a requested
 * size and fixing the view's aspect ratio to match. A null URI loads Uri.EMPTY instead, and the
 * view's old controller is passed to the builder so Fresco can reuse it.
 */
package com.brilaria.core.xml_base.binding

import android.net.Uri
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import javax.inject.Inject

class SimpleDraweeViewBindingAdapters @Inject constructor() {

    @BindingAdapter(
        value = ["imageUri", "width", "height"],
        requireAll = false
    )
    fun imageUriBindingAdapter(imageView: SimpleDraweeView, imageUri: Uri?, width: Float, height: Float) {
        val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri ?: Uri.EMPTY)
        // With requireAll false, unbound width and height arrive as 0, so resizing and the aspect
        // ratio apply only when both are positive. The floats are truncated, e.g. 120.7 decodes at
        // 120 pixels.
        if (width > 0 && height > 0) {
            val resizeOptions = ResizeOptions.forDimensions(width.toInt(), height.toInt())
            imageRequestBuilder.resizeOptions = resizeOptions
        }

        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequestBuilder.build())
            .setOldController(imageView.controller)
            .setAutoPlayAnimations(true)
            .build()

        if (width > 0 && height > 0) {
            // For example, width 300 and height 150 give an aspect ratio of 2.0.
            imageView.aspectRatio = width / height
        }

        imageView.controller = controller
    }
}
