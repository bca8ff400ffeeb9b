/*
 * The root view goes to the q0_2 superclass, and the action button's clicks are routed to the
 * listener's a(). Whatever the button does therefore lives in FontDetailsAction, not here. The
 * binding and listener are fixed at construction.
 */
package loading;

import app.fonts.actions.FontDetailsAction;

import binding.FontItemBinding;

import v0.q0_2;

/** The paged font list's footer row: a spinner while loading, the error and a retry button. */
public final class LoadStateViewHolder extends q0_2 {
    public final FontItemBinding binding;
    public final FontDetailsAction listener;

    public LoadStateViewHolder(FontItemBinding binding, FontDetailsAction listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
        binding.actionButton.setOnClickListener(v -> listener.a());
    }
}
