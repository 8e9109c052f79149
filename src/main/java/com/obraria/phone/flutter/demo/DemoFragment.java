/*
 * A Flutter fragment that adds nothing to FlutterFragment.
 */
package com.obraria.phone.flutter.demo;

import io.flutter.embedding.android.FlutterFragment;

public class DemoFragment extends FlutterFragment {
}
