package androidx.databinding;

/** The component interface the data binding compiler writes; this app's layouts use no adapters. */
public interface DataBindingComponent {
}
