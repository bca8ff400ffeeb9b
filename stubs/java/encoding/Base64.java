// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package encoding;

/** The licensing library's Base64 decoder. */
public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String text) throws DecodingException {
        try {
            // Skips bad characters; LVL throws on non-whitespace ones.
            return java.util.Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new DecodingException(e.getMessage());
        }
    }
}
