/*
 * Turns a list of Notice rows into row views. getCount and getItem read the list directly, and
 * getView builds a row layout only when no view is handed back for reuse, caching its three
 * TextViews in a DeathViewHolder kept as the view's tag. The constructor stores the list reference
 * without copying it.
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
 * Binds each obituary Notice's name, gender and age to rows built from R.layout.vefat_taslak.
 */
public class DeathAdapter
    extends BaseAdapter
{
    public Context context;
    public List<Notice> items;

    public DeathAdapter(Context context, List<Notice> items) {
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
        // Notice keeps Object's identity equals, so indexOf finds the first slot holding this same
        // instance; if one Notice sits at positions 0 and 2, position 2 gets id 0.
        return this.items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeathViewHolder viewHolder;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means nothing to reuse, so the three lookups run here once; later
        // calls take the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.vefat_taslak, null);
            viewHolder = new DeathViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.vefat_isim);
            viewHolder.genderView = convertView.findViewById(R.id.vefat_cinsiyet);
            viewHolder.ageView = convertView.findViewById(R.id.vefat_yas);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DeathViewHolder)convertView.getTag();
        }

        // Every text is rebound on each call, because a reused view still shows the previous row's
        // name, gender and age.
        Notice item = this.items.get(position);
        viewHolder.nameView.setText(item.text1);
        viewHolder.genderView.setText(item.text2);
        viewHolder.ageView.setText(item.text3);
        return convertView;
    }

    public static class DeathViewHolder
    {
        public TextView nameView;
        public TextView genderView;
        public TextView ageView;
    }
}
