// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the component handed to generated bindings; this app's bindings call static adapters only.
package androidx.databinding;

public interface DataBindingComponent {
}
