package app.ui2;

public final class Progress {
    public final String key;
    public final W0.j_2 progress;

    /**
     * Only progress goes through V6.i_2.e; key is stored unchecked.
     */
    public Progress(String key, W0.j_2 progress) {
        V6.i_2.e("progress", progress);
        this.key = key;
        this.progress = progress;
    }
}
