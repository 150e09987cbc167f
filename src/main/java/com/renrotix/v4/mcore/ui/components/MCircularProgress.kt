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
import kotlin.math.min

/**
 * Single circular progress: a full background ring with a progress arc over it, animated each time
 * setProgress is called.
 */
@Suppress("UNUSED_PARAMETER")
class MCircularProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    //Valores sobre los cuales se trabajará la vista circular
    var maxProgress = MAX_PROGRESS
    /**
     * Setting this recomputes angle and redraws. The arc drawn in onDraw follows
     * currentPercentage, which setProgress animates.
     */
    var progress = START_PROGRESS
        set(value) {
            field = value
            angle = calculateAngle(value)
            invalidate()
        }

    //Rectangulo donde se dibuja la vista
    private val rect = RectF()

    //Configura el color (progreso) y el grosor del circulo
    private lateinit var progressPaint: Paint

    //Configura el color (circulo de acción) y el grosor del circulo
    private lateinit var backgroundPaint: Paint

    //Diametro de la vista
    private var diameter: Float = 0f

    //Porcentaje actual
    private var currentPercentage: Int = 0

    //Parametro de la vista circular
    private var angle = 0f

    /**
     * maxProgress is read before progress because the progress setter calls calculateAngle, which
     * divides by maxProgress.
     */
    init {
        /**
         * Import the attributes so that way they can be used
         */
        run {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MCircularProgressView, 0, 0)
            /**
             * Get Dimension
             */
            val stroke = styledAttributes.getDimension(
                R.styleable.MCircularProgressView_stroke, 10.mPx.toFloat()
            )
            /**
             * Get Color
             */
            val backgroundColour = styledAttributes.getColor(
                R.styleable.MCircularProgressView_backgroundColor, ContextCompat.getColor(context, R.color.mColorBackground46)
            )
            /**
             * Get Color
             */
            val progressColour = styledAttributes.getColor(
                R.styleable.MCircularProgressView_progressColor, ContextCompat.getColor(context, R.color.mColorGreen4c)
            )
            /**
             * Get Color 2 if we have gradient ( if not, we can just use the same colour
             * that way we get consistent values )
             */
            val progressColour2 = styledAttributes.getColor(
                R.styleable.MCircularProgressView_progressColor2, progressColour
            )
            /**
             * What we are going to actually draw
             */
            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = progressColour
                strokeCap = Paint.Cap.ROUND // Hace que los extremos sean redondeados
                // A paint with a shader takes its colour from the gradient, not from color. When
                // progressColor2 is absent, both ends are the same colour, which gives a solid
                // arc.
                shader = setProgressColourAsGradient(
                    progressColour, progressColour2
                )
            }
            /**
             * What we are going to actually draw
             */
            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = backgroundColour
            }
            /**
             * Get the max value for our progress
             */
            this.maxProgress = styledAttributes.getFloat(
                R.styleable.MCircularProgressView_progressMax, MAX_PROGRESS
            )
            /**
             * Set our progress
             */
            progress = styledAttributes.getFloat(
                R.styleable.MCircularProgressView_progress, START_PROGRESS
            )
            currentPercentage = progress.toInt()
            /**
             * Clean up so that way we don't leave memory leaks
             */
            styledAttributes.recycle()
        }
    }

    /**
     * When we are drawing the view
     */
    override fun onDraw(canvas: Canvas) {
        // The background of the view
        drawCircleBackground(MAX_ANGLE, canvas, backgroundPaint)
        // The progress arc
        drawCircle(canvas, progressPaint)
    }

    /**
     * When the view is created
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val desiredWidth = min(w, h)
        diameter = desiredWidth.toFloat()
        updateRect()
    }

    // region [Set Functions]

    /**
     * Sets the progress colour
     */
    fun setProgressColor(@ColorRes colorRest: Int) {
        val colourRes = ContextCompat.getColor(context, colorRest)
        // The colour is changed through the shader, since the paint already has one and ignores
        // color. Equal start and end colours give a solid arc.
        progressPaint.shader = setProgressColourAsGradient(colourRes, colourRes)
        invalidate()
    }

    /**
     * Sets the progress colour
     */
    fun setProgressColorGradient(@ColorRes colorRest: Int, @ColorRes colorRest2: Int) {
        val color = ContextCompat.getColor(context, colorRest)
        val color2 = ContextCompat.getColor(context, colorRest2)
        progressPaint.shader = setProgressColourAsGradient(color, color2)
        invalidate()
    }

    /**
     * Sets the progress colour
     */
    fun setProgressColorGradient(color1: String?, color2: String?) {
        // Nothing changes unless both colours are non-null.
        color1?.let { startColor ->
            val validColor1 = startColor.mValidColor(context)
            color2?.let { endColour ->
                val validColor2 = endColour.mValidColor(context)
                progressPaint.shader = setProgressColourAsGradient(validColor1, validColor2)
                invalidate()
            }
        }
    }

    /**
     * Sets the progress colour
     */
    fun setProgressColor(color: String?) {
        // A null colour leaves the current gradient unchanged.
        color?.let {
            val validColour = color.mValidColor(context)
            progressPaint.shader = setProgressColourAsGradient(validColour, validColour)
            invalidate()
        }
    }

    /**
     * Sets the progress background colour
     */
    fun setProgressBackgroundColor(@ColorRes colorRest: Int) {
        backgroundPaint.color = ContextCompat.getColor(context, colorRest)
        invalidate()
    }

    /**
     * Sets the progress
     */
    fun setProgress(progressNow: Int) {
        // Each call restarts the animation from 0 up to progressNow, not from the value last
        // shown.
        progress = progressNow.toFloat()
        animateProgress(progressNow)
    }

    // endregion

    /**
     * Will refresh the rectangle
     */
    private fun updateRect() {
        val strokeWidth = backgroundPaint.strokeWidth
        // Insetting by the stroke width keeps the centred stroke inside the view. A diameter of
        // 200 with a stroke of 10 gives a rect from 10 to 190.
        rect.set(strokeWidth, strokeWidth, diameter - strokeWidth, diameter - strokeWidth)
    }

    /**
     * We draw the background of the view with this first
     */
    private fun drawCircleBackground(angle: Float, canvas: Canvas, paint: Paint) {
        // 180 starts the arc on the left, sweeping clockwise as Android measures angles.
        canvas.drawArc(rect, START_ANGLE, angle, false, paint)
    }

    /**
     * Draws the progress
     */
    private fun drawCircle(canvas: Canvas, paint: Paint) {
        canvas.drawArc(rect, START_ANGLE, getCurrentPercentageToFill(), false, paint)
    }

    /**
     * gets the progress to draw
     */
    private fun getCurrentPercentageToFill(): Float {
        // Int divided by Float is float division. With maxProgress 50, a currentPercentage of 25
        // fills 180 degrees.
        return currentPercentage / maxProgress * MAX_ANGLE
    }

    /**
     * Works out the progress for canvas angle
     */
    private fun calculateAngle(progress: Float): Float = (MAX_ANGLE / maxProgress) * progress

    /**
     * Set the colour for the progress in the gradient
     */
    private fun setProgressColourAsGradient(
        startColour: Int, endColour: Int
    ): LinearGradient {
        return LinearGradient(
            rect.centerX(), 0f, 0f, 200f, startColour, endColour, Shader.TileMode.CLAMP
        )
    }


    /**
     * Animates the progress
     */
    private fun animateProgress(progressNow: Int) {
        // The same holder name is used to read the animated value back in the listener.
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(
            PERCENTAGE_VALUE_HOLDER, START_PROGRESS, progressNow.toFloat()
        )
        ValueAnimator().apply {
            setValues(propertyValuesHolder)
            duration = 1000L
            addUpdateListener {
                // toInt truncates, so the arc moves in whole units of progress.
                currentPercentage = ((it.getAnimatedValue(PERCENTAGE_VALUE_HOLDER) as Float).toInt())
                invalidate()
            }
        }.also {
            it.start()
        }
    }

    companion object {
        /**
         * Max angle
         */
        private const val MAX_ANGLE = 360f

        /**
         * Max Progress
         */
        private const val MAX_PROGRESS = 100f

        /**
         * Start Angle
         */
        private const val START_ANGLE = 180f

        /**
         * Start Progress
         */
        private const val START_PROGRESS = 0f

        /**
         * Percentage Value Holder
         */
        const val PERCENTAGE_VALUE_HOLDER = "percentage"
    }

}
