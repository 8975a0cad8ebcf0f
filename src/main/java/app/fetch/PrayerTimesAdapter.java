/*
 * Feeds a list of PrayerTime rows to a list view, inflating one row layout per item and filling
 * its two text views. Rows are recycled: a view holder stored in the view's tag keeps the
 * looked-up text views, so later calls skip findViewById.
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

public class PrayerTimesAdapter
  extends BaseAdapter
{
  public Context context;
  public List<PrayerTime> items;
  
  public PrayerTimesAdapter(Context context, List<PrayerTime> items) {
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
    // indexOf finds the first element equal to the item; unless the same object appears twice in
    // the list, this equals position.
    return this.items.indexOf(getItem(position));
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PrayerTimesViewHolder viewHolder;
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    
    if (convertView == null) {
      // Inflated without a parent, so the layout parameters of the row's root in the XML are not
      // applied.
      convertView = inflater.inflate(R.layout.namazvakitleri_taslak, null);
      viewHolder = new PrayerTimesViewHolder();
      viewHolder.nameView = convertView.findViewById(R.id.namaz_vakit);
      viewHolder.timeView = convertView.findViewById(R.id.saat);
      convertView.setTag(viewHolder);
    } else {
      // A recycled view was set up by the branch above, so its tag holds the holder.
      viewHolder = (PrayerTimesViewHolder)convertView.getTag();
    } 
    
    PrayerTime item = this.items.get(position);
    viewHolder.nameView.setText(item.title);
    // Both fields are set on every call, because a recycled row still shows the previous item's
    // text.
    viewHolder.timeView.setText(item.time);
    return convertView;
  }
  
  public static class PrayerTimesViewHolder
  {
    public TextView nameView; public TextView timeView;
  }
}
