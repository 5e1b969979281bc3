/*
 * Collects data binding adapters that fill TextView text, colour, compound drawables and styling
 * from view-model values such as resource ids, formatted text, span lists, account types, chart
 * resolutions, order directions and verification states. Most adapters write straight to the view,
 * but the compound-drawable adapters share state. A tint stored in the view's tag under
 * R.id.tint_list is reapplied by the private setDrawables whenever any side changes, so a tint
 * bound before or after the drawables ends up on all of them. Two private View extensions at the
 * end set symmetric padding for the account-type badge.
 */
package com.brilaria.core.xml_base.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.brilaria.core.domain.account.model.AccountTradeType
import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.utils.FormatText
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.xml_base.R
import com.brilaria.core.xml_base.util.SpannableElement
import com.brilaria.core.xml_base.util.withTint
import com.brilaria.designsystem.UiText
import javax.inject.Inject

class TextViewBindingAdapters @Inject constructor() {

    /**
     * Both attributes are required, and the caller-supplied delegate decides how the integer
     * becomes text.
     */
    @BindingAdapter(value = ["textValue", "textValueDelegate"])
    fun textValue(textView: TextView, textValue: Int, textValueDelegate: TextViewValueDelegate) {
        textValueDelegate.setText(textView, textValue)
    }

    @BindingAdapter("formatText")
    fun formatText(textView: TextView, formatText: FormatText?) {
        // A null FormatText yields empty text rather than leaving the old text in place.
        val formatTextString = formatText?.format(textView.context).orEmpty()
        textView.text = formatTextString
    }

    @BindingAdapter("uiText")
    fun uiText(textView: TextView, uiText: UiText?) {
        // As with formatText, a null UiText clears the view.
        val formatTextString = uiText?.asString(textView.context).orEmpty()
        textView.text = formatTextString
    }

    @BindingAdapter("formatTextSet")
    fun formatTextSet(textView: TextView, formatTextSet: List<FormatText>) {
        // Each FormatText is rendered with the view's context and appended with no separator, so
        // an empty list clears the text.
        val stringBuilder = StringBuilder()
        for (text in formatTextSet) {
            stringBuilder.append(text.format(textView.context))
        }
        textView.text = stringBuilder
    }

