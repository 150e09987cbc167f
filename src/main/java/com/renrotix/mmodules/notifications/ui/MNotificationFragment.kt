/*
 * Shows the signed-in user's notifications in a RecyclerView, lets them open or dismiss each one,
 * and sends the read and dismissed ids back through the view model. Data is requested once in
 * onCreate. onViewCreated then builds the adapter, attaches LiveData observers and wires the menu
 * buttons. loadData rebuilds the visible list from each emission, using the id lists derived from
 * whatever status object was last received. Taps and deletes change the same shared id lists and
 * push them together with the status idReg. The host activity supplies the counter and menu
 * callbacks while attached.
 */
package com.renrotix.mmodules.notifications.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.data.MNotificationStatus
import com.renrotix.mmodules.notifications.data.MNotificationTypeEnum
import com.renrotix.mmodules.notifications.databinding.FragmentMNotificationBinding
import com.renrotix.mmodules.notifications.ui.adapters.MNotificationAdapter
import com.renrotix.mmodules.notifications.utils.MNotificationListener
import com.renrotix.mmodules.notifications.viewmodel.MNotificationViewModel
import com.renrotix.v4.mcore.core.interfaces.MMenuListener
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MNotificationFragment :
    RenrotixFragment() {

    /**
     * Set in onAttach only when the host implements the interface, otherwise it stays null, and
     * every call through it is null-safe.
     */
    private var notificationsListener: MNotificationListener? = null
    private var menuListener: MMenuListener? = null

    /**
     * Created in setUpUI, which runs before setObservers, so loadData never reaches it
     * uninitialised.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MNotification>

    private var _binding: FragmentMNotificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Holds the default instance until retrieveNotificationStatus emits, so a list arriving first
     * is filtered with the default status.
     */
    private var mNotificationStatus = MNotificationStatus()
    /**
     * Ids already read. loadData replaces this list and action appends to it.
     */
    private var mListNotificationStatus = mutableListOf<Int>()
    /**
     * Ids dismissed by the user. loadData replaces this list and actionDelete appends to it.
     */
    private var mListNotificationHidden = mutableListOf<Int>()
    /**
     * Working copy bound to the adapter, cleared and refilled on every emission.
     */
    private var mListNotification = mutableListOf<MNotification>()

    private val viewModel: MNotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Issued in onCreate rather than onViewCreated, so a recreated view reuses the LiveData's
        // last value instead of fetching again.
        viewModel.getDataNotification()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setObservers()
        setUpEvents()
    }

    private fun setObservers() {
        // Null emissions are ignored, and every non-null list goes through the full filtering in
        // loadData.
        viewModel.retrieveNotification.observe(viewLifecycleOwner) {
            it?.let { data ->
                loadData(data)
            }
        }
        viewModel.retrieveNotificationStatus.observe(viewLifecycleOwner) {
            it?.let { data ->
                mNotificationStatus = data
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg?.let {
                mShowBaseError(errorMsg, binding.clContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                (if (it) View.VISIBLE else View.GONE).also { binding.pb.visibility = it }
            }
        }
        viewModel.logout.observe(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI() {
        // Text entries are matched by id: 0 sets the title, 1 sets the empty message, and any
        // other id is ignored.
        viewModel.language?.let {
            it.notifications?.forEach { textState ->
                when (textState.id) {
                    0 -> binding.tvTitle.setText(textState.name)
                    1 -> binding.tvEmpty.setText(textState.name)
                }
            }
        }
        // The first callback handles a tap on an item and the second handles its delete action.
        adapter = MNotificationAdapter(
            viewModel.language?.notifications ?: emptyList()
        ).getAdapter(
            { item ->
                action(item)
            },
            { item ->
                actionDelete(item)
            }
        )
        binding.rvNotification.adapter = adapter
    }

    private fun setUpEvents() {
        binding.ivMenu.setOnClickListener {
            menuListener?.onOpenMenu()
        }
        binding.ivMenuEnd.setOnClickListener {
            menuListener?.onOpenMenu()
        }
    }

    private fun actionDelete(item: MNotification) {
        // The whole list is resubmitted and redrawn because removing an item shifts the position
        // of every item after it.
        mListNotificationHidden.add(item.idNotification)
        mListNotification.remove(item)
        adapter.update(mListNotification)
        adapter.notifyDataSetChanged()
        // The host's badge shows the unread items left. For example, with 5 items of which 2 are
        // read, deleting an unread one reports 2.
        notificationsListener?.let { listener ->
            listener.updateNotificationCounter(adapter.data.filterNot { it.statusView }.size)
        }
        viewModel.updateNotificationStatus(
            mNotificationStatus.idReg,
            mListNotificationStatus,
            mListNotificationHidden
        )
    }

    private fun action(item: MNotification) {
        // Only an unread item triggers a status update, while an already read item just proceeds
        // to navigation.
        if (!item.statusView) {
            mListNotificationStatus.add(item.idNotification)
            val index = adapter.data.indexOf(item)
            adapter.data[index].statusView = true
            adapter.notifyItemChanged(index)
            notificationsListener?.let { listener ->
                listener.updateNotificationCounter(adapter.data.filterNot { it.statusView }.size)
            }
            viewModel.updateNotificationStatus(
                mNotificationStatus.idReg,
                mListNotificationStatus,
                mListNotificationHidden
            )
        }
        // The action is compared against each enum value in turn and returns on the first match.
        // An unrecognised action does nothing beyond the read marking above.
        val action = item.payload.action
        if (action == MNotificationTypeEnum.FUNCTIONALITY.action) {
            item.payload.let {
                // A functionality id of zero or less is ignored.
                if (it.idFunctionality > 0) {
                    goToItemView(it.idFunctionality)
                }
            }
            return
        }
        if (action == MNotificationTypeEnum.NEW.action) {
            goToNewDetail(item.payload.idNew)
            return
        }
        if (action == MNotificationTypeEnum.LINK.action) {
            requireContext().mOpenWebPage(item.payload.url)
            return
        }
    }

    private fun loadData(listItems: List<MNotification>) {
        mListNotification.clear()
        mListNotification.addAll(listItems)
        if (mListNotification.isNotEmpty()) {
            // Both lists are derived from the same notificationStatus field of the last received
            // status.
            mListNotificationStatus =
                viewModel.getListNotificationStatus(mNotificationStatus.notificationStatus)
            mListNotificationHidden =
                viewModel.getListNotificationHidden(mNotificationStatus.notificationStatus)
            // Drop hidden notifications and mark the already read ones
            mListNotification.removeAll { mListNotificationHidden.contains(it.idNotification) }
            if (mListNotificationStatus.isNotEmpty()) {
                mListNotification.forEachIndexed { i, notification ->
                    if (mListNotificationStatus.contains(notification.idNotification)) {
                        mListNotification[i].statusView = true
                    }
                }
            }
            adapter.update(mListNotification)
            // Filtering can remove every item, so the empty state is checked again here.
            if (mListNotification.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
                binding.rvNotification.visibility = View.GONE
            }
        } else {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvNotification.visibility = View.GONE
        }
    }

    private fun goToItemView(idFun: Long) {
        mLog.e("goToItemView $idFun ")
        try {
            // The id goes both into the bundle and, converted to Int, as the target argument. Any
            // exception is logged and the fragment stays on screen.
            navigation.goToActivity(
                requireContext(),
                bundleOf("functionality_id_arg" to idFun),
                idFun.toInt(),
                false
            )
        } catch (ex: Exception) {
            mLog.e("$ex")
        }
    }

    private fun goToNewDetail(idNew: Int) {
        try {
            // Navigates by a string route instead of a numeric id. Failures are only logged.
            navigation.goToActivity(
                requireContext(),
                bundleOf("new_id_arg" to idNew),
                "renrotix.news.detail",
                false
            )
        } catch (ex: Exception) {
            mLog.e(ex)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each interface is checked separately, so a host may provide one callback without the
        // other.
        if (context is MNotificationListener) {
            notificationsListener = context
        } else {
            mLog.e("$context must implement NotificationsListener")
        }
        if (context is MMenuListener) {
            menuListener = context
        } else {
            mLog.e("$context ust implement MMenuListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed, and
        // it is rebuilt in onCreateView.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no callback reaches a detached activity.
        notificationsListener = null
        menuListener = null
    }
}
