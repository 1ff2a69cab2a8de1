package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent: this app's bindings use no binding
 * adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
