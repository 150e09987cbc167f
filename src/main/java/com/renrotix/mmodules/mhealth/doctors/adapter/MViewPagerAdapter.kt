/*
 * Feeds a ViewPager2 from fragments added one at a time, storing each title at the same index in a
 * parallel list so tabMediatorTitle can label tab n with title n. createFragment hands back the
 * stored instance rather than building a new one.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    private val mFragmentTitleList: MutableList<String> = mutableListOf()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        notifyDataSetChanged()
    }

    fun tabMediatorTitle(tabLayout: TabLayout, viewPager: ViewPager2) {
        // Swiping is turned off, so pages change only through the tabs or from code.
        viewPager.isUserInputEnabled = false
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = mFragmentTitleList[position]
        }.attach()
    }

    fun getListFragment(): List<Fragment> {
        return mFragmentList
    }

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
