package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.domain.MProviderLocation

/**
 * Adaptador personalizado para mostrar información basada en un objeto [MProviderLocation].
 */
class MLocationFilterAdapter(
    private var objects: MutableList<MProviderLocation>
) : BaseAdapter(), SpinnerAdapter {

    /**
     * Crea el layout que muestra la información en el campo del spinner
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner field and its drop-down rows share createItemView, so both use the
        // same row_m_spinner layout.
        val layoutInflater = LayoutInflater.from(parent.context)
        return createItemView(layoutInflater, position, convertView, parent)
    }

    /**
     * Crea el layout que se muestra en el menu. Es la lista de opciones del spinner que se muestra al hacer clic en el
     * spinner
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        return createItemView(layoutInflater, position, convertView, parent)
    }

    /**
     * Reemplaza los datos del adaptador y lo actualiza.
     */
    fun update(data: MutableList<MProviderLocation>) {
        // This stores the caller's list reference, not a copy, so later changes to that list
        // appear after the next notify.
        objects = data
        notifyDataSetChanged()
    }

    /**
     * Reset del adaptador
     */
    fun reset() {
        // Clears the stored list in place, which also empties the list object last passed to the
        // constructor or update.
        objects.clear()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): MProviderLocation = objects[position]

    /**
     * Ids are positions, so they do not identify an item across an update.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = objects.size

    /**
     * Crea una vista (base layout) dada la informacion disponible del entity
     */
    private fun createItemView(layoutInflater: LayoutInflater, position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: MLocationFilterViewHolder?
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.row_m_spinner, parent, false)
            viewHolder = MLocationFilterViewHolder(view)
            // The holder is kept in the tag so findViewById runs once per inflated row, not on
            // every bind.
            view.tag = viewHolder
        } else {
            view = convertView
            // A recycled view whose tag is not this holder is returned without rebinding, keeping
            // its previous text.
            viewHolder = (view.tag as? MLocationFilterViewHolder)
        }

        viewHolder?.bind(objects[position])
        return view
    }

    inner class MLocationFilterViewHolder(view: View) {
        private val textView: TextView = view.findViewById(R.id.textView)

        /**
         * Asigna datos del entity a los elementos de la vista.
         */
        fun bind(entity: MProviderLocation) {
            textView.text = entity.location
        }
    }
}
