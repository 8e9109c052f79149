package com.obraria.mobile_oversea.auto;

public interface AutoNaviFragmentComponent {
}
