package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageHandler;
import app.menu.MenuAdapter;

/** A settings section header. */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final MessageHandler binding;

    public TextViewHolder(MenuAdapter adapter, MessageHandler binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
