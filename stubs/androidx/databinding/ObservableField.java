// Stands in for androidx.databinding's runtime (not served): an observable value holder.
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    @Nullable
    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
