/*
 * Shows Bluetooth devices in two lists, bonded devices in resultList and discovered devices in
 * suggestionList, both driven by an activity-scoped DeviceListViewModel2. onCreateView inflates
 * the binding, and onViewCreated then wires the menu, the enable-Bluetooth launcher, the flow
 * collectors, the adapters and the filter inputs, registers the view model's receivers, and either
 * starts discovery or asks the user to turn Bluetooth on. Tapping a device calls release; a bonded
 * device is returned as a fragment result, and an unbonded one starts bonding. A filter panel
 * collapses and expands through three 200 ms animators, with its state kept in expanded.
 */
package bluetooth.scanner.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import adapter.BondedDeviceAdapter
import adapter.FoundDeviceAdapter
import app.AppResources
import app.databinding.SearchBinding
import ble.devicelist.DeviceListViewModel2

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bluetooth Devices list
 */
@SuppressLint("MissingPermission")
class BtDeviceListFragment :
    Fragment(),
    FoundDeviceAdapter.OnFoundDeviceClickListener,
    BondedDeviceAdapter.OnBondedDeviceClickListener {

    companion object {
        /**
         * Key that sendDeviceResult posts under, with the device stored as "EXTRA_DEVICE"; a
         * listener must register with this same string to receive the selection.
         */
        const val REQUEST_KEY = "BT_DEVICE_LIST_FRAGMENT_REQUEST_KEY"

        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = BtDeviceListFragment()
    }

    /**
     * Undoes the two receiver registrations made in onViewCreated and releases the bonded adapter,
     * which onViewCreated assigns.
     */
    override fun onDestroy() {
        super.onDestroy()
        bondedDeviceRecyclerViewAdapter.release()
        viewModel.unregisterDiscoveryReceiver()
        viewModel.unregisterBondReceiver()
    }

    /**
     * Calls release before the superclass pause, the same call the scan action makes while
     * isScanning is true. Resuming does not start discovery again here; that happens only through
     * refresh, the menu action, or a new view.
     */
    override fun onPause() {
        viewModel.release()
        super.onPause()
    }

    /**
     * True while the filter panel is open. The instant path sets it at once, but the animated path
     * sets it only when the height animator ends, so a toggle within those 200 ms still reads the
     * old value.
     */
    private var expanded = false

    private lateinit var binding: SearchBinding
    private lateinit var fragmentActivity: FragmentActivity
    private lateinit var menuHost: FragmentActivity
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>

    private lateinit var bondedDeviceRecyclerViewAdapter: BondedDeviceAdapter
    private lateinit var foundDeviceRecyclerViewAdapter: FoundDeviceAdapter

    /**
     * Scoped to the activity, so the filters, device lists and options outlive this fragment's
     * view and instance and are restored into the inputs in setupViews.
     */
    private val viewModel: DeviceListViewModel2 by activityViewModels()

    private val menuProvider = object : MenuProvider {
        // The title follows isScanning at the moment the menu is prepared: "stop" while scanning,
        // "start" otherwise.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(AppResources.Id.action_scan)
                .setTitle(if (viewModel.isScanning) AppResources.String.stop_scan else AppResources.String.start_scan)
        }

        // Returns true only for action_scan, so other menu items are left to other handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                AppResources.Id.action_scan -> {
                    if (viewModel.isScanning)
                        viewModel.release()
                    else
                        viewModel.startDiscovery()
                    true
                }

                else -> {
                    false
                }
            }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(AppResources.Menu.device_list, menu)
        }
    }

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshDevices()
    }

    /**
     * Both adapters report taps here. A device still in BOND_BONDING matches neither branch, so
     * the tap only triggers release.
     */
    override fun onDeviceSelected(device: BluetoothDevice) {
        viewModel.release()
        when (device.bondState) {
            BluetoothDevice.BOND_BONDED -> sendDeviceResult(device)
            BluetoothDevice.BOND_NONE -> device.createBond()
        }
    }

    /**
     * The collected value is ignored and the whole list is rebound, because the adapter reads
     * viewModel.filterStore directly. Collection runs only while the view is STARTED, so the
     * adapter assigned later in onViewCreated is set before the first emission is handled.
     */
    private fun collectFoundDevices(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.foundDeviceUpdates.collect {
                    foundDeviceRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }

    /**
     * Same pattern as collectFoundDevices, rebinding the bonded list that the adapter reads from
     * viewModel.deviceList.
     */
    private fun collectBondedDevices(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bondedDeviceUpdates.collect {
                    bondedDeviceRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }

    /**
     * BluetoothDevice is Parcelable, so the bundle carries the device object itself under
     * "EXTRA_DEVICE".
     */
    private fun sendDeviceResult(device: BluetoothDevice) {
        setFragmentResult(
            requestKey = BtDeviceListFragment.REQUEST_KEY,
            result = bundleOf("EXTRA_DEVICE" to device)
        )
    }

    /**
     * onviewcreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentActivity = requireActivity()
        menuHost = requireActivity()
        // Tied to the view lifecycle, so the menu shows only while RESUMED and is removed when the
        // view is destroyed.
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // registerForActivityResult must run before the fragment reaches STARTED, which
        // onViewCreated satisfies.
        registerEnableLauncher()

        collectBondedDevices()

        collectFoundDevices()

        binding.resultList.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.resultList.addItemDecoration(
            DividerItemDecoration(
                binding.resultList.context,
                LinearLayoutManager.VERTICAL
            )
        )
        (binding.resultList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        bondedDeviceRecyclerViewAdapter = BondedDeviceAdapter(
            fragmentActivity,
            viewModel.deviceList
        )
        bondedDeviceRecyclerViewAdapter.setOnBondedDeviceClickListener(this)
        binding.resultList.adapter = bondedDeviceRecyclerViewAdapter

        binding.suggestionList.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.suggestionList.addItemDecoration(
            DividerItemDecoration(
                binding.suggestionList.context,
                LinearLayoutManager.VERTICAL
            )
        )
        // Removes all item animation from the found list, which is rebound on every discovery
        // update.
        binding.suggestionList.setItemAnimator(null)


        foundDeviceRecyclerViewAdapter = FoundDeviceAdapter(
            fragmentActivity,
            viewModel.filterStore
        )
        foundDeviceRecyclerViewAdapter.setOnFoundDeviceClickListener(this)
        binding.suggestionList.adapter = foundDeviceRecyclerViewAdapter

        binding.refreshLayout.setOnRefreshListener(refreshListener)

        this.setupViews()
        // Applies the current expanded state without animation; on a fresh fragment it is false,
        // so the panel starts at height 0 and hidden.
        this.animateExpansion(expanded, false)
        // Receivers are registered before either discovery path below runs.
        viewModel.registerDiscoveryReceiver()
        viewModel.registerBondReceiver()

        val bluetoothManager = fragmentActivity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // A null adapter gets the same enable request as a disabled one; discovery starts here
        // only when Bluetooth is already on.
        bluetoothManager.adapter?.let {
            if (it.isEnabled)
                viewModel.startDiscovery()
            else
                enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } ?: run {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * setup views
     */
    private fun setupViews() {
        val filterSummary = viewModel.filterSummary
        // A null summary means no filters are active: the no_filter text is shown and the
        // clear-all button is hidden.
        filterSummary.observe(viewLifecycleOwner) { activeFiltersText: String? ->
            binding.countView.text = activeFiltersText ?: getString(AppResources.String.no_filter)
            binding.filterButton.visibility = if (activeFiltersText != null) View.VISIBLE else View.GONE
        }
        binding.filterButton.setOnClickListener { clearAllFilters(it) }
        binding.chipRow.setOnClickListener { onToggleClick(it) }
        binding.filterContainer.setOnClickListener { onCollapseClick(it) }

        binding.queryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Empty text becomes null. Because this check uses isNotEmpty, a single space is
                // kept as a name filter, while the address watcher below uses isNotBlank and turns
                // "  " into null.
                viewModel.filteringName = (
                    when {
                        editable != null && editable.isNotEmpty() -> editable.toString()
                        else -> null
                    }
                )
            }
        })
        // setText fires the watcher above, which writes the value back; a null name becomes empty
        // text and then null again.
        binding.queryInput.setText(viewModel.filteringName)

        binding.searchButton.setOnClickListener(this::showPopupMenu)
        binding.sortButton.setOnClickListener { clearNameFilter(it) }

        binding.hintInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.filteringAddress = (
                    when {
                        editable != null && editable.isNotBlank() -> editable.toString()
                        else -> null
                    }
                )
            }
        })
        // Restores the address field the same way, with the watcher echoing the value back into
        // the view model.
        binding.hintInput.setText(viewModel.filteringAddress)
        binding.clearButton.setOnClickListener { clearAddressFilter(it) }

    }

    /**
     * oncreateview
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchBinding.inflateInto(inflater, container, false)
        return binding.root
    }

    /**
     * clear address filter
     */
    private fun clearAddressFilter(view: View) {
        // setText(null) also fires the address watcher, which writes null a second time.
        viewModel.filteringAddress = null
        binding.hintInput.setText(null)
    }

    /**
     * The animator is built with ofFloat, so animatedValue is a Float and the cast holds.
     */
    private fun updateArrowRotation(animation: ValueAnimator) {
        binding.voiceButton.rotation = (animation.animatedValue as Float)
    }

    private fun registerEnableLauncher() {
        enableBluetoothLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onEnableBluetoothResult(result) }
    }

    /**
     * Drives the panel's fade with the Float from the alpha animator.
     */
    private fun updateAlpha(animation: ValueAnimator) {
        binding.filterContainer.alpha = (animation.animatedValue as Float)
    }

    /**
     * The spinner is cleared immediately, so it does not show discovery progress.
     */
    private fun refreshDevices() {
        viewModel.startDiscovery()
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Mutates the same LayoutParams object on every frame; setLayoutParams reapplies it so the
     * footer is laid out again at the new height, for example stepping from 0 up to a measured 240
     * px.
     */
    private fun updateContainerHeight(layoutParams: RelativeLayout.LayoutParams, animation: ValueAnimator) {
        layoutParams.height = (animation.animatedValue as Int)
        binding.footerBar.setLayoutParams(layoutParams)
    }

    private fun onEnableBluetoothResult(result: ActivityResult) {
        // Discovery starts only when the user agreed to turn Bluetooth on; any other result,
        // including back-out, just shows a toast.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.startDiscovery()
        } else {
            Toast.makeText(
                fragmentActivity,
                AppResources.String.bluetooth_not_enabled,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Clears both filters; each setText also fires its watcher, which writes null again.
     */
    private fun clearAllFilters(view: View) {
        viewModel.filteringName = null
        binding.queryInput.setText(null)
        viewModel.filteringAddress = null
        binding.hintInput.setText(null)
    }

    /**
     * Flips the current state, so a tap during an animation uses the value of expanded from before
     * that animation ends.
     */
    private fun onToggleClick(view: View) {
        animateExpansion(!expanded, true)
    }

    private fun onCollapseClick(view: View) {
        animateExpansion(false, true)
    }

    private fun clearNameFilter(view: View) {
        viewModel.filteringName = null
        binding.queryInput.setText(null)
    }

    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(fragmentActivity, view)
        popupMenu.inflate(AppResources.Menu.filter_options)
        // The optional lookup skips setting the check mark if the inflated menu has no such item.
        popupMenu.menu.findItem(AppResources.Id.filter_with_name)?.let {
            it.setChecked(viewModel.optionWithName)
        }
        popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemClick)
        popupMenu.show()
    }

    /**
     * With animated false, every property jumps to its end state. Otherwise three 200 ms animators
     * run in parallel; expanding moves the arrow 180→0, alpha 0→1 and height 0→measuredHeight, and
     * collapsing runs them in reverse.
     */
    private fun animateExpansion(expand: Boolean, animated: Boolean) {
        if (!animated) {
            val layoutParams = binding.footerBar.layoutParams as RelativeLayout.LayoutParams
            if (expand) {
                // Measures the footer against the root's current size to get the full open height.
                binding.footerBar.measure(binding.root.width, binding.root.height)
                layoutParams.height = binding.footerBar.measuredHeight
            } else {
                layoutParams.height = 0
            }
            binding.footerBar.setLayoutParams(layoutParams)
            // Arrow at 0° when open and 180° when closed, matching the animated path's end values.
            binding.voiceButton.rotation = if (expand) 0f else 180f
            binding.filterContainer.alpha = if (expand) 1f else 0f
            binding.filterContainer.visibility = if (expand) View.VISIBLE else View.GONE
            expanded = expand
        } else {
            ValueAnimator.ofFloat(
                if (expand) 180f else 0f,
                if (expand) 0f else 180f
            ).apply {
                duration = 200
                addUpdateListener { updateArrowRotation(it) }
                start()
            }
            ValueAnimator.ofFloat(
                if (expand) 0f else 1f,
                if (expand) 1f else 0f
            ).apply {
                duration = 200
                addUpdateListener { updateAlpha(it) }
                start()
            }
            // Takes the open height before animating, so a collapse shrinks from the fully
            // measured height rather than the current one.
            binding.footerBar.measure(binding.root.width, binding.root.height)
            val layoutParams = binding.footerBar.layoutParams as RelativeLayout.LayoutParams
            val measuredHeight = binding.footerBar.measuredHeight

            ValueAnimator.ofInt(
                if (expand) 0 else measuredHeight, (if (expand) measuredHeight else 0)
            ).apply {
                duration = 200
                addUpdateListener { updateContainerHeight(layoutParams, it) }
                addListener(object : Animator.AnimatorListener {
                    // The container becomes visible as expansion starts, so it fades in while it
                    // grows.
                    override fun onAnimationStart(animator: Animator) {
                        if (expand) {
                            binding.filterContainer.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    // The container is hidden only after collapsing, so it stays visible while it
                    // shrinks; expanded is updated last in both directions.
                    override fun onAnimationEnd(animator: Animator) {
                        if (!expand) {
                            binding.filterContainer.visibility = View.GONE
                        }
                        expanded = expand
                    }
                })
                start()
            }
        }
        // Runs after both paths: collapsing hides the keyboard so focus left in a filter input
        // does not keep it open.
        if (!expand) {
            fragmentActivity.currentFocus?.let { view ->
                (fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        }
    }

    private fun onPopupMenuItemClick(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            AppResources.Id.filter_with_name -> {
                // isChecked still holds the state before the click, and the menu does not toggle
                // it itself, so the option is set to its negation.
                this.viewModel.optionWithName = !menuItem.isChecked
                true
            }

            else -> false
        }

}
