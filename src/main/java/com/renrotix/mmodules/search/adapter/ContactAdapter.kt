/*
 * Builds the contact list adapter and its row holder. The adapter from getAdapter starts empty and
 * uses one row layout. ContactViewHolder fills a row with the contact's image, name, text and
 * phone numbers, inflating one extra phone row into lyPhone for each number after the first.
 * AllViewAdapter reuses the same holder for contact results.
 */
package com.renrotix.mmodules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ContactAdapter {

    /**
     * Contact rows: photo, name, position, first phone (the phone icon dials it) and the others.
     */
    fun getAdapter(): MRecyclerViewAdapter<MContact> = object : MRecyclerViewAdapter<MContact>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_contact_search

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ContactViewHolder(view)
    }

    class ContactViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MContact> {
        private val textViewName: TextView = rowView.findViewById(R.id.textViewName)
        private val textViewPosition: TextView = rowView.findViewById(R.id.textViewPosition)
        private val textViewPhone: TextView = rowView.findViewById(R.id.textViewPhone)
        private val ivContact: ImageView = rowView.findViewById(R.id.ivContact)
        private val ivCellPhone: ImageView = rowView.findViewById(R.id.ivCellPhone)
        private val lyPhone: LinearLayout = rowView.findViewById(R.id.lyPhone)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MContact) {
            MAppImageLoader.load(ivContact, pbImg, entity.img)
            textViewName.text = entity.name.mCapitalizeLocale().toString()
            textViewPosition.text = entity.text
            // Hidden when the text is empty, so an empty line takes no space in the row.
            textViewPosition.visibility = if (entity.text.isEmpty()) View.GONE else View.VISIBLE
            val numbers = entity.getListNumber()
            // With no numbers, the main phone shows "" rather than failing.
            textViewPhone.text = numbers.firstOrNull().orEmpty()
            // Rows are recycled, so phones added for an earlier contact are removed first. Without
            // this, the phone rows would pile up across binds.
            lyPhone.removeAllViews()
            // Example: numbers ["111", "222", "333"] show "111" in textViewPhone and add two rows,
            // for "222" and "333". With a single number, no row is added.
            numbers.drop(1).forEach { number ->
                val item = LayoutInflater.from(rowView.context).inflate(R.layout.m_row_phone_search, lyPhone, false)
                item.findViewById<TextView>(R.id.tvPhone).apply { text = number; mAutoLink() }
                lyPhone.addView(item)
            }
            // Dials the first number, read from numbers when tapped. With no numbers, mOpenCall
            // receives "".
            ivCellPhone.setOnClickListener { rowView.context.mOpenCall(numbers.firstOrNull().orEmpty()) }
        }
    }
}
