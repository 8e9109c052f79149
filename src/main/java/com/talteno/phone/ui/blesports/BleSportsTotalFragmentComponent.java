package com.talteno.phone.ui.blesports;

public interface BleSportsTotalFragmentComponent {
}
