/*
 * Binding adapters that set ImageView content and tint from layout attributes. The main adapter
 * builds one Glide request from a URL or a Uri, adds optional transforms and RequestOptions, and
 * then loads it into the view. The other adapters map a resource id, a color, a client type
 * string, a verification status or a chart type to a drawable or a tint. Some of them clear the
 * image when no mapping applies.
 */
package com.brilaria.core.xml_base.binding

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.designsystem.R
import javax.inject.Inject

class ImageViewBindingAdapters @Inject constructor() {

    /**
     * With requireAll = false a layout may set any subset of these attributes, and unset ones
     * arrive as null, 0 or false.
     */
    @BindingAdapter(
        value = ["srcUrl", "srcUri", "placeholder", "cornerRadius", "circleCrop", "centerCrop", "centerInside", "crossFade"],
        requireAll = false
    )
    fun imageBindingAdapter(
        imageView: ImageView,
        srcUrl: String?,
        srcUri: Uri?,
        placeholder: Int = 0,
        cornerRadius: Float = 0f,
        circleCrop: Boolean = false,
        centerCrop: Boolean = false,
        centerInside: Boolean = false,
        crossFade: Boolean = false
    ) {
        // srcUrl takes precedence over srcUri; when both are null, Glide receives a null model.
        val request = Glide.with(imageView)
            .load(srcUrl ?: srcUri)

        if (crossFade) {
            // transition() and transform() change the request in place, so their return values
            // need not be kept.
            request.transition(DrawableTransitionOptions.withCrossFade())
        }

        if (cornerRadius != 0f) {
            // The radius is cut to whole pixels, so 8.7f becomes 8.
            request.transform(RoundedCorners(cornerRadius.toInt()))
        }

        val requestOptions = RequestOptions()
        if (placeholder != 0) {
            // Glide shows the fallback drawable when the loaded model is null.
            requestOptions.fallback(placeholder)
        }

        // Check if the source is empty
        if (placeholder != 0 &&
            (srcUrl.isNullOrEmpty() && srcUri?.path.isNullOrEmpty())
        ) {
            // The placeholder is added only when neither a non-empty URL nor a Uri with a
            // non-empty path is given, so a real source loads without one.
            requestOptions.placeholder(placeholder)
        }

        if (circleCrop) {
            requestOptions.circleCrop()
        }

        if (centerCrop) {
            requestOptions.centerCrop()
        }

        if (centerInside) {
            requestOptions.centerInside()
        }
        // apply() merges requestOptions into the request, and into() then starts the load bound to
        // this view, replacing any load already running for it.
        request.apply(requestOptions).into(imageView)
    }

    @BindingAdapter("srcRes")
    fun setImageRes(view: ImageView, drawableRes: Int?) {
        // A null id clears the image instead of leaving the previous one.
        if (drawableRes != null) {
            view.setImageResource(drawableRes)
        } else {
            view.setImageDrawable(null)
        }
    }

    @BindingAdapter("imageTint")
    fun setImageTint(view: ImageView, @ColorInt colorId: Int?) {
        // A null value removes the tint; a non-null value is a color int, not a resource id.
        view.imageTintList = colorId?.let { ColorStateList.valueOf(it) }
    }

    @BindingAdapter("clientType")
    fun clientType(view: ImageView, type: String) {
        // The type is lowercased before comparing, so the ClientTypes values must be lowercase to
        // match, and any other type clears the image.
        val icon = when (type.lowercase()) {
            ClientTypes.MT4.value -> R.drawable.ic_chip_mt4
            ClientTypes.MT5.value -> R.drawable.ic_chip_mt5
            else -> null
        }

        view.setImageDrawable(icon?.let { ContextCompat.getDrawable(view.context, it) })
    }

    @BindingAdapter("verificationStatus")
    fun verificationStatus(view: ImageView, status: VerificationStatus) {
        // Any status not listed here shows the idle icon instead of clearing the view.
        val icon = when (status) {
            VerificationStatus.VERIFIED -> R.drawable.ic_verification_done
            VerificationStatus.UPLOADED -> R.drawable.ic_verification_uploaded
            VerificationStatus.PENDING -> R.drawable.ic_verification_pending
            VerificationStatus.ERROR -> R.drawable.ic_verification_error
            VerificationStatus.REVERIFICATION -> R.drawable.ic_verification_reverification
            else -> R.drawable.ic_verification_idle
        }

        view.setImageDrawable(ContextCompat.getDrawable(view.context, icon))
    }

    @BindingAdapter("verificationStatusLine")
    fun verificationStatusLine(view: View, status: VerificationStatus) {
        // This tints the background of any View by status: VERIFIED and UPLOADED both use the
        // success color, and unlisted statuses use the border color.
        val colorId = when (status) {
            VerificationStatus.VERIFIED, VerificationStatus.UPLOADED -> R.color.success
            VerificationStatus.ERROR -> R.color.dangerous
            VerificationStatus.REVERIFICATION -> R.color.warning
            else -> R.color.borderOnSurfacePrimary
        }
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(view.context, colorId)
        )
    }

    @BindingAdapter("chartType")
    fun chartType(view: ImageView, chartType: ChartConstants.ChartType?) {
        // A null or unlisted chart type clears the image.
        val drawable = when (chartType) {
            ChartConstants.ChartType.AREA -> R.drawable.ic_chart_area
            ChartConstants.ChartType.BAR -> R.drawable.ic_chart_bar
            ChartConstants.ChartType.BASELINE -> R.drawable.ic_chart_baseline
            ChartConstants.ChartType.CANDLE -> R.drawable.ic_chart_candle
            ChartConstants.ChartType.HEIKIN_ASHI -> R.drawable.ic_chart_heikin_ashi
            ChartConstants.ChartType.HOLLOW_CANDLE -> R.drawable.ic_chart_hollow_candle
            ChartConstants.ChartType.LINE -> R.drawable.ic_chart_line
            else -> null
        }

        if (drawable != null) {
            view.setImageResource(drawable)
        } else {
            view.setImageDrawable(null)
        }
    }

}
