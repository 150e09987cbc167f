/*
 * Draws its text fully justified when the justification attribute is true, and otherwise behaves
 * as a normal MaterialTextView. Justified text is broken greedily at spaces: each full line goes
 * to flushLine, which spreads the spare width between its words, and the last line goes to
 * rawFlushLine, drawn left-aligned. Text without any space is spread letter by letter by
 * flushWord. Line one sets mFirstLineTextHeight, which later lines reuse, so lines are flushed in
 * order starting from line one.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.renrotix.v4.mcore.ui.R
import java.util.Locale

class MTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    /**
     * Mirrors the all-caps setting because the custom drawing reads the raw text and uppercases it
     * itself.
     */
    private var mAllCaps = false
    private var mFirstLineTextHeight = 0
    private var mLineBounds = Rect()
    private var isJustify = false

    init {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.MTextView, 0, 0)
            isJustify = array.getBoolean(R.styleable.MTextView_justification, false)
            array.recycle()
        }
    }

    override fun setAllCaps(allCaps: Boolean) {
        mAllCaps = allCaps
        super.setAllCaps(allCaps)
    }

    override fun onDraw(canvas: Canvas) {
        if (!isJustify) {
            super.onDraw(canvas)
            return
        }
        justificationTextCanvas(canvas)
    }

    private fun justificationTextCanvas(canvas: Canvas) {
        // super.onDraw is skipped in this path, so the paint color and drawable state are set
        // here.
        paint.color = currentTextColor
        paint.drawableState = drawableState

        val text: String = if (mAllCaps) {
            text.toString().uppercase(Locale.getDefault())
        } else {
            text.toString()
        }


        val fontHeight = lineHeight.toFloat()
        val drawableWidth = getDrawableWidth()
        val spaceByteIndex = text.indexOf(' ')

        if (spaceByteIndex == -1) {
            // No space: the text is one word spread across a single line, with its baseline one
            // lineHeight below the top padding.
            flushWord(
                canvas,
                (paddingTop + fontHeight), text
            )
            return
        }

        var currentIndex = 0
        var oldIndex = 0
        var nextIndex: Int
        var line: String
        var lineNum = 1

        // Walk from space to space; a line is flushed once the text up to the next space no longer fits.
        while (currentIndex >= 0) {
            currentIndex++
            nextIndex = text.indexOf(' ', currentIndex)
            if (nextIndex != -1) {
                paint.getTextBounds(text, oldIndex, nextIndex, mLineBounds)
                if (mLineBounds.width() >= drawableWidth) {
                    line = text.substring(oldIndex, currentIndex)
                    flushLine(canvas, lineNum++, line)
                    oldIndex = currentIndex
                }
            } else {
                paint.getTextBounds(text, oldIndex, text.length, mLineBounds)
                // If the rest still overflows, the text up to the last space is justified and the
                // final word goes alone on the next line.
                if (mLineBounds.width() >= drawableWidth) {
                    line = text.substring(oldIndex, currentIndex)
                    flushLine(canvas, lineNum++, line)
                    line = text.substring(currentIndex)
                    rawFlushLine(canvas, lineNum, line)
                } else if (lineNum == 1) {
                    // Nothing has been flushed yet, so all the text fits on line one.
                    rawFlushLine(canvas, lineNum, text)
                } else {
                    line = text.substring(oldIndex)
                    rawFlushLine(canvas, lineNum, line)
                }
            }
            // nextIndex is -1 after the last word, which ends the loop.
            currentIndex = nextIndex
        }
    }

    private fun getDrawableWidth(): Float{
       val width = measuredWidth - paddingLeft - paddingRight
        return width.toFloat()
    }

    private fun setFirstLineTextHeight(firstLine: String) {
        paint.getTextBounds(firstLine, 0, firstLine.length, mLineBounds)
        // Ink height of the first line, used as the baseline offset below the top padding for
        // every line.
        mFirstLineTextHeight = mLineBounds.height()
    }

    private fun rawFlushLine(
        canvas: Canvas, lineNum: Int, line: String
    ) {
        if (lineNum == 1) setFirstLineTextHeight(line)

        val currentLineYPos =
            (paddingTop + mFirstLineTextHeight + (lineNum - 1) * lineHeight).toFloat()
        canvas.drawText(line, paddingLeft.toFloat(), currentLineYPos, paint)
    }


    private fun flushLine(
        canvas: Canvas, lineNum: Int, line: String
    ) {
        if (lineNum == 1) setFirstLineTextHeight(line)

        val currentLineYPos =
            (paddingTop + mFirstLineTextHeight + (lineNum - 1) * lineHeight).toFloat()

        // dropLastWhile removes the empty piece left by the line's trailing space.
        val words: Array<String> =
            line.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

        // Spread the remaining width evenly between the words.
        var totalStrLength = ""
        for (word in words) totalStrLength = "${totalStrLength}$word"

        var lineBoundsWidth = paddingLeft.toFloat()

        val totalStrLengthBound = paint.measureText(totalStrLength)
        val drawableWidth = getDrawableWidth()
        // Spare width is split equally among the gaps: 300 px of content width with words of 80,
        // 70 and 90 px gives an offset of 30, so the last word ends at the right padding.
        val offset: Float = (drawableWidth - totalStrLengthBound) / (words.size - 1)

        for (word in words) {
            canvas.drawText(word, lineBoundsWidth, currentLineYPos, paint)
            lineBoundsWidth += paint.measureText(word) + offset
        }
    }

    private fun flushWord(canvas: Canvas, yLine: Float, word: String) {
        var wordWidth = paddingLeft.toFloat()
        val totalStrLengthBound = paint.measureText(word)
        val drawableWidth = getDrawableWidth()
        val offset: Float = (drawableWidth - totalStrLengthBound) / (word.length - 1)

        for (i in word.indices) {
            canvas.drawText(word, i, i + 1, wordWidth, yLine, paint)
            wordWidth += paint.measureText(word, i, i + 1) + offset
        }
    }
}
