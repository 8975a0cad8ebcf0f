/*
 * Binds a list of WeatherItem values to a list view, one row per item, with four text views
 * showing each item's title, status, max and min fields. Recycled row views carry a
 * WeatherViewHolder in their tag, so the text views are looked up only when a row is first
 * inflated.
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

public class WeatherAdapter
  extends BaseAdapter
{
  public Context context;
  public List<WeatherItem> items;
  
  public WeatherAdapter(Context context, List<WeatherItem> items) {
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
    // indexOf returns the first element equal to this item, which is the position unless the same
    // item appears earlier in the list.
    return this.items.indexOf(getItem(position));
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    WeatherViewHolder viewHolder;
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    
    if (convertView == null) {
      // Inflated without a parent, so the root layout parameters in the XML are not applied to the
      // row.
      convertView = inflater.inflate(R.layout.taslak, null);
      viewHolder = new WeatherViewHolder();

      viewHolder.titleView = convertView.findViewById(R.id.baslik);
      viewHolder.statusView = convertView.findViewById(R.id.durum);
      viewHolder.maxView = convertView.findViewById(R.id.max);
      viewHolder.minView = convertView.findViewById(R.id.min);
      
      convertView.setTag(viewHolder);
    } else {
      // This holder was stored on the view when it was inflated in the branch above, so no lookups
      // are repeated.
      viewHolder = (WeatherViewHolder)convertView.getTag();
    } 
    
    WeatherItem item = this.items.get(position);

    // All four fields are set on every call, because a recycled row still shows the text of the
    // item it held before.
    viewHolder.titleView.setText(item.title);
    viewHolder.statusView.setText(item.status);
    viewHolder.maxView.setText(item.max);
    viewHolder.minView.setText(item.min);
    return convertView;
  }
  
  /**
   * Holds the four text views of one row, so they are found only once per inflated view.
   */
  public static class WeatherViewHolder
  {
    public TextView titleView;     
   public TextView statusView;
    public TextView maxView; 
    public TextView minView; 
  }
}