    @BindingAdapter(value = ["spannableText"])
    fun spannableText(
        textView: TextView,
        spanList: List<SpannableElement>,
    ) {
        val spannableStringBuilder = SpannableStringBuilder()
        spanList.forEach { spanElement ->
            val startSpan = spannableStringBuilder.length
            // startSpan is the builder length before this element is appended, so each span covers
            // only that element. For example, a first element of 4 characters followed by "EUR"
            // gives the second span the range 4 to 7.
            when(spanElement) {
                is SpannableElement.Plain -> {
                    val spannableString = textView.context.getString(spanElement.stringRes)
                    spannableStringBuilder.append(spannableString)
                    spannableStringBuilder.setSpan(null, startSpan , startSpan + spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                is SpannableElement.Spannable -> {
                    spannableStringBuilder.append(spanElement.string)
                    // A colorRes of 0 means no colour span is added.
                    if (spanElement.colorRes != 0) {
                        val colorSpan = ContextCompat.getColor(textView.context, spanElement.colorRes)
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(colorSpan),
                            startSpan,
                            startSpan + spanElement.string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // A negative typeFace skips the style span; otherwise it is passed to
                    // StyleSpan as a Typeface style constant.
                    if (spanElement.typeFace >= 0) {
                        spannableStringBuilder.setSpan(
                            StyleSpan(spanElement.typeFace),
                            startSpan,
                            startSpan + spanElement.string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        }
        textView.text = spannableStringBuilder
    }

    @BindingAdapter(value = ["textColorRes", "textColorResFallback"], requireAll = false)
    fun colorRes(textView: TextView, @ColorRes colorRes: Int, colorResFallback: Int) {
        // With requireAll false, an unbound colour id arrives as 0, and a 0 colorRes falls back to
        // colorResFallback, so at least one of them must name a real colour.
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                colorRes.takeUnless { it == 0 } ?: colorResFallback
            )
        )
    }

    @BindingAdapter(value = ["drawableLeft"], requireAll = false)
    fun setDrawableLeft(
        view: TextView,
        left: Drawable?,
    ) {
        // compoundDrawables is ordered left, top, right, bottom; only index 0 is replaced here and
        // the other three sides are kept.
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            left,
            currentDrawables[1],
            currentDrawables[2],
            currentDrawables[3],
        )
    }

    @BindingAdapter(value = ["drawableStart"], requireAll = false)
    fun setDrawableStart(
        view: TextView,
        left: Drawable?,
    ) {
        // Like drawableLeft, this replaces index 0, the left slot, and keeps the other sides.
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            left,
            currentDrawables[1],
            currentDrawables[2],
            currentDrawables[3],
        )
    }

    @BindingAdapter(value = ["drawableTop"])
    fun setDrawableTop(
        view: TextView,
        top: Drawable?,
    ) {
        // Keeps left, right and bottom and replaces only the top slot at index 1.
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            currentDrawables[0],
            top,
            currentDrawables[2],
            currentDrawables[3],
        )
    }

    @BindingAdapter(value = ["drawableRight"], requireAll = false)
    fun setDrawableRight(
        view: TextView,
        right: Drawable?,
    ) {
        // Replaces index 2, the right slot, and keeps the other sides.
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            currentDrawables[0],
            currentDrawables[1],
            right,
            currentDrawables[3],
        )
    }

    @BindingAdapter(value = ["drawableEnd"], requireAll = false)
    fun setDrawableEnd(
        view: TextView,
        right: Drawable?,
    ) {
        // Like drawableRight, this writes the right slot at index 2.
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            currentDrawables[0],
            currentDrawables[1],
            right,
            currentDrawables[3],
        )
    }

