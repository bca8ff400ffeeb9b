package w0;

/** A download connection. */
public final class r_2 {
    public final String url;

    public r_2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "connection[" + url + "]";
    }
}
