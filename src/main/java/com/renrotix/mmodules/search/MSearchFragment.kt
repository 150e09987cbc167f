/*
 * Shows a search screen whose results are split into tabs (all, providers, contacts, FAQ,
 * coverage, services), fed by MSearchViewModel. onViewCreated runs setUpUI, then setUpEvents, then
 * setObservers; setUpEvents must follow setUpUI because it walks listTitles, which setUpUI fills.
 * setUpUI also starts the first search, and the retrieveSearch observer then pulls the MSearch
 * result from the view model and pushes it into every adapter through loadData. selectedIndex and
 * three parallel lists (titles, underline views, recycler views) share one tab index, which
 * decides whether the empty-results text is shown.
 */
package com.renrotix.mmodules.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.adapter.AllViewAdapter
import com.renrotix.mmodules.search.adapter.ContactAdapter
import com.renrotix.mmodules.search.adapter.CoverageAdapter
import com.renrotix.mmodules.search.adapter.FaqAdapter
import com.renrotix.mmodules.search.adapter.ProviderAdapter
import com.renrotix.mmodules.search.adapter.ServicesAdapter
import com.renrotix.mmodules.search.data.MSearch
import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.mmodules.search.databinding.FragmentMSearchBinding
import com.renrotix.v4.mcore.core.extensions.asListInterleaved
import com.renrotix.v4.mcore.core.interfaces.MMenuListener
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MSearchFragment : RenrotixFragment() {

    private var _binding: FragmentMSearchBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView onward.
     */
    private val binding get() = _binding!!

    /**
     * The factory builds the view model with fresh repository instances; viewModels keeps one
     * instance for this fragment's scope.
     */
    private val viewModel: MSearchViewModel by viewModels(
            factoryProducer = { MSearchViewModel(MSearchRepository(), MLocalRepository()).createFactory() }
    )

    private lateinit var adapterProvider: MRecyclerViewAdapter<MProvider>
    private lateinit var adapterContact: MRecyclerViewAdapter<MContact>
    private lateinit var adapterFaq: MRecyclerViewAdapter<MFaq>
    private lateinit var adapterCoverage: MRecyclerViewAdapter<MCoverage>
    private lateinit var adapterService: MRecyclerViewAdapter<MService>
    private lateinit var adapterAll: AllViewAdapter

    private lateinit var mTabViewHandler: MTabViewHandler
    /**
     * Last tab passed to selectedView, kept so that loadData can recheck the empty state for the
     * tab the user is on.
     */
    private var selectedIndex: Int = 0
    private var listTitles: List<TextView> = listOf()
    private var listLine: List<View> = listOf()
    private var listRecyclerView: List<RecyclerView> = listOf()

    private var menuListener: MMenuListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTabViewHandler = MTabViewHandler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUI()
        setUpEvents()
        setObservers()
    }

    private fun setObservers() {
        // The emitted value only signals new data; the result itself is read from getMSearch.
        viewModel.retrieveSearch.observe(viewLifecycleOwner) {
            if (it != null) {
                loadData(viewModel.getMSearch())
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.clContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Any emission, whatever its value, signs the user off.
        viewModel.logout.observe(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI() {
        // Fallback title, replaced below if the language data has an entry with id 1.
        setCustomTitle("Buscador")

        // Each language entry's id picks which label gets its name; unknown ids are ignored, and
        // if getLanguage returns null the labels keep their layout text.
        viewModel.getLanguage()?.searchGeneral?.forEach {
            when (it.id) {
                1 -> {
                    setCustomTitle(it.name)
                    binding.tvTitle.text = it.name
                    binding.etSearch.hint = it.name
                }
                2 -> binding.tvAll.text = it.name
                3 -> binding.tvProviders.text = it.name
                4 -> binding.tvCoverage.text = it.name
                5 -> binding.tvServices.text = it.name
                6 -> binding.tvContacts.text = it.name
                7 -> binding.tvFaq.text = it.name
                8 -> binding.tvBenefit.text = it.name
                9 -> binding.tvTextSearch.text = it.name
            }
        }

        // Index order here (0 all, 1 providers, 2 contacts, 3 faq, 4 coverage, 5 services) must
        // match listLine and listRecyclerView, because one tab index selects from all three.
        listTitles = listOf(
            binding.tvAll,
            binding.tvProviders,
            binding.tvContacts,
            binding.tvFaq,
            binding.tvCoverage,
            binding.tvServices
        )

        listLine = listOf(
            binding.ivAll,
            binding.ivProviders,
            binding.ivContacts,
            binding.ivFaq,
            binding.ivCoverage,
            binding.ivServices
        )

        listRecyclerView = listOf(
            binding.rvAll,
            binding.rvProviders,
            binding.rvContacts,
            binding.rvFaq,
            binding.rvCoverage,
            binding.rvServices
        )

        mTabViewHandler.setUp(listTitles, listLine, listRecyclerView)

        adapterProvider = ProviderAdapter().getAdapter { goToProvider(it) }

        adapterContact = ContactAdapter().getAdapter()

        adapterFaq = FaqAdapter().getAdapter { goToFaq(it) }

        adapterCoverage = CoverageAdapter().getAdapter { goToCoverage(it) }

        adapterService = ServicesAdapter().getAdapter() { goToService(it) }

        // Starts empty; a tap is dispatched by the item's runtime type, so a contact in the
        // combined list opens a call just as in its own tab.
        adapterAll =
            AllViewAdapter(listOf()) {
                when (it) {
                    is MProvider -> goToProvider(it)
                    is MContact -> goToContact(it)
                    is MFaq -> goToFaq(it)
                    is MCoverage -> goToCoverage(it)
                    is MService -> goToService(it)
                }
            }

        binding.rvProviders.adapter = adapterProvider
        binding.rvContacts.adapter = adapterContact
        binding.rvFaq.adapter = adapterFaq
        binding.rvCoverage.adapter = adapterCoverage
        binding.rvServices.adapter = adapterService
        binding.rvAll.adapter = adapterAll

        // Initial search uses the current field text, or an empty string if the field is empty.
        viewModel.search(getTextSearch())
    }

    private fun setUpEvents() {

        // Each title listener captures its own index; tapping the tab already selected does
        // nothing.
        listTitles.forEachIndexed { index, _ ->
            listTitles[index].setOnClickListener {
                if (mTabViewHandler.getSelectionIndex() != index) {
                    mTabViewHandler.setSelection(index)
                    selectedView(index)
                }
            }
        }

        // Only the keyboard's search action is consumed; other actions return false so default
        // handling continues.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing alone never searches; only clearing the field cancels any running search and
            // reruns it with an empty string.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    viewModel.cancelOperationSearch()
                    viewModel.search(getTextSearch())
                }
            }
        })

        binding.ivMenu.setOnClickListener {
            menuListener?.onOpenMenu()
        }

        binding.ivMenuEnd.setOnClickListener {
            menuListener?.onOpenMenu()
        }
    }

    private fun loadData(searchData: MSearch) {
        // Services and coverage are only included while their layout containers are visible;
        // otherwise both their own tab and the combined tab get empty lists for them.
        val services = if (binding.lyService.isVisible) searchData.services else listOf()
        val coverage = if (binding.lyCoverage.isVisible) searchData.coverage else listOf()
        // Only the FAQs written in the currently selected language are shown
        val faqs = searchData.faqs.find {
            it.languageId == viewModel.getLanguageFlag()?.languageId
        }?.faqs ?: listOf()
        // The combined tab receives all five lists through asListInterleaved, passed in provider,
        // contact, FAQ, coverage, service order.
        val listAll = asListInterleaved(
            searchData.suppliers,
            searchData.contacts,
            faqs,
            coverage,
            services
        )

        adapterAll.update(listAll)
        adapterProvider.update(searchData.suppliers)
        adapterContact.update(searchData.contacts)
        adapterFaq.update(faqs)
        adapterCoverage.update(coverage)
        adapterService.update(services)
        // Rechecks emptiness for the current tab after the counts change, e.g. on the contacts tab
        // (index 2) with zero contacts the empty-results text becomes visible.
        selectedView(selectedIndex)
    }

    private fun search() {
        hideKeyboard()
        // Cancelling first keeps an earlier search from finishing after this one.
        viewModel.cancelOperationSearch()
        viewModel.search(getTextSearch())
    }

    private fun selectedView(index: Int) {
        selectedIndex = index
        // A recycler view with no adapter counts as 0 items, so the empty-results text is shown.
        visibleImageEmpty((listRecyclerView[index].adapter?.itemCount ?: 0) == 0)
    }

    private fun hideKeyboard() {
        mSecurityActivity {
            val inputMethodManager =
                    it.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this@MSearchFragment.view?.windowToken, 0)
        }
    }

    private fun visibleImageEmpty(visible: Boolean) {
        binding.tvTextSearch.isVisible = visible
    }

    private fun getTextSearch(): String {
        val text = binding.etSearch.text
        // Surrounding whitespace is dropped, e.g. "  ab " becomes "ab", and whitespace-only input
        // becomes an empty string.
        return if (text.isNullOrEmpty()) "" else text.toString().trim()
    }

    private fun goToProvider(item: MProvider) {
        goToViewDetail(
                mViewId = "renrotix.providers.detail",
                data = bundleOf("MPROVIDER" to item)
        )
    }

    private fun goToContact(item: MContact) {
        context?.mOpenCall(item.number)
    }

    private fun goToFaq(item: MFaq) {
        goToViewDetail(
                mViewId = "renrotix.faq.detail",
                data = Bundle().apply {
                    putSerializable("faq_arg", item)
                }
        )
    }

    private fun goToCoverage(item: MCoverage) {

    }

    /**
     * Opens the providers view with both the service and its id in the bundle.
     */
    private fun goToService(item: MService) {
        goToViewDetail(
                mViewId = "renrotix.providers",
                data = bundleOf(
                        "SERVICE_ARG" to item,
                        "SERVICE_ID_ARG" to item.id
                )
        )
    }

    /**
     * Any exception from navigation, including requireContext failing once the fragment is
     * detached, is printed and swallowed, leaving the user on the search screen.
     */
    private fun goToViewDetail(mViewId: String, data: Bundle? = null) {
        try {
            navigation.goToActivity(requireContext(), data, mViewId, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement MMenuListener, only an error is logged and both menu
        // icons do nothing, since they use a safe call.
        if (context is MMenuListener) menuListener = context
        else mLog.e("$context must implement MMenuListener")
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the menu icons can no longer reach the old host.
        menuListener = null
    }

}
