// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve: the binding-adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
