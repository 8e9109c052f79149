/*
 * Shows nearby Bluetooth LE devices from a view model shared with the host activity, and lets the
 * user narrow the list by name, address, hex data and a minimum signal strength. A scan starts
 * only once the adapter is on: if it is missing or off, the system enable dialog is launched
 * through a registered result launcher, and a RESULT_OK answer starts the scan. Each filter field
 * writes straight into the view model and is seeded from it when the view is built, so filter
 * values outlive a recreated view. A collapsible filter panel animates its height, header alpha
 * and arrow rotation together, and records the new state in isExpanded. Tapping a device publishes
 * it as a fragment result under REQUEST_KEY.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.PageReaderBinding
import ble.devicelist.DeviceListViewModel
import com.google.android.material.slider.Slider
import scanner.AppResources
import kotlinx.coroutines.launch
import ui.DeviceAdapter
import util.HexUtils

/**
 * The MissingPermission lint check is suppressed for the whole class, and nothing here requests or
 * checks Bluetooth permissions itself.
 */
@SuppressLint("MissingPermission")
class BleDeviceListFragment() : Fragment(), DeviceAdapter.OnDeviceClickListener {

    /**
     * Scoped to the activity, so sibling fragments share this instance and it outlives this
     * fragment's view; bindViews reads the filter values back out of it.
     */
    private val viewModel: DeviceListViewModel by activityViewModels()
    /**
     * Built in onViewCreated and handed the view model's filterStore instance.
     */
    private lateinit var adapter: DeviceAdapter

    private lateinit var binding: PageReaderBinding
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * Holds the same activity as fragmentActivity and is used only to register the menu provider.
     */
    private lateinit var menuHost: FragmentActivity
    /**
     * Assigned by registerBluetoothLauncher in onViewCreated before ensureBluetoothEnabled can
     * call launch on it.
     */
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts false, so the panel first appears collapsed. When animated, it changes only when the
     * height animation ends, so a toggle during a running animation still sees the old value.
     */
    private var isExpanded: Boolean = false

    companion object {
        /**
         * Listeners registered under this key receive the selected device in the bundle entry
         * "EXTRA_DEVICE".
         */
        const val REQUEST_KEY = "BLE_DEVICE_LIST_FRAGMENT_REQUEST_KEY"

        @JvmStatic
        fun newInstance(): BleDeviceListFragment = BleDeviceListFragment()
    }

