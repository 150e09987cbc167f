/*
 * Base for generators that fill a caller-supplied char grid from typed input and return a typed
 * result.
 */
package com.renrotix.v4.mcore.ui.components.game.alphabetsoup.generator

abstract class MGridGenerator<InputType : Any, OutputValue : Any>() {

    abstract fun setGrid(dataInput: InputType, grid: Array<CharArray>): OutputValue

    /**
     * Overwrites every cell in place with Char.MIN_VALUE, looping over each row's own length so
     * rows of different lengths are also cleared.
     */
    protected fun resetGrid(grid: Array<CharArray>) {
        grid.forEachIndexed { row, chars ->
            chars.forEachIndexed { col, _ ->
                grid[row][col] = Char.MIN_VALUE
            }
        }
    }
}
