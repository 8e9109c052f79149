// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: the fragment form of the Flutter host; nothing in the app hosts one, so it is a plain Fragment.
package io.flutter.embedding.android;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {}
