// Stand-in for androidx.viewbinding (view binding runtime), which the registry does not serve: the binding contract.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
