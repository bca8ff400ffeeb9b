package M6;

/** A compiled suspend call's continuation parameter (kotlin ContinuationImpl) under its shrunk name. */
public interface c_2 extends K6.d_2 {
}
