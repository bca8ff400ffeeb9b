// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package encoding;

public class DecodingException extends Exception {
    public DecodingException(String message) {
        super(message);
    }
}
