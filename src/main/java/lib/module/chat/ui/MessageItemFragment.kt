/*
 * Shows the stored messages for one app package as a vertical list with dividers. The list is
 * loaded through ChatViewModel when the view is created, and reloaded whenever the notification
 * listener reports an update for that same package. The package id is read in onCreate, before any
 * view exists, so the adapter's click callback and both observers can use it. Tapping an item
 * hands its value and the package id to the module bridge callback.
 */
package lib.module.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import lib.module.chat.databinding.ChatFragmentItemListBinding
import lib.module.chat.models.ChatViewModel
import lib.module.chat.service.NotificationListener
import lib.module.chat.ui.adapters.MessageItemRecyclerViewAdapter

class MessageItemFragment : Hilt_MessageItemFragment() {
    override fun updateUI(b1: Boolean?) {

    }

    override fun clearUI(b1: Boolean?) {

    }

    override fun onClick(v: View?) {

    }

    private lateinit var binding: ChatFragmentItemListBinding
    lateinit var messageItemRecyclerViewAdapter: MessageItemRecyclerViewAdapter
    lateinit var packageId: String
    private val chatViewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString on a null result gives the text "null", so a missing argument becomes
        // that string instead of a null package id.
        packageId = arguments?.getString("package_id").toString()
        messageItemRecyclerViewAdapter = MessageItemRecyclerViewAdapter { value ->
            moduleBridge.getCallback()?.actionChatGroupClick(value, packageId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatFragmentItemListBinding.inflate(inflater, container, false)
        val view = binding.list
        view.layoutManager = LinearLayoutManager(view.context)
        view.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // The adapter is built in onCreate, so it outlives view recreation and is reattached here
        // each time.
        view.adapter = messageItemRecyclerViewAdapter

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested first, and its results arrive through the specifixMessages
        // observer below.
        chatViewModel.getAllMessagesByAppId(packageId)
        chatViewModel.specifixMessages.observe(viewLifecycleOwner){
            // The placeholder shows only for an empty result, and the list is then replaced
            // wholesale by clear followed by addAll.
            binding.emptyContainer.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
            messageItemRecyclerViewAdapter.clear()
            messageItemRecyclerViewAdapter.addAll(it!!.toMutableList())
        }
        // Reload the list when a notification arrives for this app's package
        NotificationListener.Companion.getPackageUpdates().observe(viewLifecycleOwner){ key ->
            if(packageId != key) return@observe
            // Since packageId is never null, a null key has already returned above, so this always
            // reloads with the fragment's own id.
            key?.let { chatViewModel.getAllMessagesByAppId(it) }
        }
    }

}
