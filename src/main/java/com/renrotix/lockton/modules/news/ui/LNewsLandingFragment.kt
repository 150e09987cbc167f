package com.renrotix.lockton.modules.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.renrotix.lockton.modules.news.R
import com.renrotix.lockton.modules.news.databinding.FragmentLNewsLandingBinding
import com.renrotix.lockton.modules.news.ui.adapters.LNewAdapter
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewCategory
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.mmodules.health.common.data.enums.StateLikeEnum
import com.renrotix.mmodules.news.viewmodel.MNewsViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Fragmento para la vista de noticias
 */
class LNewsLandingFragment : RenrotixFragment() {
    /**
     * Propiedades del fragmento, el binding se guarda como nulable y se expone con un getter no nulo
     */
    private var _binding: FragmentLNewsLandingBinding? = null
    /**
     * Throws if read while _binding is null. _binding is never cleared here, so the same view is
     * returned again when the view is recreated.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MNew>
    private var mCategory: MNewCategory? = null
    private var mNew: MNew? = null
    private var isReloadView: Boolean = true

    /**
     * Inicializamos el viewModel pasandole los repositorios
     */
    private val viewModel: MNewsViewModel by viewModels {
        MNewsViewModel(MNewRepository(), MLocalRepository()).createFactory()
    }

    /**
     * Lista de categorías
     */
    private var mListCategory: MutableList<MNewCategory> = mutableListOf()

    /**
     * Personalizamos el método que se encarga de crear la vista
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        /**
         * En caso de que la variable de binding sea nula, la inflaremos
         */
        if (_binding == null) _binding = FragmentLNewsLandingBinding.inflate(inflater, container, false)
        /**
         * Obtenemos la vista y la retornamos
         */
        return binding.root
    }

    /**
     * Personalizamos el método de la vista creada de nuestro fragmento para inicializar nuestras propiedades
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Ponemos nuestros observadores para revisar los cambios en nuestras respuestas y ver que operaciones podemos realizar
         */
        setObservers()
        // Runs setUpUI only once per fragment instance. Because the binding is kept, the adapter
        // and tabs survive when the view is recreated. Observers and events are attached on every
        // call.
        if (isReloadView) {
            setUpUI()
            isReloadView = false
        }
        /**
         * Construimos nuestros manejadores de eventos
         */
        setUpEvents()
    }

    /**
     * Implementamos nuestros observadores en nuestra vista
     */
    private fun setObservers() {
        viewModel.categoryList.observe(viewLifecycleOwner) { it ->
            it?.let {
                loadCategory(it)
            }
        }

        viewModel.newList.observe(viewLifecycleOwner) {
            it?.let {
                // LiveData delivers only once the view is started, so the adapter from setUpUI is
                // already assigned here.
                adapter.update(it)
            }
        }

        viewModel.sentLikeNew.observe(viewLifecycleOwner) {
            it?.let {
                changeStateLike()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it)
            }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Personalizamos nuestros elementos de la vista
     */
    private fun setUpUI() {
        setCustomTitle("Noticias")

        viewModel.language?.home?.let {
            it.map {
                // Any home entry with id 5 replaces the default title. If several match, the last
                // one wins.
                if(it.id == 5) {
                    setCustomTitle(it.name)
                }
            }
        }

        /**
         * Obtenemos un adaptador personalizado para nuestra pantalla
         */
        adapter = LNewAdapter().getAdapter(
            { entity ->
            goToDetailView(entity)
        },
        { entity ->
            mNew = entity
            // Remembers the item so changeStateLike can find it when sentLikeNew emits.
            viewModel.sendLike(entity.idNews)
        })
        /**
         * Ponemos el adaptador a nuestra vista
         */
        binding.rvNew.adapter = adapter
        viewModel.retrieveNew(-1)
    }

    /**
     * Construimos el manejador de selección de las pestañas de categorías
     */
    private fun setUpEvents() {
        binding.tlCategories.clearOnTabSelectedListeners()
        binding.tlCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position is used as a list index, not as a category id.
                    val idCategory: Int = it.position
                    filterCategory(idCategory)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Filtramos nuestra categoría de acuerdo a la posición de la pestaña
     */
    private fun filterCategory(index: Int) {
        // Assumes the tabs were added in the same order as mListCategory.
        getNew(mListCategory[index])
    }

    /**
     * Cargamos los tab de nuestros menu para construir las categorías
     */
    private fun loadCategory(listCategory: List<MNewCategory>) {
        // Shows " Todas " only when home is non-null and empty. A null language or null home gives
        // " All ".
        val all: String = if(viewModel.language?.home?.isEmpty() == true) " Todas " else " All "

        mListCategory = mutableListOf()
        // Adds a synthetic first entry with id -1, the same id setUpUI loads with. This puts it at
        // tab position 0, and each later tab position equals its index in mListCategory.
        mListCategory.add(MNewCategory(-1, -1, -1, all, -1))

        mListCategory.addAll(listCategory.toMutableList())
        for (category in mListCategory) {
            val tabLabel: TabLayout.Tab = binding.tlCategories.newTab().apply { this.text = category.title }
            binding.tlCategories.addTab(tabLabel)
        }
    }

    /**
     * Navegamos a nuestra vista con los parametros necesarios
     */
    private fun goToDetailView(entity: MNew) {
        // Any exception thrown while navigating is printed instead of crashing the tap.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LNewsLandingFragment_to_LNewDetailFragment2,
                bundleOf("new_id_arg" to entity.idNews)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Obtenemos una lista de noticias filtrando con la categoría seleccionada
     */
    private fun getNew(category: MNewCategory) {
        // Skips reloading when the same category is chosen again. mCategory starts as null, so the
        // first selection always loads.
        if (mCategory != category) {
            mCategory = category
            // Clears the old category's items before the request, so they are not shown while the
            // new list loads.
            adapter.update(emptyList())
            viewModel.retrieveNew(category.idNewsCategory)
        }
    }

    /**
     * Cambiamos el estado de like de nuestra entidad de nuestra lista
     */
    private fun changeStateLike() {
        mNew?.let {
            val index = adapter.data.indexOf(mNew)
            if (index == -1) return@let
            // Toggles the like locally. For example, a liked item with 10 likes becomes 9 and
            // DISLIKE, and an unliked one becomes 11 and LIKE.
            val state = if(it.isLikeAffiliate()) StateLikeEnum.DISLIKE.value else StateLikeEnum.LIKE.value
            val likes = if(it.isLikeAffiliate()) it.likes - 1 else it.likes + 1
            adapter.data[index].likes = likes
            adapter.data[index].like = state
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Ponemos la recarga de nuestra noticias en el caso de queremos actualizar nuestros datos
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after setUpUI's initial load.
        viewModel.reloadNew()
    }
}
