package c6;

import java.io.InputStream;

/** An image downloader (Universal Image Loader's role): m opens the stream behind a URI. */
public interface b_2 {
    InputStream m(String uri);
}
