/*
 * Works out body mass index and an ideal weight from the sex chosen in a radio group, a weight
 * slider and a height typed in centimetres. Each input has a listener that updates the matching
 * field (erkek, hesaplanan_kilo or hesaplanan_boy) and then calls guncelle. guncelle recomputes
 * everything from those three fields and writes the weight, height, ideal weight and a coloured
 * status label. onCreate calls guncelle once, so the screen shows the default values before any
 * input.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Vucut_Kutle_Indexi extends AppCompatActivity {

    public RadioGroup cinsiyet;
    public SeekBar kilo;
    public EditText boy;

    /**
     * Selects the male formula and thresholds when true; starts as male until the radio group
     * changes.
     */
    public boolean erkek=true;

    /**
     * Height in metres; stays 0 until the field holds a number that parses.
     */
    public double hesaplanan_boy=0;

    /**
     * Weight in kilograms, always the slider progress plus 30 once the slider moves.
     */
    public int hesaplanan_kilo=50;

    public static final int ZERO_VALUE=0;

    public TextView kilo_text, boy_text, ideal, durum;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vucut__kutle__indexi);



        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        boy = findViewById(R.id.editText);

        boy_text = findViewById(R.id.boy_tv);
        durum = findViewById(R.id.durum_tv);
        ideal = findViewById(R.id.ideal_tv);
        kilo_text = findViewById(R.id.kilo_tv);
        cinsiyet = findViewById(R.id.radioGrup);
        kilo = findViewById(R.id.seekBar);

        // Listeners are attached only after all views are bound, because each one calls guncelle,
        // which writes to the text views.
        boy.addTextChangedListener(boyWatcher);
        kilo.setOnSeekBarChangeListener(seekBarListener);
        cinsiyet.setOnCheckedChangeListener(radioListener);

        // First draw: with height 0 the index is infinite, so the status starts in its last
        // branch.
        guncelle();

    }

    public RadioGroup.OnCheckedChangeListener radioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // An id other than these two leaves the sex as it was but still redraws.
            if (checkedId == R.id.bay) {
                erkek = true;
            } else if (checkedId == R.id.bayan) {
                erkek = false;
            }
            guncelle();
        }
    };

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Offset of 30, so progress 0 means 30 kg and progress 70 means 100 kg.
            hesaplanan_kilo = progress + 30;
            guncelle();
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    public TextWatcher boyWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            try {
                // Input is centimetres, so "175" becomes 1.75 m.
                hesaplanan_boy = Double.parseDouble(s.toString()) / 100;

            } catch (NumberFormatException e) {
                // Empty or non-numeric text sets the height to 0 instead of keeping the last valid
                // value.
                hesaplanan_boy = ZERO_VALUE;
            }
            guncelle();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @SuppressLint("ResourceAsColor")
    public final void guncelle() {

        // Echoes the current inputs with their units.
        kilo_text.setText(String.valueOf(hesaplanan_kilo) + " kg");
        boy_text.setText(String.valueOf(hesaplanan_boy) + " m");

        // Ideal weight from height: for 1.75 m, 100*1.75*0.4 = 70, minus 60 is 10, times 2.3 is
        // 23, plus 50 gives 73 for men and plus 45.5 gives 68.5, which the int cast cuts to 68.
        int idealkiloerkek = (int) (((100 * hesaplanan_boy * 0.4 - 60) * 2.3) + 50);
        int idealkilobayan = (int) (((100 * hesaplanan_boy * 0.4 - 60) * 2.3) + 45.5);

        // Weight divided by height squared, in double arithmetic: 73 kg at 1.75 m gives 73 /
        // 3.0625 ≈ 23.8. With height 0 the result is Infinity, because the weight is never below
        // 30.
        double vucutKitleIndexi = hesaplanan_kilo / (hesaplanan_boy * hesaplanan_boy);

        if (erkek) {

            ideal.setText(String.valueOf(idealkiloerkek));

            // Male bands, each closed at the top: up to 20.7, 26.4, 27.8, 31.1 and 34.9, then
            // everything above, including Infinity. So 23.8 lands in the ideal band.
            if(vucutKitleIndexi <= 20.7){
                durum.setBackgroundResource(R.color.zayif);
                durum.setText(R.string.zayif);
            }else if (20.7 < vucutKitleIndexi && vucutKitleIndexi<=26.4){
                durum.setText(R.string.ideal);
                durum.setBackgroundResource(R.color.durum_ideal);
            }else if (26.4< vucutKitleIndexi && vucutKitleIndexi <= 27.8){
                durum.setText(R.string.normalden_fazla);
                durum.setBackgroundResource(R.color.durum_idealden_fazla);
            }else if (27.8 < vucutKitleIndexi && vucutKitleIndexi <=31.1){
                durum.setText(R.string.fazla_kilolu);
                durum.setBackgroundResource(R.color.durum_fazla_kilolu);
            }else if (31.1 < vucutKitleIndexi && vucutKitleIndexi <=34.9){
                durum.setText(R.string.obez);
                durum.setBackgroundResource(R.color.durum_obez);
            }else {
                durum.setText(R.string.doktora);
                durum.setBackgroundResource(R.color.durum_doktora);
            }

        } else {

            ideal.setText(String.valueOf(idealkilobayan));

            // Female bands use lower limits of 19.1, 25.8, 27.3, 32.3 and 34.9, with the same
            // status texts and colours as the male bands.
            if(vucutKitleIndexi <= 19.1){
                durum.setText(R.string.zayif);
                durum.setBackgroundResource(R.color.zayif);
            }else if (19.1 < vucutKitleIndexi && vucutKitleIndexi<=25.8){
                durum.setText(R.string.ideal);
                durum.setBackgroundResource(R.color.durum_ideal);
            }else if (25.8< vucutKitleIndexi && vucutKitleIndexi <= 27.3){
                durum.setText(R.string.normalden_fazla);
                durum.setBackgroundResource(R.color.durum_idealden_fazla);
            }else if (27.3 < vucutKitleIndexi && vucutKitleIndexi <=32.3){
                durum.setText(R.string.fazla_kilolu);
                durum.setBackgroundResource(R.color.durum_fazla_kilolu);
            }else if (32.3 < vucutKitleIndexi && vucutKitleIndexi <=34.9){
                durum.setText(R.string.obez);
                durum.setBackgroundResource(R.color.durum_obez);
            }else {
                durum.setText(R.string.doktora);
                durum.setBackgroundResource(R.color.durum_doktora);
            }

        }

    }
}
