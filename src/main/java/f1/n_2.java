package f1;

/** ViewPager2's accessibility provider: A the pager. */
public final class n_2 {
    public final Object A;

    public n_2(Object pager) {
        this.A = pager;
    }
}
