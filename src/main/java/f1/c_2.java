package f1;

import android.os.Bundle;

/** The "fiam" and "clx" origins' handler: registers with the host and hands each event to the binding. */
public final class c_2 implements e_2 {
    public final V0.j_2 host;
    public final e_2 binding;

    public c_2(V0.j_2 host, e_2 binding) {
        this.host = host;
        this.binding = binding;
        host.q(this);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        binding.onEvent(name, params);
    }
}
