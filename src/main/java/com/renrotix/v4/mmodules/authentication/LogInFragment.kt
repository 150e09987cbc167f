/*
 * Shows the login layout and passes a click on the log-in button to the login method of
 * MLogInViewModel.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LogInFragment : RenrotixFragment() {

  /**
   * NewInstanceFactory builds the view model through its no-argument constructor, and viewModels
   * keeps one instance for this fragment across configuration changes.
   */
  private val viewModel: MLogInViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_mlog_in, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<Button>(R.id.buttonLogIn).setOnClickListener {
      this@LogInFragment.viewModel.login("", "", "c")
    }
  }

}
