/*
 * Hosts the log screen: it inflates the activity layout through view binding, sets the title from
 * StringIds, and puts one LogFragment into the fragment container under a fixed tag.
 */
package com.galvozo.ablogger;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galvozo.ablogger.ResourceIds.StringIds;
import com.galvozo.ablogger.ResourceIds.ViewIds;

import databinding.ActivityLogBinding;

/**
 * App日志记录界面-Activity。
 */
public class LogActivity extends AppCompatActivity {

    private static final String ROOT_FRAGMENT_TAG = "ROOT_FRAGMENT";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLogBinding viewBinding = ActivityLogBinding.inflate(getLayoutInflater());
        View layoutView = viewBinding.getRoot();
        setContentView(layoutView);
        setTitle(StringIds.appTitle);
        // The fragment is looked up by tag first because after recreation the fragment manager
        // restores the earlier fragment, and adding unconditionally would stack a second
        // LogFragment in the container.
        Fragment rootFragment = getSupportFragmentManager().findFragmentByTag(ROOT_FRAGMENT_TAG);
        if (rootFragment == null) {
            rootFragment = LogFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragmentContainer, rootFragment, ROOT_FRAGMENT_TAG)
                    .commit();
        }
    }
}
