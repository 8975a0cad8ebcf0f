/*
 * Holds one row of the prayer list: a display title and its time text.
 */
package app.fetch;

public class PrayerTime
{
  public String time;
  public String title;
  
  public PrayerTime(String title, String time) {
    this.time = time;
    this.title = title;
  }
}
