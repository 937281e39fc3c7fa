// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** The name the callers use for setValue. */
    public void k(T value) {
        setValue(value);
    }

    /** The name the callers use for postValue. */
    public void l(T value) {
        postValue(value);
    }
}
