/*
 * Shows the contacts screen as a list, one row per contact. Data comes from MContactsViewModel
 * through three LiveData values: the list, a loading flag and an error message. Each is observed
 * with viewLifecycleOwner, so the observers stop when the view is destroyed. onViewCreated sets
 * the title, builds the adapter, registers the observers and only then calls retrieveContact, so
 * the first results reach observers that are already registered. Each row shows the first phone
 * number with call and WhatsApp actions, and every further number as an extra inflated row.
 */
package com.renrotix.mmodules.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.contacts.data.MContactRepository
import com.renrotix.mmodules.contacts.databinding.FragmentMContactsBinding
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mOpenWhatsApp
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MContactsFragment : RenrotixFragment() {

    private var _binding: FragmentMContactsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!
    // The view model takes its repository, so it is built by a custom factory
    private val viewModel: MContactsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MContactsViewModel(MContactRepository()) as T
            }
        }
    }
    private lateinit var adapter: MRecyclerViewAdapter<MContact>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title
        this.setCustomTitle("Contactos")
        // The fixed title stays unless the stored language is present and has a home section with
        // id 11. In that case that section's name replaces it, and if several match, the last one
        // wins.
        val entity = viewModel.getLanguage()
        entity?.home?.forEach { section ->
            when(section.id) {
                11 -> this.setCustomTitle(section.name)
            }
        }

        // Starts empty and is filled by the contactList observer. Every row uses m_row_contact and
        // MContactsViewHolder.
        adapter = object : MRecyclerViewAdapter<MContact>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_contact
            }
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MContactsViewHolder(view)
            }
        }
        binding.recyclerView.adapter = adapter
        // Separación de 8 entre los elementos
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(8))

        // Observe ViewModel's contactList
        viewModel.contactList.observe(viewLifecycleOwner) { list ->
            adapter.update(list)
        }

        // Observe ViewModel's isLoading
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                // A null value leaves the progress bar as it is.
                binding.pb.visibility  = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                // Null messages are skipped. Otherwise the error is shown inside clContainer.
                this.mShowBaseError(it, binding.clContainer)
            }
        }

        // Retrieve contacts when the view is created
        viewModel.retrieveContact()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }

    private fun goToCall(entity: String) {
        context?.mOpenCall(entity)
    }

    private fun goToWhatsApp(entity: String) {
        context?.mOpenWhatsApp(entity, "")
    }

    /**
     * The container is passed only for layout parameters. Because attachToRoot is false, the
     * caller must add the returned view itself.
     */
    fun getTextViewPhone(value: String, viewContainer: LinearLayout): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val viewItem = layoutInflater.inflate(R.layout.m_row_phone, viewContainer, false)
        val textPhone: TextView = viewItem.findViewById(R.id.tvPhone)
        textPhone.text = value
        textPhone.mAutoLink()
        return viewItem
    }

    /**
     * Inner, so the row can reach the fragment's goToCall, goToWhatsApp and getTextViewPhone.
     */
    inner class MContactsViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MContact> {
        private var textViewName: TextView = rowView.findViewById(R.id.textViewName)
        private var textViewPosition: TextView = rowView.findViewById(R.id.textViewPosition)
        private var textViewPhone : TextView = rowView.findViewById(R.id.textViewPhone)
        private var textViewEmail : TextView = rowView.findViewById(R.id.textViewEmail)
        private var imageView: ImageView = rowView.findViewById(R.id.imageView)
        private var ivCellPhone: ImageView = rowView.findViewById(R.id.ivCellPhone)
        private var lyPhone: LinearLayout = rowView.findViewById(R.id.lyPhone)
        private var pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MContact) {
            MAppImageLoader.load(imageView, pbImg, entity.img)

            textViewName.text = entity.name.mCapitalizeLocale().toString()
            // Stays empty when the contact has no numbers, and then both click handlers pass an
            // empty string.
            var phoneWhatsApp = ""
            val listContactNumbers = entity.getListNumber()
            // For ["111", "222", "333"], textViewPhone shows "111" and two extra rows are added.
            // Clearing lyPhone and the phone text first stops numbers from piling up or staying
            // from an earlier contact across binds.
            lyPhone.removeAllViews()
            textViewPhone.text = ""
            if(listContactNumbers.isNotEmpty()) {
                listContactNumbers[0].also {
                    phoneWhatsApp = it
                    textViewPhone.text = it
                }
                for(index in 1 until listContactNumbers.size) {
                    val viewItem = getTextViewPhone(listContactNumbers[index], lyPhone)
                    lyPhone.addView(viewItem)
                }
            }

            // Both branches set visibility, so a recycled row cannot keep a position line shown
            // for an earlier contact.
            if(entity.text.isNotEmpty()) {
                textViewPosition.text = entity.text
                textViewPosition.visibility = View.VISIBLE
            }
            else {
                textViewPosition.visibility = View.GONE
            }

            // The same reset applies to the email, which is hidden when empty.
            if(entity.email.isNotEmpty()) {
                textViewEmail.text = entity.email
                textViewEmail.visibility = View.VISIBLE
            } else {
                textViewEmail.visibility = View.GONE
            }

            // The icon opens a call and the number text opens WhatsApp, both with the first number
            // only. Listeners are replaced on every bind, so each row's listeners always use the
            // contact currently bound to it.
            ivCellPhone.setOnClickListener {
                goToCall(phoneWhatsApp )
            }

            textViewPhone.setOnClickListener {
                goToWhatsApp(phoneWhatsApp )
            }
        }

        override fun bind(entity: MContact, position: Int) {

        }
    }
}
