/*
 * Base list view holder that uses the binding's root view as the item view and keeps the binding
 * so subclasses can fill it in bind().
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public abstract void bind(T item);

    public BindingViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