    /**
     * Added with Lifecycle.State.RESUMED, so its items are present only while the view is resumed.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(AppResources.Menu.menu_main, menu)
        }

        // Reads isScanning each time the menu is prepared, so the scan item's title reflects the
        // state at that moment.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(AppResources.Id.action_scan)
                ?.setTitle(if (viewModel.isScanning) AppResources.String.stop_scan else AppResources.String.start_scan)
        }

        // A running scan is stopped directly, while starting goes through ensureBluetoothEnabled,
        // which may show the system dialog first. Other items return false and are left to other
        // handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            AppResources.Id.action_scan -> {
                if (viewModel.isScanning) viewModel.stopScan() else ensureBluetoothEnabled()
                true
            }

            else -> false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = PageReaderBinding.inflateInto(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The scan is stopped whenever the fragment leaves the foreground. Nothing restarts it on
        // resume; only the menu, pull-to-refresh or a new view does.
        viewModel.stopScan()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set first because the adapter, popup, toasts and ensureBluetoothEnabled all read it.
        fragmentActivity = requireActivity()
        menuHost = requireActivity()
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Must come before ensureBluetoothEnabled at the end of this method, which may launch the
        // intent.
        registerBluetoothLauncher()
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectScanState() }

        binding.contentList.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.contentList.addItemDecoration(
            DividerItemDecoration(binding.contentList.context, DividerItemDecoration.VERTICAL)
        )
        // With no item animator, list updates are applied without change animations.
        binding.contentList.itemAnimator = null

        adapter = DeviceAdapter(fragmentActivity, viewModel.filterStore)

        adapter.setOnDeviceClickListener(this)
        binding.contentList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(refreshListener)

        bindViews()
        // Applies the current isExpanded without animation: on first creation the panel gets
        // height 0, GONE header and a 180 degree arrow.
        setFilterVisible(isExpanded, false)

        // Every new view tries to start a scan, possibly by first asking to enable Bluetooth.
        ensureBluetoothEnabled()
    }

    private fun bindViews() {
        // A null summary means no active filter: the placeholder text is shown and the reset
        // button is hidden.
        viewModel.summary.observe(viewLifecycleOwner) { text ->
            binding.pageCountView.text = text ?: getString(AppResources.String.no_filter)
            binding.forwardButton.visibility = if (text != null) View.VISIBLE else View.GONE
        }
        binding.forwardButton.setOnClickListener { onResetClick() }

        binding.topBar.setOnClickListener { toggleFilter() }

        binding.toolbarContainer.setOnClickListener { collapseFilter() }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Empty text is stored as null. isNullOrEmpty keeps whitespace-only text such as "
                // " as a name filter, unlike the address field below.
                viewModel.filteringName = if (editable.isNullOrEmpty()) null else editable.toString()
            }
        })
        // setText fires the watcher above, which writes the same value back; null gives empty text
        // and so null again.
        binding.searchInput.setText(viewModel.filteringName)

        binding.shareButton.setOnClickListener { showFilterMenu() }

        binding.menuButton.setOnClickListener { clearNameField() }

        binding.pageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // isNullOrBlank means whitespace-only input clears the address filter.
                viewModel.filteringAddress = if (editable.isNullOrBlank()) null else editable.toString()
            }
        })
        binding.pageInput.setText(viewModel.filteringAddress)

        binding.backButton.setOnClickListener { clearAddressFilter() }

        // Only the label follows a drag; the view model is written once per gesture, in
        // onStopTrackingTouch.
        binding.brightnessSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) updateRssiLabel(value)
        }
        binding.brightnessSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            override fun onStopTrackingTouch(slider: Slider) {
                val rssi = slider.value
                updateRssiLabel(rssi)
                // toInt truncates toward zero, e.g. -72.6 becomes -72.
                viewModel.filteringRssi = rssi.toInt()
            }
        })
        // The range is set before the stored value is applied below.
        binding.brightnessSlider.valueFrom = -100f
        binding.brightnessSlider.valueTo = -40f
        // With no RSSI filter stored the slider shows its minimum, -100, which means off.
        binding.brightnessSlider.value = (viewModel.filteringRssi ?: -100).toFloat()
        // Setting value in code does not pass fromUser, so the change listener skips the label and
        // it is refreshed here.
        updateRssiLabel(binding.brightnessSlider.value)

        binding.noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Surrounding spaces are trimmed before parsing, e.g. " 0a1b " becomes "0a1b".
                val hex = editable?.toString()?.trim()
                when {
                    hex.isNullOrEmpty() -> viewModel.filteringData = null
                    // Invalid hex input leaves the current filter unchanged
                    else -> HexUtils.hexToBytes(hex)?.let { viewModel.filteringData = it }
                }
            }
        })
        // Stored bytes are shown as hex; with no data filter the field is left empty.
        binding.noteInput.setText(viewModel.filteringData?.let { HexUtils.bytesToHex(it) })

        binding.refreshButton.setOnClickListener { clearDataField() }
    }

    /**
     * Clears all four filters in the view model and their widgets. The setText(null) calls fire
     * the watchers, which write null again. Setting the slider in code does not reach
     * onStopTrackingTouch, so filteringRssi is cleared explicitly.
     */
    private fun onResetClick() {
        viewModel.filteringName = null
        binding.searchInput.setText(null)
        viewModel.filteringAddress = null
        binding.pageInput.setText(null)
        viewModel.filteringData = null
        binding.noteInput.setText(null)
        viewModel.filteringRssi = null
        binding.brightnessSlider.value = -100f
        updateRssiLabel(binding.brightnessSlider.value)
    }

