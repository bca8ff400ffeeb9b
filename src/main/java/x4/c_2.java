package x4;

import android.os.Bundle;

/** The "clx" origin's handler: registers with the host and hands each event to the binding. */
public final class c_2 implements f1.e_2 {
    public final V0.j_2 host;
    public final f1.e_2 binding;

    public c_2(V0.j_2 host, f1.e_2 binding) {
        this.host = host;
        this.binding = binding;
        host.q(this);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        binding.onEvent(name, params);
    }
}
