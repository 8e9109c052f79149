package com.talteno.phone.ui.user;

public interface KeepAliveSettingsActivityComponent {
}
