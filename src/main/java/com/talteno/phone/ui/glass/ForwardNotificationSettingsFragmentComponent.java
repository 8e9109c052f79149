package com.talteno.phone.ui.glass;

public interface ForwardNotificationSettingsFragmentComponent {
}
