package com.obraria.mobile_oversea;

public class LawkApplication extends HiltInjectedApplication {
}
