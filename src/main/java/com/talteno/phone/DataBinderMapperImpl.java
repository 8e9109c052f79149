/*
 * Turns an inflated layout into its generated binding object for Android data binding. A static
 * block maps each layout resource id from ResourceIds.LayoutIds to a small local constant.
 * getDataBinder looks up that constant, checks the root view's tag against the one tag string
 * expected for that layout, and constructs the matching binding class. getLayoutId runs the other
 * way, from tag string to resource id, through LayoutIdLookup, and convertBrIdToString resolves
 * binding variable ids through BindingNameLookup. The tables and the switch must list the same
 * seventeen layouts with the same tag strings, or a layout resolves in one direction but not the
 * other.
 */
package com.talteno.phone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.talteno.phone.databinding.BleSportsBinding;
import com.talteno.phone.databinding.BlePoiSearchBinding;
import com.talteno.phone.databinding.BleSpecialSportsBinding;
import com.talteno.phone.databinding.BleSportsRecordListBinding;
import com.talteno.phone.databinding.BleSportsResultBinding;
import com.talteno.phone.databinding.FeedbackBinding;
import com.talteno.phone.databinding.FeedbackIssueListBinding;
import com.talteno.phone.databinding.FragmentContainerBinding;
import com.talteno.phone.databinding.FragmentPagerBinding;
import com.talteno.phone.databinding.GlassesSettingsBinding;
import com.talteno.phone.databinding.IssueSubmitBinding;
import com.talteno.phone.databinding.KeepAliveSettingsBinding2;
import com.talteno.phone.databinding.LaunchBinding;
import com.talteno.phone.databinding.UserLoginBinding;
import com.talteno.phone.databinding.UserLogoffBinding;
import com.talteno.phone.databinding.UserMainBinding;
import com.talteno.phone.databinding.UserRealnameBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls these overrides; collectDependencies adds the library's own
 * mapper to the one defined here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local ids run from 1 to 17 with no zero, because SparseIntArray.get returns 0 for a missing
	 * key and getDataBinder treats 0 as a layout this mapper does not handle.
	 */
	private static final int LAYOUT_BLE_HOME_SPORTS = 1;

	private static final int LAYOUT_BLE_POI_SEARCH = 2;

	private static final int LAYOUT_BLE_SPECIAL_SPORTS = 3;

	private static final int LAYOUT_BLE_SPORTS = 4;

	private static final int LAYOUT_BLE_SPORTS_RECORD_LIST = 5;

	private static final int LAYOUT_BLE_SPORTS_RESULT = 6;

	private static final int LAYOUT_FEEDBACK = 7;

	private static final int LAYOUT_FEEDBACK_ISSUE_LIST = 8;

	private static final int LAYOUT_GLASSES_SETTINGS = 9;

	private static final int LAYOUT_ISSUE_SUBMIT = 10;

	private static final int LAYOUT_KEEP_ALIVE_SETTINGS = 11;

	private static final int LAYOUT_LAUNCH = 12;

	private static final int LAYOUT_NAVIGATOR_CHOICE = 13;

	private static final int LAYOUT_USER_LOGIN = 14;

	private static final int LAYOUT_USER_LOGOFF = 15;

	private static final int LAYOUT_USER_MAIN = 16;

	private static final int LAYOUT_USER_REALNAME = 17;

	/**
	 * Keyed by layout resource id and valued by the local constants above; the initial capacity of
	 * 17 matches the seventeen entries put in the static block.
	 */
	private static final SparseIntArray localIds = new SparseIntArray(17);

	static {
		// Every layout handled by the switch in getDataBinder must be registered here; a layout
		// left out of this block makes getDataBinder return null even when its view carries a
		// valid tag.
		localIds.put(ResourceIds.LayoutIds.LAYOUT_BLE_HOME_SPORTS, LAYOUT_BLE_HOME_SPORTS);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_BLE_POI_SEARCH, LAYOUT_BLE_POI_SEARCH);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_BLE_SPECIAL_SPORTS, LAYOUT_BLE_SPECIAL_SPORTS);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_BLE_SPORTS, LAYOUT_BLE_SPORTS);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_BLE_SPORTS_RECORD_LIST, LAYOUT_BLE_SPORTS_RECORD_LIST);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_BLE_SPORTS_RESULT, LAYOUT_BLE_SPORTS_RESULT);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_FEEDBACK, LAYOUT_FEEDBACK);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_FEEDBACK_ISSUE_LIST, LAYOUT_FEEDBACK_ISSUE_LIST);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_GLASSES_SETTINGS, LAYOUT_GLASSES_SETTINGS);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_ISSUE_SUBMIT, LAYOUT_ISSUE_SUBMIT);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_KEEP_ALIVE_SETTINGS, LAYOUT_KEEP_ALIVE_SETTINGS);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_LAUNCH, LAYOUT_LAUNCH);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_NAVIGATOR_CHOICE, LAYOUT_NAVIGATOR_CHOICE);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_USER_LOGIN, LAYOUT_USER_LOGIN);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_USER_LOGOFF, LAYOUT_USER_LOGOFF);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_USER_MAIN, LAYOUT_USER_MAIN);
		localIds.put(ResourceIds.LayoutIds.LAYOUT_USER_REALNAME, LAYOUT_USER_REALNAME);
	}

	/**
	 * Returns a one-element list holding a new instance of the base adapters mapper from the data
	 * binding library, built on each call.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0 is known and maps to "_all"; SparseArray.get returns null for any other id.
		return BindingNameLookup.namesById.get(localId);
	}

	/**
	 * Resolves a single-root layout: an unknown layout id returns null, a known one requires a tag
	 * on the view, and a tag that differs from the expected string throws.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// For example, passing ResourceIds.LayoutIds.LAYOUT_LAUNCH yields 12, which selects the
		// case expecting "layout/activity_launch_0" and returns a LaunchBinding; an unregistered
		// id yields 0 and goes straight to the final return.
		int localId = localIds.get(layoutId);
		if (localId > 0) {
			// The tag is read only after the layout is known to be registered, so views of other
			// layouts never reach the null-tag exception here.
			final Object tag = view.getTag();
			if (null == tag) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case calls equals on the expected string, so a tag that is not a String is also
			// rejected, and the exception message reports the tag actually received.
			switch (localId) {
			// This layout is bound with FragmentPagerBinding, whose name does not follow the
			// layout name.
			case  (LAYOUT_BLE_HOME_SPORTS): {
				if ("layout/activity_ble_home_sports_0".equals(tag)) {
					return new FragmentPagerBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_ble_home_sports is invalid. Received: " + tag);
			}
			case  (LAYOUT_BLE_POI_SEARCH): {
				if ("layout/activity_ble_poi_search_0".equals(tag)) {
					return new BlePoiSearchBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_ble_poi_search is invalid. Received: " + tag);
			}
			case  (LAYOUT_BLE_SPECIAL_SPORTS): {
				if ("layout/activity_ble_special_sports_0".equals(tag)) {
					return new BleSpecialSportsBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_ble_special_sports is invalid. Received: " + tag);
			}
			case  (LAYOUT_BLE_SPORTS): {
				if ("layout/activity_ble_sports_0".equals(tag)) {
					return new BleSportsBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_ble_sports is invalid. Received: " + tag);
			}
			case  (LAYOUT_BLE_SPORTS_RECORD_LIST): {
				if ("layout/activity_ble_sports_record_list_0".equals(tag)) {
					return new BleSportsRecordListBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_ble_sports_record_list is invalid. Received: " + tag);
			}
			case  (LAYOUT_BLE_SPORTS_RESULT): {
				if ("layout/activity_ble_sports_result_0".equals(tag)) {
					return new BleSportsResultBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_ble_sports_result is invalid. Received: " + tag);
			}
			case  (LAYOUT_FEEDBACK): {
				if ("layout/activity_feedback_0".equals(tag)) {
					return new FeedbackBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
			}
			case  (LAYOUT_FEEDBACK_ISSUE_LIST): {
				if ("layout/activity_feedback_issue_list_0".equals(tag)) {
					return new FeedbackIssueListBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_feedback_issue_list is invalid. Received: " + tag);
			}
			case  (LAYOUT_GLASSES_SETTINGS): {
				if ("layout/activity_glasses_settings_0".equals(tag)) {
					return new GlassesSettingsBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_glasses_settings is invalid. Received: " + tag);
			}
			case  (LAYOUT_ISSUE_SUBMIT): {
				if ("layout/activity_issue_submit_0".equals(tag)) {
					return new IssueSubmitBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_issue_submit is invalid. Received: " + tag);
			}
			// This layout is bound with KeepAliveSettingsBinding2.
			case  (LAYOUT_KEEP_ALIVE_SETTINGS): {
				if ("layout/activity_keep_alive_settings_0".equals(tag)) {
					return new KeepAliveSettingsBinding2(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_keep_alive_settings is invalid. Received: " + tag);
			}
			case  (LAYOUT_LAUNCH): {
				if ("layout/activity_launch_0".equals(tag)) {
					return new LaunchBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
			}
			// This layout is bound with FragmentContainerBinding.
			case  (LAYOUT_NAVIGATOR_CHOICE): {
				if ("layout/activity_navigator_choice_0".equals(tag)) {
					return new FragmentContainerBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_navigator_choice is invalid. Received: " + tag);
			}
			case  (LAYOUT_USER_LOGIN): {
				if ("layout/activity_user_login_0".equals(tag)) {
					return new UserLoginBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
			}
			case  (LAYOUT_USER_LOGOFF): {
				if ("layout/activity_user_logoff_0".equals(tag)) {
					return new UserLogoffBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_logoff is invalid. Received: " + tag);
			}
			case  (LAYOUT_USER_MAIN): {
				if ("layout/activity_user_main_0".equals(tag)) {
					return new UserMainBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_main is invalid. Received: " + tag);
			}
			case  (LAYOUT_USER_REALNAME): {
				if ("layout/activity_user_realname_0".equals(tag)) {
					return new UserRealnameBinding(bindingComponent, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_realname is invalid. Received: " + tag);
			}
			}
		}
		// Reached only when the layout id is not in localIds, since the switch has a case for
		// every local id from 1 to 17 and each case either returns or throws.
		return null;
	}

	/**
	 * Multi-root variant: a null or empty array returns null at once; for a registered layout only
	 * the first view's tag is checked, and a null tag throws.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		if (views == null || views.length == 0) {
			return null;
		}
		int localId = localIds.get(layoutId);
		if (localId > 0) {
			final Object tag = views[0].getTag();
			if (null == tag) {
				throw new RuntimeException("view must have a tag");
			}
		}
		// No case here builds a binding from several root views, so every path that does not throw
		// ends with null.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 before the map is consulted.
		if (tag == null) {
			return 0;
		}
		// A tag missing from the table gives null here and 0 from the method; the null test avoids
		// unboxing a null Integer, which would throw NullPointerException.
		Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * The name table sits in a nested class, so the JVM initialises it only when
	 * convertBrIdToString first touches it.
	 */
	private static class BindingNameLookup {
		static final SparseArray<String> namesById = new SparseArray<String>(1);
		static {
			namesById.put(0, "_all");
		}
	}

	/**
	 * Initialised on the first getLayoutId call; each key must be the exact tag string the
	 * matching case in getDataBinder expects, and each value the same resource id registered in
	 * localIds.
	 */
	private static class LayoutIdLookup {
		static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(17);
		static {
			idsByTag.put("layout/activity_ble_home_sports_0", ResourceIds.LayoutIds.LAYOUT_BLE_HOME_SPORTS);
			idsByTag.put("layout/activity_ble_poi_search_0", ResourceIds.LayoutIds.LAYOUT_BLE_POI_SEARCH);
			idsByTag.put("layout/activity_ble_special_sports_0", ResourceIds.LayoutIds.LAYOUT_BLE_SPECIAL_SPORTS);
			idsByTag.put("layout/activity_ble_sports_0", ResourceIds.LayoutIds.LAYOUT_BLE_SPORTS);
			idsByTag.put("layout/activity_ble_sports_record_list_0", ResourceIds.LayoutIds.LAYOUT_BLE_SPORTS_RECORD_LIST);
			idsByTag.put("layout/activity_ble_sports_result_0", ResourceIds.LayoutIds.LAYOUT_BLE_SPORTS_RESULT);
			idsByTag.put("layout/activity_feedback_0", ResourceIds.LayoutIds.LAYOUT_FEEDBACK);
			idsByTag.put("layout/activity_feedback_issue_list_0", ResourceIds.LayoutIds.LAYOUT_FEEDBACK_ISSUE_LIST);
			idsByTag.put("layout/activity_glasses_settings_0", ResourceIds.LayoutIds.LAYOUT_GLASSES_SETTINGS);
			idsByTag.put("layout/activity_issue_submit_0", ResourceIds.LayoutIds.LAYOUT_ISSUE_SUBMIT);
			idsByTag.put("layout/activity_keep_alive_settings_0", ResourceIds.LayoutIds.LAYOUT_KEEP_ALIVE_SETTINGS);
			idsByTag.put("layout/activity_launch_0", ResourceIds.LayoutIds.LAYOUT_LAUNCH);
			idsByTag.put("layout/activity_navigator_choice_0", ResourceIds.LayoutIds.LAYOUT_NAVIGATOR_CHOICE);
			idsByTag.put("layout/activity_user_login_0", ResourceIds.LayoutIds.LAYOUT_USER_LOGIN);
			idsByTag.put("layout/activity_user_logoff_0", ResourceIds.LayoutIds.LAYOUT_USER_LOGOFF);
			idsByTag.put("layout/activity_user_main_0", ResourceIds.LayoutIds.LAYOUT_USER_MAIN);
			idsByTag.put("layout/activity_user_realname_0", ResourceIds.LayoutIds.LAYOUT_USER_REALNAME);
		}
	}
}
