/*
 * Exercises the BMI page the way a user would: pick a gender button, type a height in centimetres
 * and move the weight bar, then read the band text and its background colour. Results are compared
 * as one string of text and colour, built by the two band overloads: one reads the screen and the
 * other takes an expected band index into the parallel TEXTS and COLOURS arrays.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the BMI page, typed into and tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    public Vucut_Kutle_Indexi page = Robolectric.buildActivity(Vucut_Kutle_Indexi.class).setup().get();
    /**
     * TEXTS and COLOURS are parallel, with index 0 the lowest band and 5 the last, so both must
     * keep the same order and length.
     */
    public static final int[] TEXTS = {R.string.zayif, R.string.ideal, R.string.normalden_fazla,
            R.string.fazla_kilolu, R.string.obez, R.string.doktora};
    public static final int[] COLOURS = {R.color.zayif, R.color.durum_ideal, R.color.durum_idealden_fazla,
            R.color.durum_fazla_kilolu, R.color.durum_obez, R.color.durum_doktora};

    /** Picks the gender, types the height, moves the bar to the weight; returns the band shown. */
    public String band(int gender, String cm, int kg) {
        page.findViewById(gender).performClick();
        ((EditText) page.findViewById(R.id.editText)).setText(cm);
        ((SeekBar) page.findViewById(R.id.seekBar)).setProgress(kg - 30);
        TextView durum = page.findViewById(R.id.durum_tv);
        // Assumes the band view's background is a plain ColorDrawable; the cast fails otherwise.
        return durum.getText() + " " + ((ColorDrawable) durum.getBackground()).getColor();
    }

    public String band(int index) {
        return page.getString(TEXTS[index]) + " " + page.getColor(COLOURS[index]);
    }

    public String shown(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void heightWeightAndGenderGiveIdealWeightAndBand() {
        assertEquals(band(1), band(R.id.bay, "175", 70));
        assertEquals("1.75 m", shown(R.id.boy_tv));
        assertEquals("70 kg", shown(R.id.kilo_tv));
        assertEquals("73", shown(R.id.ideal_tv));
        // Same height and weight give the same band for both genders, but the ideal weight
        // differs: 73 for men and 68 for women at 175 cm.
        assertEquals(band(1), band(R.id.bayan, "175", 70));
        assertEquals("68", shown(R.id.ideal_tv));
    }

    @Test
    public void eachLimitBelongsToTheBandBelowIt() {
        // {height, kg, band} with the index exactly on each limit, then just above it.
        Object[][] men = {{"260.990310220486", 141, 0}, {"260.9", 141, 1}, {"250", 165, 1}, {"249.9", 165, 2},
                {"181.916258701239", 92, 2}, {"181.9", 92, 3}, {"209.884365652465", 137, 3}, {"209.8", 137, 4},
                {"195.21496490149", 133, 4}, {"195.2", 133, 5}};
        Object[][] women = {{"234.46496964265", 105, 0}, {"234.4", 105, 1}, {"228.747855498907", 135, 1},
                {"228.7", 135, 2}, {"161.267870350315", 71, 2}, {"161.2", 71, 3}, {"219.060758921061", 155, 3},
                {"219.0", 155, 4}, {"195.21496490149", 133, 4}, {"195.2", 133, 5}};
        for (Object[] c : men) {
            // The message names the gender and height so that a failing row can be found.
            assertEquals("bay " + c[0], band((int) c[2]), band(R.id.bay, (String) c[0], (int) c[1]));
        }
        for (Object[] c : women) {
            assertEquals("bayan " + c[0], band((int) c[2]), band(R.id.bayan, (String) c[0], (int) c[1]));
        }
    }

    @Test
    public void textThatIsNotANumberCountsAsHeightZero() {
        // This first call puts a valid reading on screen, so the assertions below show that bad
        // text replaces it rather than leaving the old values.
        band(R.id.bay, "175", 70);
        // Height zero lands in the last band, index 5, and the ideal weight shown for it is -88.
        assertEquals(band(5), band(R.id.bay, "abc", 70));
        assertEquals("0.0 m", shown(R.id.boy_tv));
        assertEquals("-88", shown(R.id.ideal_tv));
    }
}
