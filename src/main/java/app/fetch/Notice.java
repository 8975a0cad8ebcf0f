package app.fetch;

/**
 * One row of a web list as three texts. ObituaryLoader fills name, gender and age; PharmacyLoader
 * fills null, the address and the name.
 */
public class Notice
{
    public String text1;
    public String text2;
    public String text3;

    public Notice(String text1, String text2, String text3) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
