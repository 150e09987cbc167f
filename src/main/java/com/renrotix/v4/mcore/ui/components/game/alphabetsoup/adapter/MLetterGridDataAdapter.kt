/*
 * Describes a letter grid by its row count, column count and per-cell lookup.
 */
package com.renrotix.v4.mcore.ui.components.game.alphabetsoup.adapter

internal abstract class MLetterGridDataAdapter {
    abstract fun getRowCount(): Int
    abstract fun getColCount(): Int

    abstract fun getLetter(row: Int, col: Int): Char
}
