// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served
// here): the component handed to bindings. The app uses no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
