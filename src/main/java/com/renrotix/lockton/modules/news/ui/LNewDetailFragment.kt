package com.renrotix.lockton.modules.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.news.databinding.FragmentLNewDetailBinding
import com.renrotix.mmodules.news.R
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.mmodules.health.common.data.enums.StateLikeEnum
import com.renrotix.mmodules.news.viewmodel.MNewsViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.extensions.mWebViewClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LNewDetailFragment : RenrotixFragment() {

    private var _binding: FragmentLNewDetailBinding? = null
    /**
     * Valid only between onCreateView and the view's teardown; any other access throws.
     */
    private val binding get() = _binding!!
    private var mIdNew: Int? = null
    private val viewModel: MNewsViewModel by viewModels { createFactory(MNewsViewModel(MNewRepository(), MLocalRepository())) }
    private var mMNew: MNew? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLNewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // Bundle.getInt returns 0 when the key is absent, so mIdNew is null only when no arguments
        // were passed.
        mIdNew = arguments?.getInt("new_id_arg")
    }

    private fun setUpUI() {
        // Fallback title; a language home entry with id 5 overrides it, and the last match wins.
        setCustomTitle("Noticias")
        viewModel.language?.home?.forEach {
            if (it.id == 5) {
                setCustomTitle(it.name)
            }
        }
        // Observers are bound to the view lifecycle, so they stop before binding becomes invalid.
        viewModel.newDetail.observe(viewLifecycleOwner) {
            it?.let { loadDataNew(it) }
        }
        viewModel.sentLikeNew.observe(viewLifecycleOwner) {
            it?.let {
                changeStateLike()
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading -> binding.pb.visibility = if (isLoading) View.VISIBLE else View.GONE }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }

        // Fetched after the observers are registered; a null id skips the request.
        mIdNew?.let { viewModel.retrieveNewDetail(it) }
    }

    private fun setUpEvents() {
        binding.tvLike.setOnClickListener {
            mIdNew?.let { viewModel.sendLike(it) }
        }
    }

    private fun loadDataNew(mMNew: MNew) {
        this.mMNew = mMNew
        binding.tvLike.text = mMNew.likes.toString()
        binding.tvLike.visibility = View.VISIBLE
        if (mMNew.isLikeAffiliate) {
            changeIconLike(R.drawable.ic_m_heart_like)
        } else {
            changeIconLike(R.drawable.ic_m_heart_dislike)
        }
        // Empty content leaves the WebView unconfigured and unloaded.
        if (mMNew.content.isNotEmpty()) {
            binding.wvDetail.let {
                it.mSettingsDefault()
                it.settings.useWideViewPort = true
                it.settings.loadWithOverviewMode = true
                it.settings.displayZoomControls = false
                it.mWebViewClient(requireContext())
                it.mLoadData(mMNew.content)
                it.mWebChromeClient(binding.pb)
            }
        }
    }

    /**
     * Toggles the cached item locally instead of refetching, e.g. liked with 10 likes becomes
     * unliked with 9. If the detail has not loaded yet, nothing happens.
     */
    private fun changeStateLike() {
        mMNew?.let {
            if (it.isLikeAffiliate) {
                it.setLike(StateLikeEnum.DISLIKE.value)
                it.likes = it.likes - 1
                changeIconLike(R.drawable.ic_m_heart_dislike)
            } else {
                it.setLike(StateLikeEnum.LIKE.value)
                it.likes = it.likes + 1
                changeIconLike(R.drawable.ic_m_heart_like)
            }
            binding.tvLike.text = it.likes.toString()
        }
    }

    private fun changeIconLike(icon: Int) {
        // AppCompatResources is used so vector drawables load on older API levels.
        val drawableLeft = AppCompatResources.getDrawable(requireContext(), icon)
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
    }
}
