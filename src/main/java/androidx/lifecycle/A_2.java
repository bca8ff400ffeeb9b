package androidx.lifecycle;

/**
 * A MutableLiveData under its short name: d observes, i sets the value (on the main thread).
 */
public class A_2 extends MutableLiveData<Object> {

    public A_2() {
        super();
    }

    public A_2(Object value) {
        super(value);
    }

    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void i(Object value) {
        setValue(value);
    }
}
