// Stand-in for the data-binding runtime's DataBindingComponent (no usable version is served here).
package androidx.databinding;

public interface DataBindingComponent {
}
