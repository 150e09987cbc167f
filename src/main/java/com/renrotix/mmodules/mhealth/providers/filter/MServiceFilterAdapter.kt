/*
 * Adapts a list of MService to a Spinner, using the same row layout for both the closed view and
 * the drop-down. Both getView and getDropDownView go through createItemView, which inflates a row
 * only when no convertView is given and otherwise reuses the holder stored in the view's tag. The
 * mIsLanguage flag is passed to getNameService, which picks the text shown for each entry.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.domain.MService

class MServiceFilterAdapter(private var objects: List<MService>) : BaseAdapter(), SpinnerAdapter {
    /**
     * Starts false; isLanguage changes it without notifying, so rows already shown keep their text
     * until they are bound again.
     */
    private var mIsLanguage: Boolean = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    fun isLanguage(isLanguage: Boolean) {
        mIsLanguage = isLanguage
    }

    fun update(data: List<MService>) {
        objects = data
        notifyDataSetChanged()
    }

    override fun getItem(position: Int) = objects[position]

    override fun getCount() = objects.size

    inner class MServiceFilterViewHolder(view: View) {
        private val textView: TextView = view.findViewById(R.id.textView)

        fun bind(entity: MService) {
            textView.text = entity.getNameService(mIsLanguage)
        }
    }

    /**
     * The id is just the position, so after update the same id can refer to a different service.
     */
    override fun getItemId(position: Int) = position.toLong()

    private fun createItemView(inflater: LayoutInflater, position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: MServiceFilterViewHolder?
        if (convertView == null) {
            val adapterLayout = R.layout.row_m_spinner
            view = inflater.inflate(adapterLayout, parent, false)
            holder = MServiceFilterViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // The safe cast gives null if the tag is not a holder; bind is then skipped and the
            // reused view keeps its old text.
            holder = convertView.tag as? MServiceFilterViewHolder
        }
        holder?.bind(objects[position])
        return view
    }
}