    /**
     * A scan is requested only when none is running. The spinner is hidden at once and is not tied
     * to scan progress.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        if (!viewModel.isScanning) ensureBluetoothEnabled()
        binding.refreshLayout.isRefreshing = false
    }

    private fun updateRssiLabel(rssi: Float) {
        // The label shows the integer part, e.g. -63.8 shows as -63.
        binding.statusView.text = getString(AppResources.String.rssi_value, rssi.toInt())
    }

    private fun showFilterMenu() {
        // A new popup is built on each tap, with the check mark taken from
        // viewModel.optionWithName.
        val popup = PopupMenu(fragmentActivity, binding.shareButton)
        popup.inflate(AppResources.Menu.menu_filter_options)
        popup.menu.findItem(AppResources.Id.option_with_name)
            ?.isChecked = viewModel.optionWithName
        popup.setOnMenuItemClickListener { onFilterMenuItemClick(it) }
        popup.show()
    }

    private fun toggleFilter() {
        setFilterVisible(!isExpanded)
    }

    private fun collapseFilter() {
        setFilterVisible(false)
    }

    /**
     * All three animations last 200 ms and start together. The end values match the non-animated
     * branch: height measured or 0, alpha 1 or 0, arrow 0 or 180 degrees.
     */
    private fun setFilterVisible(expanded: Boolean, animated: Boolean = true) {
        fun applyAnimatedHeight(animation: ValueAnimator, params: RelativeLayout.LayoutParams) {
            params.height = animation.animatedValue as Int
            binding.bottomBar.layoutParams = params
        }

        fun applyHeaderAlpha(animation: ValueAnimator) {
            binding.toolbarContainer.alpha = animation.animatedValue as Float
        }

        fun rotateArrow(animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            binding.bookmarkButton.rotation = value
        }

        if (animated) {
            val rotateAnim = if (expanded) ValueAnimator.ofFloat(180f, 0f)
            else ValueAnimator.ofFloat(0f, 180f)
            rotateAnim.duration = 200
            rotateAnim.addUpdateListener(::rotateArrow)
            rotateAnim.start()

            val alphaAnim = if (expanded) ValueAnimator.ofFloat(0f, 1f)
            else ValueAnimator.ofFloat(1f, 0f)
            alphaAnim.duration = 200
            alphaAnim.addUpdateListener(::applyHeaderAlpha)
            alphaAnim.start()

            // Measured at the root's exact width with unspecified height, so the full content
            // height is found even while layout params hold height 0.
            binding.bottomBar.measure(
                View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val measuredHeight = binding.bottomBar.measuredHeight
            val heightAnim = if (expanded) ValueAnimator.ofInt(0, measuredHeight)
            else ValueAnimator.ofInt(measuredHeight, 0)
            heightAnim.duration = 200

            // The same params object is reassigned on every frame; assigning layoutParams is what
            // makes the new height take effect.
            val params = binding.bottomBar.layoutParams as RelativeLayout.LayoutParams
            heightAnim.addUpdateListener { applyAnimatedHeight(it, params) }
            heightAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Made visible before the fade-in starts, and set to GONE only after the
                    // collapse finishes, so the fade stays visible both ways.
                    if (expanded) binding.toolbarContainer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!expanded) binding.toolbarContainer.visibility = View.GONE
                    isExpanded = expanded
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            heightAnim.start()
        } else {
            val params = binding.bottomBar.layoutParams as RelativeLayout.LayoutParams
            if (expanded) {
                binding.bottomBar.measure(
                    View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.height = binding.bottomBar.measuredHeight
            } else {
                params.height = 0
            }
            binding.bottomBar.layoutParams = params

            binding.bookmarkButton.rotation = if (expanded) 0f else 180f
            binding.toolbarContainer.alpha = if (expanded) 1f else 0f
            binding.toolbarContainer.visibility = if (expanded) View.VISIBLE else View.GONE
            isExpanded = expanded
        }

        // On collapse the soft keyboard is hidden through the focused view's window token; with no
        // focused view nothing is done.
        if (!expanded) {
            val view = fragmentActivity.currentFocus
            if (view != null) {
                val imm = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Resetting the text fires the name watcher, which stores null again.
     */
    private fun clearNameField() {
        viewModel.filteringName = null
        binding.searchInput.setText(null)
    }

    private fun clearAddressFilter() {
        viewModel.filteringAddress = null
        binding.pageInput.setText(null)
    }

    private fun clearDataField() {
        viewModel.filteringData = null
        binding.noteInput.setText(null)
    }

    /**
     * At click time item.isChecked still holds the old state, so negating it gives the new value,
     * e.g. checked true sets optionWithName to false.
     */
    private fun onFilterMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            AppResources.Id.option_with_name -> {
                viewModel.optionWithName = !item.isChecked
                return true
            }
            else -> return false
        }
    }

    private fun registerBluetoothLauncher() {
        enableBluetoothLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onEnableBluetoothResult
        )
    }

    /**
     * Both branches evaluate to Unit. Any result other than RESULT_OK, including a dismissed
     * dialog, only shows a toast.
     */
    private fun onEnableBluetoothResult(result: ActivityResult) =
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.startScan()
        } else {
            Toast.makeText(
                fragmentActivity,
                AppResources.String.bluetooth_not_enabled,
                Toast.LENGTH_SHORT
            ).show()
        }

    private fun ensureBluetoothEnabled() {
        val bluetoothManager =
            fragmentActivity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        // A null adapter takes the same launch path as a disabled one.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothLauncher.launch(intent)
        } else {
            viewModel.startScan()
        }
    }

    private suspend fun collectScanState() {
    }

    override fun onDeviceSelected(device: BluetoothDevice) {
        // BluetoothDevice is Parcelable, so bundleOf stores it as a parcelable under
        // "EXTRA_DEVICE".
        setFragmentResult(REQUEST_KEY, bundleOf("EXTRA_DEVICE" to device))
    }
}
