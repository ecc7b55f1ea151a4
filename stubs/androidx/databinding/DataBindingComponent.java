// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime, which no
// registry here serves: the component that a binding is made with.
package androidx.databinding;

public interface DataBindingComponent {
}
