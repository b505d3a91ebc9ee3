// Stands in for androidx.databinding's runtime (not served): the binding component type the bindings pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
