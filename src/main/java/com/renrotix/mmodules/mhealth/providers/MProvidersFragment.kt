/*
 * Shows health providers both as map markers and as a paged list in a bottom sheet, filtered by
 * search text, device location, service id, department and provider types. onCreate reads the
 * service id from the arguments, and onViewCreated sets up the map, the UI and the search watcher.
 * The view model observers are attached only once the map is ready. Each onStart asks for location
 * permission; once it is granted, the first location fix runs a search. Every search goes through
 * searchProvider, which feeds the paging adapter and asks the view model for the map list that
 * addMarkers draws. The filter dialog updates the shared filter fields through onAction.
 */
package com.renrotix.mmodules.mhealth.providers

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.mmodules.mhealth.providers.adapter.MProvidersPagingAdapter
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.mmodules.mhealth.providers.databinding.FragmentMProvidersBinding
import com.renrotix.mmodules.mhealth.providers.databinding.LayoutMProvidersBinding
import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterDialog
import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MProvidersFragment : RenrotixFragment(), EasyPermissions.PermissionCallbacks, MProviderFilterListener {

    /**
     * Assigned in onCreateView; every map view call and layoutContainer go through it, so it must
     * only be touched while the view exists.
     */
    private var binding: FragmentMProvidersBinding by viewLifecycle()
    private lateinit var adapter: MProvidersPagingAdapter
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Taken from binding.container in onCreateView, so setupUi and setUpEvents must run after
     * that.
     */
    private lateinit var layoutContainer: LayoutMProvidersBinding
    /**
     * Set only inside the getMapAsync callback; setupViewModel is called from that same callback,
     * so addMarkers never runs before this is assigned.
     */
    private lateinit var map: MapboxMap

    private val preferences      by lazy { MDataInjector.getInstance().providePreferences() }
    private val appInfo          by lazy { MDataInjector.getInstance().getMAppInfo() }
    private val RC_LOCATION_PERM = 100

    /**
     * Fallback coordinates kept until the first location update overwrites them; a cleared search
     * box sends whatever values are current.
     */
    private var latitude         = -12.00
    private var longitude        = -77.00
    /**
     * The string "-1" and the number -1 mean "no value" here and are passed to the view model as
     * they are; mServiceId at -1 falls back to serviceId.
     */
    private var mIdLocation      = "-1"
    private var mServiceId       = -1L
    private var mProviderTypeIds = "-1"
    /**
     * Lets only the first location update start a search; later updates just refresh latitude and
     * longitude.
     */
    private var firstLocation    = true
    private var mFunctionalityName = ""

    /**
     * Built lazily with two repositories and the application context; requireContext means the
     * first access must come after the fragment is attached.
     */
    private val viewModel: MProvidersViewModel by viewModels {
        MProvidersViewModel(
            MProviderRepository(),
            MProviderPagRepository(),
            requireContext().applicationContext).createFactory()
    }

    /**
     * Comes from the arguments in verifyExtras; used for the title and whenever the filter gives
     * no coverage.
     */
    private var serviceId        = -1L
    /**
     * Links each drawn marker to its provider so an info window click can open the detail screen;
     * cleared together with the map.
     */
    private val markerMap = mutableMapOf<Marker, MProvider>()
    /**
     * Holds the latest paging LiveData so its observer can be removed before a new search replaces
     * it.
     */
    private var providersData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialized before the MapView in the layout is inflated in
        // onCreateView.
        Mapbox.getInstance(requireContext(), getString(com.renrotix.mmodules.mhealth.doctors.R.string.mapbox_access_token))
        verifyExtras()
    }

    private fun verifyExtras(){
        val extras = mActivityArguments

        mFunctionalityName = extras?.getString("functionality_name_arg").orEmpty()

        // Fragment arguments win over activity arguments; if neither has the key, serviceId stays
        // -1.
        if(arguments?.containsKey("SERVICE_ID_ARG") == true){
            serviceId = arguments?.getLong("SERVICE_ID_ARG") ?: -1L
        }else if(mActivityArguments?.containsKey("SERVICE_ID_ARG") == true){
            serviceId = mActivityArguments?.getLong("SERVICE_ID_ARG") ?: -1L
        }

        mLog.d( "serviceId $serviceId")
        mLog.e( "mFunctionalityName $mFunctionalityName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMProvidersBinding.inflate(inflater, container, false)
        layoutContainer = binding.container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMapBox(savedInstanceState)
        setupUi()
        setUpEvents()
    }

    private fun setupUi(){
        // Coverage entries with id 2 and 3 supply the clinic title and the search hint; other ids
        // are ignored, and a null language keeps the layout texts.
        viewModel.language?.coverage?.forEach { cov ->
            when(cov.id){
                2 -> layoutContainer.tvClinicTitle.text = cov.name
                3 -> layoutContainer.etSearch.hint      = cov.name
            }
        }
        setCustomTitle(titleByParam())
        // init the bottom sheet behavior
        behavior = BottomSheetBehavior.from(layoutContainer.layoutBottom)
        adapter = MProvidersPagingAdapter(viewModel.isLanguageEnglish()) { goToItemView(it) }
        layoutContainer.recyclerView.adapter = adapter

        layoutContainer.imageViewFilter.setOnClickListener {
            val dialog = MProviderFilterDialog()
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme)
            // The dialog reports back through onAction on this fragment, which re-runs the search
            // with the new filter values.
            dialog.setTargetFragment(this, 0)
            dialog.setListener(this)
            dialog.show(parentFragmentManager, "CustomDialogFragment")
        }
    }

    private fun setUpEvents(){
        //BUSCADOR
        layoutContainer.etSearch.addTextChangedListener(object : TextWatcher {
            // Searches only for trimmed text longer than two characters, e.g. "abc"; one or two
            // characters do nothing, and an empty box resets to a query of "-1" with the current
            // coordinates. Text searches send the default 0.0 coordinates.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                s.toString().trim().let { text->
                    if(text.length > 2){
                        searchProvider(text)
                    }else if(text.isEmpty()) {
                        searchProvider("-1", latitude, longitude)
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable) = Unit
        })
    }

    /**
     * Called from the map-ready callback, so a providerList emission always finds map set.
     */
    private fun setupViewModel() {
        viewModel.providerList.observe(viewLifecycleOwner) { it?.let { providers -> addMarkers(providers) } }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let {
                layoutContainer.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.colContainer)
            }
        }
    }

    private fun setupMapBox(state: Bundle?) {
        // The MapView needs onCreate with the saved state first; ON_DESTROY of the view lifecycle
        // destroys it, and the other lifecycle calls are forwarded from the fragment callbacks
        // below.
        binding.mapView.onCreate(state)
        val mapView = binding.mapView
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
        })
        binding.mapView.getMapAsync { map ->
            this.map = map
            map.setStyle("mapbox://styles/mapbox/streets-v11")
            // Opens the detail screen only for markers with a snippet, and every marker added here
            // has one; returning true consumes the click.
            map.setOnInfoWindowClickListener { marker ->
                if (!marker.snippet.isNullOrBlank()){
                    markerMap[marker]?.let { goToItemView(it) }
                }
                true
            }
            setupViewModel()
        }
    }

    /**
     * Returns the trimmed search text, or "-1" when the field is empty or null; text made only of
     * spaces is not empty and so trims to "".
     */
    private fun getQuery() = layoutContainer.etSearch.text?.let { etSearch->
        if (etSearch.isEmpty()) "-1" else etSearch.trim().toString()
    } ?: "-1"

    private fun addMarkers(providers: List<MProvider>) {
        try {
            with(map) {
                clear()
                markerMap.clear()
                when (providers.size) {
                    // The map is already cleared, so no markers are shown and the camera stays
                    // where it was.
                    0 -> clear()
                    1 -> {
                        val provider = providers.first()
                        // Blank coordinates become 0.0, e.g. " " gives 0.0 while "-12.05" gives
                        // -12.05.
                        val mLat = if (provider.latitude.isEmpty() || provider.latitude.isBlank()) 0.0 else provider.latitude.toDouble()
                        val mLng = if (provider.longitude.isEmpty() || provider.longitude.isBlank()) 0.0 else provider.longitude.toDouble()

                        val marker = addMarker(
                            MarkerOptions()
                                .position(LatLng(mLat, mLng))
                                .title(provider.supplier)
                                .snippet("Ver más")
                        )

                        markerMap[marker] = provider
                        animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mLat, mLng), 15.00))
                    }
                    else -> {
                        // The bounds builder needs at least two points, which this branch
                        // guarantees, since the list has two or more providers.
                        val latLngBuilder = LatLngBounds.Builder()
                        providers.forEach { provider ->
                            val mLat = if (provider.latitude.isEmpty() || provider.latitude.isBlank()) 0.0 else provider.latitude.toDouble()
                            val mLng = if (provider.longitude.isEmpty() || provider.longitude.isBlank()) 0.0 else provider.longitude.toDouble()

                            val marker = addMarker(
                                MarkerOptions()
                                    .position(LatLng(mLat, mLng))
                                    .title(provider.supplier)
                                    .snippet("Ver más")
                            )
                            latLngBuilder.include(LatLng(mLat, mLng))
                            markerMap[marker] = provider
                        }
                        val latLng = latLngBuilder.build()
                        // Padding is 50 converted through mPx, so every marker sits inside the
                        // visible area.
                        animateCamera(CameraUpdateFactory.newLatLngBounds(latLng, 50.mPx))
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStart() {
        // Permission is requested on every start; a grant leads to startLocation through
        // onPermissionsGranted.
        super.onStart()
        //ask permission location
        startRequestPermissions()
        binding.mapView.onStart()
    }

    private fun startRequestPermissions() {
        EasyPermissions.requestPermissions(this, "Se solicita permiso de ubicación de usuario", RC_LOCATION_PERM,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun startLocation() {
        // Updates the shared coordinates that later empty-text searches send.
        viewModel.location.observe(viewLifecycleOwner) {
            latitude  = it.latitude
            longitude = it.longitude
            mLog.d("latitude $latitude longitude $longitude")

            // Uses whatever text is in the box at that moment, so a query typed before the fix is
            // kept.
            if(firstLocation){
                searchProvider(getQuery(), latitude, longitude)
                firstLocation = false
            }
        }
    }

    override fun onAction(department: MProviderLocation?, coverage: MService?, providerType: List<MProviderType>) {
        // A null department gives an empty string here, not "-1".
        mIdLocation = department?.id?.toString().orEmpty()
        val sCoverageId = coverage?.id ?: -1L
        // A missing coverage or id -1 falls back to the serviceId read from the arguments.
        mServiceId = if(sCoverageId.toInt() == -1) serviceId else sCoverageId

        // Joins the ids with commas, e.g. ids 3 and 7 give "3,7"; an empty list gives "-1"
        // instead.
        val builder = StringBuilder()
        providerType.forEachIndexed { index, type ->
            if(index == providerType.size - 1){
                builder.append(type.id.toString())
            }else{
                builder.append(type.id.toString() + ",")
            }
        }
        mProviderTypeIds = if (providerType.isEmpty()) "-1" else builder.toString()
        mLog.d("providerTypeIds $mProviderTypeIds")

        // No coordinates are passed, so this search uses 0.0 for both.
        searchProvider(getQuery())
    }

    private fun searchProvider(text: String, lat: Double = 0.0, lng: Double = 0.0) {
        // Stops the previous paging job and drops the old observer so pages from an earlier query
        // cannot reach the adapter after this one.
        viewModel.cancelOperation()
        providersData?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveProvidersWithPag(text, if(mServiceId.toInt() == -1) serviceId else mServiceId, lat, lng, mIdLocation, mProviderTypeIds).also { providersData = it }.let {
            it.observe(viewLifecycleOwner) {
                // Each PagingData is submitted in a coroutine, and the job is stored in the view
                // model so cancelOperation can stop it on the next search.
                viewModel.searchJobWithPag = lifecycleScope.launch {
                    adapter.submitData(it)
                }
            }
        }
        // The map markers come from a separate request whose result arrives through the
        // providerList observer set in setupViewModel.
        viewModel.retrieveProvidersForMap(text, if(mServiceId.toInt() == -1) serviceId else mServiceId, lat, lng, mIdLocation, mProviderTypeIds)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when a permission was permanently denied; otherwise a denial does nothing
            // here and the next onStart asks again.
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private fun goToItemView(entity: MProvider){
        try {
            navigation.goToActivity(
                activity = requireActivity(),
                block = bundleOf("MPROVIDER" to entity),
                clazz = MProviderDetailActivity::class.java,
                finish = false
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun titleByParam(): String {
        // Priority: the functionality name, then "Clínicas" without a service id, else "Centros
        // Médicos".
        return if(mFunctionalityName.isNotEmpty()) mFunctionalityName else
            if (serviceId == -1L) "Clínicas"
            else "Centros Médicos"
    }

    override fun onDialogNegative(obj: Any?) {}

    /**
     * We are going to replace by [MProvidersPagingAdapter]
     * */
    @Deprecated("We are going to replace with MProvidersPagingAdapter",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("MProvidersPagingAdapter", "com.renrotix.mmodules.mhealth.providers.adapter.MProvidersPagingAdapter")
    )
    /**
     * Row binder that looks up its views by id on every bind; only the single-argument bind fills
     * the row.
     */
    inner class MProviderViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MProvider> {

        override fun bind(entity: MProvider){
            rowView.findViewById<TextView>(R.id.textViewTitle).text   = entity.supplier
            rowView.findViewById<TextView>(R.id.textViewAddress).text = entity.address
            // An empty price leaves the field blank instead of formatting it.
            rowView.findViewById<TextView>(R.id.textViewPrice).text = if(entity.price.isNotEmpty()) entity.priceFormat() else ""
            rowView.findViewById<TextView>(R.id.textViewLikes).text = entity.rating.mSingularOrPluralFormat("Like")
            rowView.setOnClickListener { goToItemView(entity) }
        }

        override fun bind(entity: MProvider, position: Int) {}
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before super and stopped after super.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only forwards while a view exists, because the binding holds the MapView only for the
        // view lifecycle.
        if (view != null) binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }
}
