package androidx.databinding;

/** Normally generated per app; the data binding runtime refers to it but does not contain it. */
public interface DataBindingComponent {
}
