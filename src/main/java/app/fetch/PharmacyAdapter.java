/*
 * Turns a list of pharmacy Notice rows into row views. getView builds a row layout only when no
 * view is handed back for reuse and keeps its two TextViews in a PharmacyViewHolder set as the
 * view's tag. The list reference is stored as passed, not copied.
 */
package app.fetch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldaria.golhisarmobiluygulamasi.R;

import java.util.List;

/**
 * Binds each pharmacy Notice's name (third text) and address (second text) to rows built from
 * R.layout.eczane_taslak.
 */
public class PharmacyAdapter
    extends BaseAdapter
{
    public Context context;
    public List<Notice> items;

    public PharmacyAdapter(Context context, List<Notice> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Identity equals on Notice makes indexOf return the first slot with this instance; the
        // same Notice at positions 1 and 3 gives id 1 for both.
        return this.items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PharmacyViewHolder viewHolder;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.eczane_taslak, null);
            viewHolder = new PharmacyViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.eczane_isim);
            viewHolder.addressView = convertView.findViewById(R.id.eczane_adres);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PharmacyViewHolder)convertView.getTag();
        }

        Notice item = this.items.get(position);
        // text1 is never read here; the name comes from text3 and the address from text2, both
        // rebound each call so a reused view drops its old row.
        viewHolder.nameView.setText(item.text3);
        viewHolder.addressView.setText(item.text2);
        return convertView;
    }

    public static class PharmacyViewHolder
    {
        public TextView nameView;
        public TextView addressView;
    }
}
