package com.talteno.phone.ui.upgrade;

public interface UpgradeNotificationFragmentComponent {
}
