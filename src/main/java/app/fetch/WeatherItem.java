package app.fetch;

/**
 * One hourly weather row, as WeatherLoader reads it and WeatherAdapter shows it.
 */
public class WeatherItem
{
    public String status;
    public String title;
    public String max;
    public String min;

    public WeatherItem(String status, String title, String max, String min) {
        this.status = status;
        this.title = title;
        this.max = max;
        this.min = min;
    }
}