    @BindingAdapter(value = ["drawableBottom"])
    fun setDrawableBottom(
        view: TextView,
        bottom: Drawable?,
    ) {
        // Replaces only the bottom slot at index 3.
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            currentDrawables[0],
            currentDrawables[1],
            currentDrawables[2],
            bottom,
        )
    }

    @BindingAdapter(value = ["drawableTint"])
    fun setDrawablesTint(
        view: TextView,
        tint: Int?,
    ) {
        // An Int colour is wrapped in a single-colour ColorStateList and handled by the
        // ColorStateList overload, and null clears the stored tint.
        setDrawablesTint(view, tint?.let { ColorStateList.valueOf(it) })
    }

    @BindingAdapter(value = ["drawableTint"])
    fun setDrawablesTint(
        view: TextView,
        tint: ColorStateList?,
    ) {
        // The tint is stored before the current drawables are set again, so setDrawables reads the
        // new value and retints all four sides. Later drawable bindings read the tint from the
        // same tag.
        view.setTag(R.id.tint_list, tint)
        val currentDrawables = view.compoundDrawables
        setDrawables(
            view,
            currentDrawables[0],
            currentDrawables[1],
            currentDrawables[2],
            currentDrawables[3],
        )
    }

    private fun setDrawables(
        view: TextView,
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?,
    ) {
        // The tint comes from the view tag, not a parameter, so every drawable adapter applies
        // whichever tint was last bound. A missing tag, or one that is not a ColorStateList, gives
        // null.
        val localTint = view.getTag(R.id.tint_list) as? ColorStateList
        val leftDrawable = left?.withTint(localTint)
        val topDrawable = top?.withTint(localTint)
        val rightDrawable = right?.withTint(localTint)
        val bottomDrawable = bottom?.withTint(localTint)

        // Intrinsic bounds size each drawable from its own dimensions, and null sides are left
        // empty.
        view.setCompoundDrawablesWithIntrinsicBounds(
            leftDrawable,
            topDrawable,
            rightDrawable,
            bottomDrawable
        )
    }

    @BindingAdapter(
        value = ["drawableStart", "drawableEnd", "drawableTop", "drawableBottom", "showDrawable"],
        requireAll = false
    )
    fun setDrawableResource(
        view: TextView,
        start: Int?,
        end: Int?,
        top: Int?,
        bottom: Int?,
        showDrawable: Boolean?,
    ) {
        // Only an explicit false hides all drawables; a null or unbound showDrawable shows them.
        if (showDrawable == false) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return
        }
        // These ids are relative, so start and end follow layout direction, and 0 leaves a side
        // empty. For example, binding only start gives (start, 0, 0, 0).
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
    }

    @BindingAdapter("textStyle")
    fun setTextStyle(textView: TextView, textStyle: Int) {
        // With a null typeface, TextView uses the default typeface for the given style, e.g.
        // Typeface.BOLD gives the default bold face.
        textView.setTypeface(null, textStyle)
    }

    @BindingAdapter("textRes")
    fun setText(
        textView: TextView,
        @StringRes textRes: Int?,
    ) {
        // A null resource id clears the text instead of looking anything up.
        if (textRes != null) {
            textView.setText(textRes)
        } else {
            textView.text = ""
        }
    }

    @BindingAdapter("accountType")
    fun accountType(
        textView: TextView,
        type: AccountTradeType?,
    ) {
        // A null type uses this fallback colour, empty text and a null background tint, while
        // padding, background and text size are still applied.
        val fallbackColor = ContextCompat.getColor(textView.context, R.color.primaryOnLight)
        val textColor = type?.let {
            ContextCompat.getColor(textView.context, type.textColor)
        }
        val borderColor = type?.let {
            ContextCompat.getColor(textView.context, it.borderColor)
        }
        textView.setPaddingHorizontal(
            textView.context.resources.getDimensionPixelSize(
                com.brilaria.designsystem.R.dimen.account_trade_type_padding_horizontal,
            ),
        )
        textView.setPaddingVertical(
            textView.context.resources.getDimensionPixelSize(
                com.brilaria.designsystem.R.dimen.account_trade_type_padding_vertical,
            ),
        )
        textView.background = ContextCompat.getDrawable(
            textView.context,
            com.brilaria.designsystem.R.drawable.bg_account_type,
        )
        // Only the border colour tints the background, so a null type clears any earlier tint.
        textView.backgroundTintList = borderColor?.let(ColorStateList::valueOf)

        val text = type?.text ?: ""
        textView.text = text
        textView.setTextColor(textColor ?: fallbackColor)
        // setTextSize with a bare float is in scaled pixels, so the badge text is 10sp.
        textView.textSize = 10f
    }

    @BindingAdapter("timeframeSelected")
    fun setTimeframeSelected(
        view: TextView,
        selected: Boolean,
    ) {
        // The appearance is applied before the colour because a text appearance can carry its own
        // colour, which would otherwise overwrite the selected or disabled colour.
        TextViewCompat.setTextAppearance(
            view,
            if (selected) com.brilaria.designsystem.R.style.TextAppearance_NewForex_Subtitle2 else com.brilaria.designsystem.R.style.TextAppearance_NewForex_Body1
        )
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (selected) R.color.primaryOnLight else R.color.textIconDisabled
            )
        )
    }

    @BindingAdapter("timeframeText")
    fun timeframeText(
        view: TextView,
        timeframe: ChartConstants.Resolution,
    ) {
        // The when is an expression without else, so it must cover every Resolution value, and a
        // new value fails compilation until it gets a label here.
        view.setText(
            when (timeframe) {
                ChartConstants.Resolution.WEEKS_1 -> com.brilaria.designsystem.R.string.chart_timeframe_1w
                ChartConstants.Resolution.DAYS_1 -> com.brilaria.designsystem.R.string.chart_timeframe_1d
                ChartConstants.Resolution.HOURS_4 -> com.brilaria.designsystem.R.string.chart_timeframe_4h
                ChartConstants.Resolution.HOURS_1 -> com.brilaria.designsystem.R.string.chart_timeframe_1h
                ChartConstants.Resolution.MINUTES_30 -> com.brilaria.designsystem.R.string.chart_timeframe_30m
                ChartConstants.Resolution.MINUTES_15 -> com.brilaria.designsystem.R.string.chart_timeframe_15m
                ChartConstants.Resolution.MINUTES_10 -> com.brilaria.designsystem.R.string.chart_timeframe_10m
                ChartConstants.Resolution.MINUTES_5 -> com.brilaria.designsystem.R.string.chart_timeframe_5m
                ChartConstants.Resolution.MINUTES_1 -> com.brilaria.designsystem.R.string.chart_timeframe_1m
            }
        )
    }

    @BindingAdapter(value = ["visibleWithExpanded", "visibleWithExpandable"], requireAll = true)
    fun setVisibilityBasedOnExpandableTextView(
        view: TextView,
        isExpanded: Boolean,
        expandable: Boolean,
    ) {
        // A view that is not expandable becomes INVISIBLE and keeps its layout space. When
        // expandable, both the expanded and the collapsed state count as visible.
        val isVisible = (expandable && isExpanded)
                || (expandable && !isExpanded)
        view.visibility = if (!expandable) View.INVISIBLE else if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("orderDirection")
    fun setOrderDirection(
        textView: TextView,
        direction: OrderDirection,
    ) {
        // Each direction sets label and colour together, so the text and its colour always match.
        when (direction) {
            OrderDirection.BUY -> {
                textView.setText(com.brilaria.designsystem.R.string.orders_label_buy)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.success))
            }

            OrderDirection.SELL -> {
                textView.setText(com.brilaria.designsystem.R.string.orders_label_sell)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.dangerous))
            }
        }
    }

    @BindingAdapter(value = ["verificationStatusText"])
    fun statusText(view: TextView, verificationStatus: VerificationStatusWrapper?) {
        // A null status clears the text, whereas the colour adapter below leaves the colour
        // unchanged on null.
        if (verificationStatus == null) {
            view.text = ""
            return
        }
        view.setText(
            when {
                // Branch order matters: pending wins over every other state. A status with
                // uploaded() true but no earlier reverification falls through to the verified()
                // check.
                verificationStatus.pending() -> com.brilaria.designsystem.R.string.verification_status_under_review
                verificationStatus.reverification() ||
                    (verificationStatus.uploaded() && verificationStatus.hasReverifyPreviously) ->
                    com.brilaria.designsystem.R.string.account_status_reverification

                verificationStatus.verified() -> com.brilaria.designsystem.R.string.general_verified
                else -> com.brilaria.designsystem.R.string.general_not_verified
            },
        )
    }

    @BindingAdapter(value = ["verificationStatusColor"])
    fun colorRes(textView: TextView, verificationStatus: VerificationStatusWrapper?) {
        if (verificationStatus == null) return
        val colorRes =
            when {
                verificationStatus.pending() -> R.color.textIconDisabled
                verificationStatus.reverification() ||
                    (verificationStatus.uploaded() && verificationStatus.hasReverifyPreviously) ->
                    R.color.warning

                verificationStatus.verified() -> R.color.success
                else -> R.color.dangerous
            }
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    /**
     * Implemented by users of the textValue attribute to turn the bound integer into text.
     */
    interface TextViewValueDelegate {
        fun setText(textView: TextView, text: Int)
    }
}

/**
 * Sets equal left and right padding while keeping the current top and bottom. It uses absolute
 * sides, not start and end.
 */
private fun View.setPaddingHorizontal(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)

/**
 * Sets equal top and bottom padding while keeping the current left and right.
 */
private fun View.setPaddingVertical(padding: Int) = setPadding(paddingLeft, padding, paddingRight, padding)
