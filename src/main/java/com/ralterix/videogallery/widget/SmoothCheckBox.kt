package com.ralterix.videogallery.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round check box drawn on a canvas: filled with a tick when checked, a ring when not. Its owner
 * flips it and tells the listener.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var mChecked = false
    var isLocked = false
    var mAnimDegrees = 0f
    var mListener: AgreementStyleCallback? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val isChecked: Boolean get() = mChecked

    fun setOnCheckedChangeListener(listener: AgreementStyleCallback) {
        mListener = listener
    }

    fun startCheckedAnimation() = invalidate()

    fun startUncheckedAnimation() = invalidate()

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        paint.strokeWidth = r / 6
        paint.color = if (mChecked) Color.parseColor("#FF2F7CF6") else Color.parseColor("#FF999999")
        paint.style = if (mChecked) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(width / 2f, height / 2f, r - paint.strokeWidth, paint)
        if (mChecked) {
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            canvas.drawLine(r * 0.55f, r, r * 0.9f, r * 1.35f, paint)
            canvas.drawLine(r * 0.9f, r * 1.35f, r * 1.5f, r * 0.7f, paint)
        }
    }
}
