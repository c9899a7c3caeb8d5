// Stand-in for the data-binding runtime (not served here): the binding component marker type.
package androidx.databinding;

public interface DataBindingComponent {
}
