/*
 * Binds entities to one-line platform rows and exposes their sort letters, which AZTitleDecoration
 * uses for group titles and getSortLettersFirstPosition uses to find a letter's first row.
 */
package com.bribevan.smartlogistics.consignor.ui.view.azlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A-Z list rows. Each row shows its value up to the first ';' (the rest carries data for the
 * caller); a tap reports the row's position.
 */
public class AZItemAdapter extends RecyclerView.Adapter<AZItemAdapter.HolerView> {
    /**
     * Kept as passed in; its order is the display order, and rows with equal letters must be
     * adjacent for each to form one group.
     */
    private List<AZItemEntity<String>> mData;
    private OnItemClickListener mListener;

    public AZItemAdapter(List<AZItemEntity<String>> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolerView(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HolerView holder, int position) {
        // Shows the text before the first ';': "A;B" shows "A", and a value without ';' shows
        // whole.
        holder.text.setText(mData.get(position).getValue().split(";")[0]);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time, not bind time, so moves since binding are
            // respected; it can be RecyclerView.NO_POSITION while the row is being removed.
            if (mListener != null) mListener.OnItemClickListener(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public String getSortLetters(int position) {
        return mData.get(position).getSortLetters();
    }

    /** Position of the first row under the letter, or -1 if there is none. */
    public int getSortLettersFirstPosition(String letters) {
        // Linear scan from the top; letters must be non-null.
        for (int i = 0; i < mData.size(); i++) {
            if (letters.equals(mData.get(i).getSortLetters())) return i;
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class HolerView extends RecyclerView.ViewHolder {
        TextView text;

        public HolerView(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }
}
