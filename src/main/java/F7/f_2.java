package F7;

/** OkHttp's ConnectionListener; a is NONE, which ignores every event. */
public class f_2 {
    public static final f_2 a = new f_2();
}
