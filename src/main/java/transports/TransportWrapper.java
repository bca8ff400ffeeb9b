package transports;

/** A transport and the send context it uses. */
public final class TransportWrapper {
    public final Object context;

    public TransportWrapper(Object context) {
        this.context = context;
    }
}
