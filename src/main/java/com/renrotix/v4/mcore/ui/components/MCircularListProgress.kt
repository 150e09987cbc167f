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
 * Ring chart built from stacked arcs, one for each pair given to setProgress. Each arc is animated
 * in turn, starting from START_ANGLE.
 */
@Suppress("UNUSED_PARAMETER")
class MCircularListProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    //Valores sobre los cuales se trabajará la vista circular
    var maxProgress = MAX_PROGRESS

    //Rectangulo donde se dibuja la vista
    private val rect = RectF()

    //Configura el color (circulo de acción) y el grosor del circulo
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.mColorBackground46)
    }

    //Diametro de la vista
    private var diameter: Float = 0f

    //Porcentaje actual
    private var currentPercentage: Int = 0

    //Angulo de la vista circular
    private var angle = 0f

    //Cual es el grosor del circulo
    private var stroke: Float = 0f

    //Lista de porcentajes
    private var mListPair = listOf<Pair<Float, String>>()

    //Indice del segmento que se está animando
    private var indexPair = 0

    //Animación en curso
    private var currentAnimator: ValueAnimator? = null


    init {
        /**
         * Import the attributes so that way they can be used
         */
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MCircularProgressView, 0, 0)
            /**
             * Get Dimension
             */
            stroke = styledAttributes.getDimension(
                R.styleable.MCircularProgressView_stroke, 10.mPx.toFloat()
            )
            /**
             * Get Color
             */
            val backgroundColour = styledAttributes.getColor(
                R.styleable.MCircularProgressView_backgroundColor, ContextCompat.getColor(context, R.color.mColorBackground46)
            )
            /**
             * // What we are going to actually draw
             */
            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = backgroundColour
            }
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
        // Pairs are sorted with the largest cumulative share first. Each later, shorter arc is
        // therefore drawn over the earlier ones, and only its own slice stays visible. Pairs after
        // indexPair are not drawn yet.
        mListPair.forEachIndexed { index, item ->
            val colorPaint = item.second.mValidColor(context)
            // What we are going to actually draw
            val megaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = colorPaint
                strokeCap = Paint.Cap.ROUND // Hace que los extremos sean redondeados
            }
            if (index < indexPair) {
                // Ya se animó, por lo que se dibuja completo
                val angle = calculateAngle(item.first)
                drawCircleBackground(angle, canvas, megaPaint)
            } else if (index == indexPair) {
                // Segmento actual, se dibuja según el avance de la animación
                drawCircle(canvas, megaPaint)
            }
        }
    }

    /**
     * When the view is created
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The circle fits the shorter side and is drawn from the top-left corner. A 300x200 view
        // gives a diameter of 200.
        val desiredWidth = min(w, h)
        diameter = desiredWidth.toFloat()
        updateRect()
    }

    // region [Set Functions]

    /**
     * Sets the progress background colour
     */
    fun setProgressBackgroundColor(@ColorRes colorRest: Int) {
        backgroundPaint.color = ContextCompat.getColor(context, colorRest)
        invalidate()
    }

    /**
     * Sets the list of segments and starts animating them
     */
    fun setProgress(listData: List<Pair<Float, String>>) {
        // An empty list leaves the current segments and any running animation unchanged.
        if (listData.isNotEmpty()) {
            val mData = mutableListOf<Pair<Float, String>>()
            /**
             * Suma de todos los valores
             */
            val dataSum = listData.sumOf { it.first.toDouble() }
            /**
             * Porcentaje acumulado de los items del listado
             */
            var percentage = 0F
            /**
             * Diferentes porcentajes segun su color
             */
            listData.forEach {
                // Each entry stores the running total as a percentage of dataSum. For example,
                // values 1, 1, 2 with a sum of 4 become 25, 50 and 100.
                percentage += (it.first * 100 / dataSum).toFloat()
                mData.add(Pair(percentage, it.second))
            }
            // Sorting by the running total in descending order draws the full ring first and the
            // smallest share last, on top. For example, 25, 50, 100 becomes 100, 50, 25.
            mListPair = mData.sortedByDescending { it.first }
            currentAnimator?.cancel()
            indexPair = 0
            loadAnimate()
        }
    }

    // endregion

    /**
     * Will refresh the rectangle
     */
    private fun updateRect() {
        val strokeWidth = backgroundPaint.strokeWidth
        // The stroke is centred on the path, so insetting by a full stroke width keeps the arc
        // inside the view. A diameter of 200 with a stroke of 10 gives a rect from 10 to 190.
        rect.set(strokeWidth, strokeWidth, diameter - strokeWidth, diameter - strokeWidth)
    }

    /**
     * We draw the background of the view with this first
     */
    private fun drawCircleBackground(angle: Float, canvas: Canvas, paint: Paint) {
        // Android measures angles clockwise from the right. 180 starts the arc on the left side,
        // and it sweeps clockwise.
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
        // Int divided by Float gives a Float, so nothing is lost to integer division. 25 / 100 *
        // 360 gives 90 degrees.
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
     * Animates one segment from 0 to its truncated cumulative percentage over 1.2 seconds. When it
     * arrives, the next segment starts, so segments play one after another rather than together.
     */
    private fun animateProgress(progressNow: Int, animateValueHolder:Int) {
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(
            "percentage" + animateValueHolder, 0f, progressNow.toFloat()
        )
        ValueAnimator().apply {
            setValues(propertyValuesHolder)
            duration = 1200L
            addUpdateListener {
                // toInt truncates, so an animated 24.9 is drawn as 24.
                currentPercentage = ((it.getAnimatedValue("percentage" + animateValueHolder) as Float).toInt())
                invalidate()
                // Reaching the target moves indexPair on. That marks this segment as finished in
                // onDraw and chains the next animation.
                if (currentPercentage == progressNow){
                    indexPair = indexPair + 1
                    loadAnimate()
                }
            }
        }.also {
            currentAnimator = it
            it.start()
        }
    }

    private fun loadAnimate(){
        // Stops once every segment has been animated.
        if (indexPair < mListPair.size) {
            animateProgress(mListPair[indexPair].first.toInt(), indexPair)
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
    }

}
