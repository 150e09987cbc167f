/*
 * Draws a circular progress ring: a full background circle with a progress arc on top, both
 * stroked at the width read from the styled attributes. onSizeChanged sets the square bounds that
 * both arcs use. The colour setters swap the progress shader or the background colour and redraw.
 * setProgress animates the drawn fill from 0 up to the new value. The sweep that onDraw paints
 * comes from currentPercentage scaled against maxProgress, and only init and the animation write
 * currentPercentage.
 */
package com.renrotix.v4.mcore.ui.components

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class MProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Bounds shared by both arcs, set in updateRect; it is empty until the first onSizeChanged, so
     * nothing visible is drawn before layout.
     */
    private val rect = RectF()

    /**
     * Side of the largest square that fits the view. The square is anchored at the top-left
     * corner, so a wider view leaves its extra space on the right.
     */
    private var diameter: Float = 0f

    /**
     * Both paints are assigned in init, with the attribute defaults when attrs is null.
     */
    private lateinit var progressPaint: Paint
    private lateinit var backgroundPaint: Paint

    private var angle: Float = 0.0f
    /**
     * Integer value that onDraw actually fills. It is written once in init and then on each
     * animation frame, with fractions dropped.
     */
    private var currentPercentage: Int = 0

    var maxProgress = MAX_PROGRESS
    /**
     * Setting it stores the value and its angle and redraws, but the arc drawn by onDraw follows
     * currentPercentage, so setProgress is what moves the visible fill.
     */
    var progress: Float = START_PROGRESS
        set(value) {
            field = value
            angle = calculateAngle(value)
            invalidate()
        }

    init {
        run {
            // With defStyleAttr and defStyleRes both 0, values come only from attrs or the theme;
            // otherwise the defaults given here apply.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MCircularProgressView, 0, 0)
            val stroke = typedArray.getDimension(R.styleable.MCircularProgressView_stroke, 10.mPx.toFloat())
            val backgroundColor =
                typedArray.getColor(R.styleable.MCircularProgressView_backgroundColor, ContextCompat.getColor(context, R.color.mColorBackground46))
            val progressColor = typedArray.getColor(R.styleable.MCircularProgressView_progressColor, ContextCompat.getColor(context, R.color.mColorGreen4c))
            // Defaults to the first colour, so a single configured colour gives a gradient with
            // two equal stops, which is a solid ring.
            val progressColor2 = typedArray.getColor(R.styleable.MCircularProgressView_progressColor2, progressColor)

            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = progressColor
                // The shader is built while rect is still empty, so it runs from (0, 0) to (0,
                // 200) and clamps past those ends. Because the paint has a shader, the shader and
                // not color supplies the hue.
                shader = setProgressColourAsGradient(progressColor, progressColor2)
            }

            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = backgroundColor
            }

            // maxProgress is read first because the progress setter divides by it when computing
            // the angle.
            maxProgress = typedArray.getFloat(R.styleable.MCircularProgressView_progressMax, MAX_PROGRESS)
            progress = typedArray.getFloat(R.styleable.MCircularProgressView_progress, START_PROGRESS)
            // Seeds the drawn fill directly, so a progress value set in XML shows at once without
            // animation.
            currentPercentage = progress.toInt()

            // Recycled only after every attribute has been read, since the array must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The background goes first so the progress arc paints over it; it always sweeps the full
        // 360 degrees from the same start angle.
        drawCircleBackground(MAX_ANGLE, canvas, backgroundPaint)
        drawCircle(canvas, progressPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        // Example: a 300 by 200 view gives a diameter of 200.
        diameter = minOf(width, height).toFloat()
        updateRect()
    }

    fun setProgressColor(@ColorRes colorRest: Int) {
        val color = ContextCompat.getColor(context, colorRest)
        // Both stops are the same colour, so the ring is solid; the new shader replaces any
        // earlier gradient.
        progressPaint.shader = setProgressColourAsGradient(color, color)
        invalidate()
    }

    fun setProgressColorGradient(@ColorRes colorRest: Int, @ColorRes colorRestEnd: Int) {
        val colorStart = ContextCompat.getColor(context, colorRest)
        val colorEnd = ContextCompat.getColor(context, colorRestEnd)
        progressPaint.shader = setProgressColourAsGradient(colorStart, colorEnd)
        invalidate()
    }

    fun setProgressColorGradient(colorRest: String?, colorRestEnd: String?) {
        // Nothing changes unless both strings are non-null; a single null leaves the current
        // shader in place.
        colorRest?.let {
            val colorStart = it.mValidColor(context)
            colorRestEnd?.let { endColor ->
                val colorEnd = endColor.mValidColor(context)
                progressPaint.shader = setProgressColourAsGradient(colorStart, colorEnd)
                invalidate()
            }
        }
    }

    fun setProgressColor(colorRestEnd: String?) {
        colorRestEnd?.let{
            val color = it.mValidColor(context)
            progressPaint.shader = setProgressColourAsGradient(color, color)
            invalidate()
        }

    }

    fun setProgressBackgroundColor(@ColorRes colorRest: Int) {
        // The background paint has no shader, so its colour is what is drawn.
        backgroundPaint.color = ContextCompat.getColor(context, colorRest)
        invalidate()
    }

    fun setProgress(value: Int) {
        // The field setter redraws at once, then the animation moves the visible fill from 0 up to
        // value over one second. Each call starts again from 0, not from the current fill.
        progress = value.toFloat()
        animateProgress(value)
    }

    private fun updateRect() {
        // Insets by the full stroke width on each side. Example: diameter 200 and stroke 10 give
        // (10, 10, 190, 190), so the stroke, centred on the path, stays inside the view with a
        // half-stroke margin. Both paints share the stroke set in init.
        val left = backgroundPaint.strokeWidth
        val top = backgroundPaint.strokeWidth
        rect.set(left, top, diameter - left, diameter - top)
    }

    private fun drawCircleBackground(angle: Float, canvas: Canvas, paint: Paint) {
        // With START_ANGLE 180 the arc starts at the left of the circle and, for positive angles,
        // sweeps clockwise.
        canvas.drawArc(rect, START_ANGLE, angle, false, paint)
    }

    private fun drawCircle(canvas: Canvas, paint: Paint) {
        val currentPercentageToFill = getCurrentPercentageToFill()
        canvas.drawArc(rect, START_ANGLE, currentPercentageToFill, false, paint)
    }

    /**
     * An Int divided by a Float gives Float division. Example: currentPercentage 25 and
     * maxProgress 100 give 0.25 * 360 = 90 degrees, from the left point to the top.
     */
    private fun getCurrentPercentageToFill(): Float = (currentPercentage / maxProgress) * MAX_ANGLE

    /**
     * Example: maxProgress 100 and progress 50 give 3.6 * 50 = 180 degrees.
     */
    private fun calculateAngle(progress: Float) = (MAX_ANGLE / maxProgress) * progress

    private fun setProgressColourAsGradient(colorInt1: Int, colorInt2: Int) = LinearGradient(
        rect.centerX(), 0f, 0f, 200f, colorInt1, colorInt2, Shader.TileMode.CLAMP
    )

    private fun animateProgress(value: Int) {
        // Set initial and target values for the property being animated
        val propertyHolder = PropertyValuesHolder.ofFloat(PERCENTAGE_VALUE_HOLDER, 0f, value.toFloat())

        ValueAnimator().apply {
            // Sets one or more property values to be animated for this animator.
            setValues(propertyHolder)
            duration = 1000
            addUpdateListener {
                // Reads the value back by the same name the holder was created with. It is
                // truncated to Int, so the fill moves in whole units.
                val percentage = it.getAnimatedValue(PERCENTAGE_VALUE_HOLDER) as Float
                currentPercentage = percentage.toInt()
                invalidate()
            }
            start()
        }
    }

    companion object {
        /**
         * Property name shared by the value holder and the update listener; getAnimatedValue
         * returns the value only when both use this same name.
         */
        const val PERCENTAGE_VALUE_HOLDER = "percentage"
        private const val MAX_PROGRESS = 100f
        private const val MAX_ANGLE = 360f
        private const val START_PROGRESS = 0f
        private const val START_ANGLE = 180f

    }
}
