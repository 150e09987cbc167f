/*
 * Serves letters from an in-memory Array<CharArray>, row by row, and can swap in a replacement
 * grid.
 */
package com.renrotix.v4.mcore.ui.components.game.alphabetsoup.adapter

internal class MArrayLetterGridDataAdapter(
    private var backedGrid: Array<CharArray>
) : MLetterGridDataAdapter() {

    override fun getRowCount(): Int = backedGrid.size

    /**
     * Reads the width from the first row, so this assumes every row has the same length; an empty
     * grid throws here.
     */
    override fun getColCount(): Int = backedGrid[0].size

    override fun getLetter(row: Int, col: Int): Char = backedGrid[row][col]


    fun setGrid(grid: Array<CharArray>?) {
        // A null grid is ignored. For CharArray elements, contentEquals compares row references,
        // so a new outer array that holds the same row arrays is not swapped in.
        if (grid != null && !grid.contentEquals(backedGrid)) {
            backedGrid = grid
        }
    }

    fun getGrid(): Array<CharArray> = backedGrid

}
