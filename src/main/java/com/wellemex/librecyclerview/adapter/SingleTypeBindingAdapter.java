/*
 * Adapter for a single row layout. onCreateViewHolder inflates the layout with data binding into a
 * BindingHolder. onBindViewHolder sets the item, presenter and position variables, lets the
 * decorator adjust the binding, and then runs the bindings at once. The list is held by reference,
 * so outside changes to it show only after refresh(), while refresh(List) replaces it.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One data-binding row layout per item; sets itemData, presenter and itemPosition on each row and sends
 * row taps to the presenter.
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingHolder> {
    // BR ids shared by every module's BR
    private static final int BR_ITEM_DATA = 2, BR_ITEM_POSITION = 3, BR_PRESENTER = 5;

    private final Context context;
    private final int layoutRes;
    private List<T> list;
    private BaseBindingItemPresenter<T> itemPresenter;
    /**
     * Stored without type arguments so any binding subtype is accepted; the inflated layout's
     * binding has to match the decorator's B.
     */
    private BaseDataBindingDecorator decorator;

    public SingleTypeBindingAdapter(Context context, List<T> list, @LayoutRes int layoutRes) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount never sees null.
        this.list = list == null ? new ArrayList<>() : list;
        this.layoutRes = layoutRes;
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator<T, ? extends ViewDataBinding> decorator) {
        this.decorator = decorator;
    }

    public List<T> getListData() {
        return list;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(List<T> data) {
        list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = list.get(position);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR_ITEM_DATA, item);
        binding.setVariable(BR_PRESENTER, itemPresenter);
        // setVariable ignores ids the layout does not declare, so a row layout may leave out any
        // of these three variables.
        binding.setVariable(BR_ITEM_POSITION, position);
        if (decorator != null) {
            decorator.decorator(binding, position, position, item);
        }
        // Runs the bindings now rather than on the next frame, so the row is measured with its new
        // content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
