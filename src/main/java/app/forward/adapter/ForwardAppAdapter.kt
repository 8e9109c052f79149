/*
 * Shows a list of AppInfo rows in a RecyclerView, each with an icon, a name and a forward switch.
 * Holders are inflated from item bindings and filled by position, and each holder registers itself
 * as its switch listener. Toggling a switch updates the bound AppInfo and the ForwardAppInfo map
 * saved through AccountManager.
 */
package app.forward.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteno.base.account.AccountManager
import com.talteno.base.model.ForwardAppInfo
import com.talteno.base.utils.AppInfo
import com.talteno.base.utils.LogUtils
import com.talteno.base.views.SwitchButton
import com.talteno.phone.databinding.ItemForwardAppBinding

class ForwardAppAdapter(private val items: List<AppInfo>) :
    RecyclerView.Adapter<ForwardAppAdapter.AppViewHolder>() {
    private fun log(msg: String) {
        LogUtils.log(ForwardAppAdapter::class.java.simpleName + "," + msg)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(
            ItemForwardAppBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AppViewHolder(val binding: ItemForwardAppBinding) : RecyclerView.ViewHolder(binding.root), SwitchButton.OnCheckedChangeListener {
        /**
         * Null until the first bind, so switch events before that are ignored; recycling replaces
         * it, so toggles always go to the row currently shown.
         */
        var boundInfo: AppInfo? = null

        init {
            // Registered once per holder rather than in bind, since holders are reused across
            // positions.
            binding.sbForward.setOnCheckedChangeListener(this)
        }

        fun bind(appInfo: AppInfo) {
            boundInfo = appInfo
            binding.ivAppIcon.setImageDrawable(appInfo.getIcon())
            binding.tvAppName.setText(appInfo.getAppName())
            binding.sbForward.setChecked(appInfo.isForward())
        }

        override fun onCheckedChanged(checked: Boolean) {
            if (boundInfo != null) {
                val item = boundInfo
                item!!.setForward(checked)
                // Enabled apps get order 0 and disabled ones 9999.
                item.setOrder(if (checked) 0 else 9999)
                val forwardAppInfoMap = AccountManager.getForwardAppMap()
                val packageName = item.getPackageName()
                // Without a package name, only the in-memory AppInfo changes and nothing is saved.
                if (packageName != null) {
                    var forwardApp = forwardAppInfoMap!![packageName]
                    if (forwardApp == null) {
                        // Creates a new entry for a package the map does not hold yet.
                        forwardApp = ForwardAppInfo(item.getAppName(), packageName)
                    }
                    forwardApp!!.isForward = item.isForward()
                    forwardApp.order = item.getOrder()
                    forwardAppInfoMap[packageName] = forwardApp
                    // Saves the whole map after every single toggle.
                    AccountManager.saveForwardAppMap(forwardAppInfoMap)
                }
            }
        }
    }
}
