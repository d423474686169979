/*
 * Generic base for RecyclerView adapters that puts an optional header at position 0, the item list
 * after it and an optional footer at the end. getItemCount, getItemViewType and onBindViewHolder
 * all derive positions from whether a header and an enabled footer are present, and subclasses
 * supply the create and bind methods for each of the three row kinds. View types are -2 for the
 * header, -3 for the footer and -1 for items.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class HeaderFooterAdapter<VH extends RecyclerView.ViewHolder, H, T, F> extends RecyclerView.Adapter<VH> {
    private H header;
    /**
     * Starts empty rather than null so counts work before setItems, which rejects null with
     * IllegalArgumentException.
     */
    private List<T> items = Collections.emptyList();
    private F footer;
    /**
     * A footer counts only while this is true and a footer object is set.
     */
    private boolean footerEnabled = true;

    protected abstract void bindHeaderViewHolder(VH holder, int position);

    protected abstract void bindItemViewHolder(VH holder, int position);

    protected abstract void bindFooterViewHolder(VH holder, int position);

    private void checkItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("You can't use a null List<Item> instance.");
        }
    }

    protected abstract VH createHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract VH createFooterViewHolder(ViewGroup parent, int viewType);

    public T getItem(int position) {
        // Maps an adapter position to a list index: with a header and items, position 1 gives
        // index 0. Header and footer positions must not be passed; with a header, 3 items and a
        // footer, position 4 is the footer and would give index 3, out of range.
        int index = hasHeader() && hasItems() ? position - 1 : position;
        return items.get(index);
    }

    public List<T> getItems() {
        return items;
    }

    public H getHeader() {
        return header;
    }

    public F getFooter() {
        return footer;
    }

    public boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    public boolean isFooterPosition(int position) {
        // Based on the total count, so with a header, 2 items and a footer the footer sits at
        // position 3.
        int lastPosition = getItemCount() - 1;
        return hasFooter() && position == lastPosition;
    }

    protected boolean hasHeader() {
        return getHeader() != null;
    }

    protected boolean isHeaderType(int viewType) {
        return viewType == -2;
    }

    protected boolean hasFooter() {
        return getFooter() != null && footerEnabled;
    }

    protected boolean isFooterType(int viewType) {
        return viewType == -3;
    }

    protected boolean hasItems() {
        return items.size() > 0;
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        // Example: a header, 5 items and an enabled footer give 7 positions.
        if (hasHeader()) {
            size += 1;
        }
        if (hasFooter()) {
            size += 1;
        }
        return size;
    }

    // -2 header, -3 footer, -1 content
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return -2;
        }
        if (isFooterPosition(position)) {
            return -3;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Same order of checks as getItemViewType, so each position is bound by the method
        // matching the holder created for its type.
        if (isHeaderPosition(position)) {
            bindHeaderViewHolder(holder, position);
        } else if (isFooterPosition(position)) {
            bindFooterViewHolder(holder, position);
        } else {
            bindItemViewHolder(holder, position);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than -2 and -3 gets an item holder.
        return isHeaderType(viewType) ?
                createHeaderViewHolder(parent, viewType) :
                isFooterType(viewType) ?
                        createFooterViewHolder(parent, viewType) :
                        createItemViewHolder(parent, viewType);
    }

    /**
     * Changing the footer or header shifts the count and later positions; nothing is notified
     * here, so the caller must refresh the RecyclerView.
     */
    public void setFooter(F footer) {
        this.footer = footer;
    }

    public void setHeader(H header) {
        this.header = header;
    }

    public void setItems(List<T> items) {
        checkItems(items);
        this.items = items;
    }
}
