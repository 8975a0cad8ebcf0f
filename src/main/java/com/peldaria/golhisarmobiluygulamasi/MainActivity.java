/*
 * Main menu of the app: twelve click handlers each open a section screen and may play a short
 * sound, a rotating settings button gets a SettingsClickListener, and back asks for confirmation
 * through a dialog. applyTheme reads two preferences, "arkapplan" for the background, card colors
 * and settings icon, and "ses" for sound. It then registers this activity as a preference
 * listener, so changing either preference later runs it again and refreshes both the colors and
 * soundEnabled. onCreate also initialises the OneSignal push library, and onDestroy unregisters
 * the listener.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;

import com.app.helpers.DismissClickListener;
import com.app.helpers.ExitClickListener;
import com.app.helpers.SettingsClickListener;

import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{

    public static final int DEFAULT_VALUE = 0;
    /**
     * The twelve menu cards, held only so applyTheme can recolor them.
     */
    public CardView duyurularCard, kurumsalCard, vefatCard, saglikCard, sosyalCard, ulasimCard, yemekCard,
             haberCard, gezginCard, namazVakitCard, egitimCard, hakkindaCard;

    public LinearLayout menuLayout;
    public ImageView headerImage;
    public ImageButton settingsButton;

    /**
     * Boxed Boolean that stays null until applyTheme first runs; the click handlers unbox it, so
     * they rely on onCreate having called applyTheme.
     */
    public Boolean soundEnabled;

    /**
     * Set to this activity when the instance is built, and used as the dialog context in
     * onKeyDown.
     */
    public Context context = this;
    public SharedPreferences pref;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The default preference store, the same one the other themed screens read, so one theme
        // choice applies to all of them.
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Bu sınıfın SharedPreferences değişikliklerini dinlemesini sağlayıp onSharedPreferenceChanged metoduna yönlendiriliyoruz

        duyurularCard = findViewById(R.id.card_duyurular);
        kurumsalCard = findViewById(R.id.card_kurumsal);
        vefatCard = findViewById(R.id.card_vefat);
        saglikCard = findViewById(R.id.card_saglik);
        sosyalCard = findViewById(R.id.card_sosyal);
        ulasimCard = findViewById(R.id.card_ulasim);
        yemekCard = findViewById(R.id.card_yemek);
        haberCard = findViewById(R.id.card_haber);
        gezginCard = findViewById(R.id.card_gezgin);
        namazVakitCard = findViewById(R.id.card_namaz_vakit);
        egitimCard = findViewById(R.id.card_egitim);
        hakkindaCard = findViewById(R.id.card_hakkinda);
        headerImage = findViewById(R.id.header_imageview);
        settingsButton = findViewById(R.id.ayarbuttonu);
        // The rotate animation starts once at creation.
        settingsButton.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate));

        menuLayout = findViewById(R.id.layout_ANA_MENU);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The first level controls logcat output and the second controls on-screen alerts: verbose
        // logging, no visual alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // The library is initialised with this context first, and the app id is set right after.
        OneSignal.initWithContext(this);

        // OneSignal Initialization
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // Runs after every card, the settings button and menuLayout are assigned, because it
        // dereferences them and also sets soundEnabled, which the click handlers unbox.
        applyTheme();

        settingsButton.setOnClickListener(new SettingsClickListener(MainActivity.this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is intercepted: a dialog asks for confirmation, with ExitClickListener on the
        // positive button and the shared DismissClickListener.INSTANCE on the negative one.
        // Returning true consumes the key, so the default back handling that would finish this
        // screen does not run, and other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setIcon(R.mipmap.logo);

            String uygulamaKapat = getResources().getString(R.string.uygulama_kapat);
            builder.setTitle(uygulamaKapat);
            String onayTekrar = getResources().getString(R.string.onay);
            builder.setPositiveButton(onayTekrar, new ExitClickListener(this));
            String redOnay = getResources().getString(R.string.red);
            builder.setNegativeButton(redOnay, DismissClickListener.INSTANCE);
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void header_clicked(View view)
    {
        // Each tap replaces and restarts the pulse on the header image.
        headerImage.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.pluse));
    }

    /**
     * Every section handler follows one pattern: create a player for its sound, start the section,
     * then play only when soundEnabled is true. The player is created even when sound is off, and
     * the sound starts after startActivity, so it plays during the switch to the new screen. A
     * player that plays is released when its sound ends, one that doesn't at once.
     */
    public void click_duyurular(View view)
    {
        // Built on the application context, so the player does not hold this activity while it
        // keeps playing over the switch to Duyurular_Sayfasi.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_duyurular);
        // MediaPlayer::release fits OnCompletionListener because the listener receives the
        // finished player, so each started player frees itself when its sound ends.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent duyurularIntent = new Intent(getApplicationContext(), Duyurular_Sayfasi.class);
        startActivity(duyurularIntent);
        // Example: with "ses" set to false, soundEnabled is false, the player is released unused
        // and only the screen change happens.
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_kurumsal(View view)
    {
        // Kurumsal_Sayfasi paired with ses_kurumsal, using the same create, start screen,
        // play-or-release steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_kurumsal);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent kurumsalIntent = new Intent(getApplicationContext(), Kurumsal_Sayfasi.class);
        startActivity(kurumsalIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_vefat(View view)
    {
        // Cenaze paired with ses_konaklama; each screen's sound is decided only by these pairs in
        // the handlers.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_konaklama);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent vefatIntent = new Intent(getApplicationContext(), Cenaze.class);
        startActivity(vefatIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_saglik(View view)
    {
        // Saglik_Sayfasi paired with ses_saglik, same steps as the other handlers.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_saglik);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent saglikIntent = new Intent(getApplicationContext(), Saglik_Sayfasi.class);
        startActivity(saglikIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_sosyal(View view)
    {
        // Eglence_Sayfasi paired with ses_eglence, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_eglence);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent sosyalIntent = new Intent(getApplicationContext(), Eglence_Sayfasi.class);
        startActivity(sosyalIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_ulasim(View view)
    {
        // Otobus_Sayfasi paired with ses_otobus, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_otobus);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent ulasimIntent = new Intent(getApplicationContext(), Otobus_Sayfasi.class);
        startActivity(ulasimIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_yemek(View view)
    {
        // Yemek_Sayfasi paired with ses_yemek, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_yemek);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent yemekIntent = new Intent(getApplicationContext(), Yemek_Sayfasi.class);
        startActivity(yemekIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_haber(View view)
    {
        // Haber_Sayfasi paired with ses_haber, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_haber);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent haberIntent = new Intent(getApplicationContext(), Haber_Sayfasi.class);
        startActivity(haberIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_gezgin(View view)
    {
        // Gezgin_Sayfasi paired with ses_gezi, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_gezi);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent gezginIntent = new Intent(getApplicationContext(), Gezgin_Sayfasi.class);
        startActivity(gezginIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_namaz_vakitleri(View view)
    {
        // NamazVakitleri_Sayfasi paired with ses_namazvakit, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_namazvakit);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent namazVakitleriIntent = new Intent(getApplicationContext(), NamazVakitleri_Sayfasi.class);
        startActivity(namazVakitleriIntent);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_egitim(View view)
    {
        // Egitim_Sayfasi paired with ses_egitim, same steps.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_egitim);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent egitim_sayfasi = new Intent(getApplicationContext(), Egitim_Sayfasi.class);
        startActivity(egitim_sayfasi);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    public void click_hakkinda(View view)
    {

        // Bizim paired with ses_geribildirim, same steps; a new player is built per tap, so quick
        // repeated taps can overlap sounds.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ses_geribildirim);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent hakkinda_sayfasi = new Intent(getApplicationContext(), Bizim.class);
        startActivity(hakkinda_sayfasi);
        if (soundEnabled)
            mediaPlayer.start();
        else
            mediaPlayer.release();
    }

    /**
     * Called for any changed key, not just the theme, so toggling "ses" also runs applyTheme and
     * updates soundEnabled.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreference, String key)
    {
        // Ayarlar sayfasından geri döndüğünde arkaplan tema değiştiğinde bu metot çağırılacaktır.
        applyTheme();
    }

    public final void applyTheme()
    {
        // A missing key gives "0"; a non-numeric value throws NumberFormatException.
        int id = Integer.parseInt(pref.getString("arkapplan", "0"));

        // Cases 0 and 1 give every card menu_kart_rengi and differ in the menu background and the
        // settings icon; case 2 uses mavi_light cards with mavi_setting. Any other number skips
        // all recoloring, but soundEnabled is still read below.
        switch (id)
        {
            case 0:
                menuLayout.setBackgroundResource(R.mipmap.turuncu_bg);
                duyurularCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                kurumsalCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                vefatCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                saglikCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                sosyalCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                ulasimCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                yemekCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                haberCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                gezginCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                namazVakitCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                egitimCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                hakkindaCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                settingsButton.setBackgroundResource(R.mipmap.settings_icon);
                break;
            case 1:
                menuLayout.setBackgroundResource(R.mipmap.mavi_bg);
                duyurularCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                kurumsalCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                vefatCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                saglikCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                sosyalCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                ulasimCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                yemekCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                haberCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                gezginCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                namazVakitCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                egitimCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                hakkindaCard.setCardBackgroundColor(getColor(R.color.menu_kart_rengi));
                settingsButton.setBackgroundResource(R.mipmap.mavi_setting);
                break;
            case 2:
                menuLayout.setBackgroundResource(R.mipmap.dark_theme);
                settingsButton.setBackgroundResource(R.mipmap.mavi_setting);
                duyurularCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                kurumsalCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                vefatCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                saglikCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                sosyalCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                ulasimCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                yemekCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                haberCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                gezginCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                namazVakitCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                egitimCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                hakkindaCard.setCardBackgroundColor(getColor(R.color.mavi_light));
                break;
        }

        // Read on every call with a default of true, so a missing "ses" key means sound is on; the
        // listener registration after this line runs on every call too.
        soundEnabled = pref.getBoolean("ses", true);

// TURUNCU TEMA -> TURUNCU 0
// MAVİ TEMA -> MAVİ 1

        pref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Undoes the registration made in applyTheme, so preference changes stop reaching a
        // destroyed menu.
        pref.unregisterOnSharedPreferenceChangeListener(this);
    }
}
