/*
 * An Android screen that turns an optional prefix, a typed name and an optional postfix into one
 * spoken phrase with TextToSpeech. The speak button reads the phrase aloud through the engine
 * created in onCreate. The save button rebuilds the phrase, picks a file path under external
 * storage and starts MySpeech, which creates a fresh engine and writes the phrase to that file
 * once it reports ready. SavePlayActivity then opens after a delay. The static mTts, finalring,
 * tempDestFile and myHashRender are shared: save() must fill them before MySpeech.onInit reads
 * them. A seek bar drives the music stream volume, and Utils.L picks the voice locale in both init
 * callbacks.
 */
package com.bravabex.setcallertunefree.NameRingtone;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.R;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * Implementing OnInitListener lets the engine built in onCreate report back to onInit further
 * down, where the locale is applied.
 */
public class CreateRingtone extends Activity implements TextToSpeech.OnInitListener {
    private static final int OPEN_GALLERY_MIRROR = 1905;
    /**
     * Static and replaced on each save by MySpeech. speak() and onDestroy act on whichever engine
     * it holds at that moment.
     */
    public static TextToSpeech mTts;
    ImageView back;
    TextView btn_prefix;
    TextView cancle;
    Context c1;
    /**
     * Holds the last text typed in either custom dialog. The prefix and postfix dialogs both write
     * it before copying it into their own TextView.
     */
    String customprefix;
    EditText editText1;
    /**
     * The joined phrase. It is set by speak() and by the save click, then read by save() and by
     * MySpeech.onInit, so it must be set before save() runs.
     */
    String finalring;
    ListView listView1;
    ListView listView2;
    TextView okk;
    TextView parcantage;
    /**
     * Last postfix list entry picked. It is only shown in a toast; the spoken text is read from
     * the postfix TextView instead.
     */
    String pos;
    TextView postfix;
    ListAdapter postfixadapter;
    /**
     * Last prefix list entry picked, used only for the toast. The prefix TextView is what gets
     * spoken.
     */
    String pre;
    TextView prefix;
    ListAdapter prifixadapter;
    private ProgressDialog progress;
    TextView result;
    int languageResult;
    SeekBar seekBar1;
    TextView set_postfix;
    ImageView share;
    /**
     * The layout of whichever dialog was inflated last. Each dialog looks up its own views right
     * after inflating, so a later dialog overwriting this field does not break them.
     */
    View v;
    TextView writepostfix;
    TextView writeprefix;
    public EditText mEditText;
    ImageView mynameringtone;
    /**
     * save is the LinearLayout that starts synthesis to a file; mBtnSpeak only speaks aloud.
     */
    private LinearLayout mBtnSpeak, save;
    /**
     * Gates the share button and becomes true inside save(), so sharing is refused until save has
     * run once.
     */
    Boolean issave = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without a
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_create_ringtone);
        AllAdsKeyPlace.LoadInterstitialAds(CreateRingtone.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(CreateRingtone.this);
        CommonAds.NativeBannerAds(CreateRingtone.this, (ViewGroup) findViewById(R.id.adsContainer), (ViewGroup) findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(CreateRingtone.this, (ViewGroup) findViewById(R.id.bannerContainer));

        c1 = this;
        mEditText = (EditText) findViewById(R.id.wordToSpeak);
        mynameringtone = (ImageView) findViewById(R.id.mynameringtone);
        mBtnSpeak = (LinearLayout) findViewById(R.id.btnSpeak);
        prefix = (TextView) findViewById(R.id.prefix);
        postfix = (TextView) findViewById(R.id.postfix);
        btn_prefix = (TextView) findViewById(R.id.btn_prefix);
        set_postfix = (TextView) findViewById(R.id.set_postfix);
        result = (TextView) findViewById(R.id.result);
        save = (LinearLayout) findViewById(R.id.save);
        back = (ImageView) findViewById(R.id.back);
        share = (ImageView) this.findViewById(R.id.share);
        parcantage = (TextView) findViewById(R.id.parcantage);
        seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
        // Declared final because the seek bar listener built below keeps this same AudioManager.
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The maximum is read from the device. For example, a current volume of 9 of 15 gives
        // 100 * 9 / 15 = 60, shown as "60%".
        float percent = 100f * currentVolume / maxVolume;
        parcantage.setText(((int) percent) + "%");
        // The progress is set before the listener is attached on the next line, so this first
        // update does not write the volume back to the stream.
        seekBar1.setProgress((int) percent);
        seekBar1.setOnSeekBarChangeListener(new seekbarchange(audioManager));
        // Creation returns at once; the engine calls onInit of this activity later, and only then
        // is the locale applied.
        mTts = new TextToSpeech(this, this);
        // The prefix choices. Entry 0, "None", is matched by position in the item click handler,
        // so it must stay first.
        prifixadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new String[]{
                        "None",
                        "Hey",
                        "Hi",
                        "Mister",
                        "Miss",
                        "Doctor",
                        "Dear",
                        "Excuse me",
                        "Officer",
                        "Detective",
                        "Cornel",
                        "Chief",
                        "Whats up"}
        ) {

            // super.getView may hand back a recycled row, so the white colour and 16sp size are
            // applied on every call rather than once.
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTextSize(16);
                return view;
            }
        };




        // Closes this screen without saving anything.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CreateRingtone.this.finish();
            }
        });

        postfixadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new String[]{
                        "None",
                        "Your Phone is ringing please answer the phone ",
                        "please answer the phone ",
                        "your phone is ringing",
                        "Please pick up call",
                        "Someone is calling you, take your phone",
                        "Please receive your call",
                        "Please check your phone, Call is receiving",
                        "Your phone is ringing please take a look"}

        ) {

            // Styles postfix rows the same way as the prefix rows, again on every call because
            // rows are recycled.
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                tv.setTextSize(16);
                tv.setTextColor(getResources().getColor(R.color.white));

                return view;
            }
        };

        mEditText.getText().toString();

        // Opens the prefix picker. Picking a list entry or typing a custom one both end by writing
        // the prefix TextView, which speak() and save later read.
        btn_prefix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The translucent fullscreen theme, together with the transparent window
                // background set below, lets the layout draw its own panel over this screen.
                final Dialog dialog = new Dialog(CreateRingtone.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                LayoutInflater vi = (LayoutInflater) CreateRingtone.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.prefix_diolog, null);
                writeprefix = (TextView) v.findViewById(R.id.writeprefix);
                listView1 = (ListView) v.findViewById(R.id.listView1);
                final TextView cancle = (TextView) v.findViewById(R.id.cancle123);
                listView1.setAdapter(prifixadapter);
                dialog.setContentView(v);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The list keeps the shared prefixadapter, so the choices are the same each time
                // the dialog opens.
                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        pre = String.valueOf(parent.getItemAtPosition(position));
                        Toast.makeText(CreateRingtone.this.getApplicationContext(), pre, 2000).show();
                        // "None" (position 0) clears the prefix, so the hint shows it and
                        // nothing is spoken; the postfix list below does the same.
                        prefix.setText(position == 0 ? "" : pre);
                        dialog.dismiss();
                    }
                });

                cancle.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {

                        dialog.dismiss();
                    }
                });

                // Opens a second dialog for free text on top of the picker; the picker stays open
                // underneath and is not dismissed here.
                writeprefix.setOnClickListener(new View.OnClickListener() {
                    // This field belongs to the anonymous listener and hides the activity's cancle
                    // field, so the prefix dialog never touches the activity's copy.
                    TextView cancle;

                    public void onClick(View view) {
                        final Dialog dialog = new Dialog(CreateRingtone.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        LayoutInflater vi = (LayoutInflater) CreateRingtone.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        v = vi.inflate(R.layout.writeprifix_dialog, null);

                        editText1 = (EditText) v.findViewById(R.id.editText1);
                        cancle = (TextView) v.findViewById(R.id.cancle);
                        okk = (TextView) v.findViewById(R.id.okk);

                        dialog.setContentView(v);

                        dialog.show();
                        cancle.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        okk.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                // An empty entry is copied as it is, which clears the prefix
                                // exactly as "None" does.
                                customprefix = editText1.getText().toString();
                                prefix.setText(customprefix);
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        });

        // Mirrors the prefix flow for the postfix, using its own layouts, list and adapter.
        set_postfix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final Dialog dialog = new Dialog(CreateRingtone.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                LayoutInflater vi = (LayoutInflater) CreateRingtone.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.postfix_diolog, null);
                writepostfix = (TextView) v.findViewById(R.id.writepostfix);
                listView2 = (ListView) v.findViewById(R.id.listView2);
                final TextView cancle = (TextView) v.findViewById(R.id.cancle1234);
                listView2.setAdapter(postfixadapter);
                dialog.setContentView(v);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        pos = String.valueOf(parent.getItemAtPosition(position));
                        Toast.makeText(CreateRingtone.this.getApplicationContext(), pos, 2000).show();
                        postfix.setText(position == 0 ? "" : pos);
                        dialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {


                        dialog.dismiss();
                    }
                });
                // Free-text postfix entry, built in the same way as the custom prefix dialog.
                writepostfix.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {

                        final Dialog dialog = new Dialog(CreateRingtone.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        LayoutInflater vi = (LayoutInflater) CreateRingtone.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        v = vi.inflate(R.layout.writetpostfix_dialog, null);

                        editText1 = (EditText) v.findViewById(R.id.editText1);
                        // Unlike the prefix version, this stores the cancel view in the activity
                        // field.
                        CreateRingtone.this.cancle = (TextView) v.findViewById(R.id.cancle);
                        okk = (TextView) v.findViewById(R.id.okk);
                        dialog.setContentView(v);

                        dialog.show();
                        CreateRingtone.this.cancle.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        okk.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                // Reuses customprefix for the postfix text, so after this it holds
                                // the postfix instead of any earlier custom prefix.
                                customprefix = editText1.getText().toString();
                                postfix.setText(customprefix);
                                dialog.dismiss();
                            }
                        });

                    }
                });
            }
        });
        // trim() makes a name made only of spaces count as empty, so nothing is spoken for it.
        mBtnSpeak.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter the name !", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    speak();
                }

            }
        });

        // Rejects an empty or blank name the same way, then builds the phrase itself so save()
        // gets the current text.
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (mEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter the name !", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Prefix, name and postfix are joined with spaces, e.g. "Hey" + "Sam" gives
                    // "Hey Sam ". The prefix and postfix are taken from the shown TextViews, so
                    // custom entries are included too.
                    finalring = prefix.getText().toString() + " " + mEditText.getText().toString() + " " + postfix.getText().toString();
                    result.setText(finalring);
                    save();
                }

            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // issave is only true after save(), which has also set Utils.finalstring to the
                // path used here.
                if (issave) {
                    File fileold = new File(String.valueOf(Uri.parse(Utils.finalstring)));
                    // FileProvider.getUriForFile throws IllegalArgumentException when the
                    // authority does not match a declared provider or the file lies outside its
                    // configured paths.
                    Uri fileUri = FileProvider.getUriForFile(
                            CreateRingtone.this,
                            "com.bravabex.setcallertunefree.fileprovider",
                            fileold);
                    // ACTION_SEND with EXTRA_STREAM passes the content URI; the chooser lets the
                    // user pick the receiving app.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("audio/*");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    startActivity(Intent.createChooser(sendIntent, "Share File"));
                } else {
                    Toast.makeText(getApplicationContext(), "First save ringtone", 2000).show();
                }
            }
        });

        // Starts NameCreationFragment as a separate activity through an explicit intent.
        mynameringtone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(CreateRingtone.this, NameCreationFragment.class));
            }
        });
    }

    public void onResume() {
        super.onResume();
    }


    /**
     * QUEUE_FLUSH drops any speech still queued, so repeated taps restart the phrase instead of
     * stacking it.
     */
    private void speak(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Builds the phrase the same way as the save click, shows it in result, then speaks the shown
     * text.
     */
    public void speak() {
        finalring = prefix.getText().toString() + " " + mEditText.getText().toString() + " " + postfix.getText().toString();
        result.setText(finalring);
        speak(result.getText().toString());
    }

    /**
     * Parameters for synthesizeToFile; save() puts the utterance id in it before MySpeech uses it.
     */
    HashMap<String, String> myHashRender = new HashMap();
    String tempDestFile;
    String tempFilename;

    public void save() {
        // Uses the phrase itself as the utterance id of the file request.
        myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, finalring);

        // mkdirs returns false when the folder already exists; its result is not checked, so an
        // existing folder is simply reused.
        File mypath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/My Name Ringtone/");
        mypath.mkdirs();

        // The file name is the typed text (a slash made "_") plus a number from 0 to 999, e.g. "Sam"
        // and 427 give "Sam427.mp3". The same name and number give the same path.
        tempFilename = mEditText.getText().toString().replace('/', '_') + new Random().nextInt(1000) + ".mp3";

        // The file name and full path go into Utils statics; the share button reads
        // Utils.finalstring back.
        Utils.audionamed = tempFilename;
        this.issave = true;
        tempDestFile = mypath.getAbsolutePath() + "/" + tempFilename;
        Utils.finalstring = tempDestFile;

        // Synthesis does not start here: MySpeech builds a new engine, and the file is only
        // requested once that engine calls its onInit.
        new MySpeech(finalring);
    }

    /**
     * Each instance owns one save request. Its init callback applies the locale and then writes
     * finalring to tempDestFile.
     */
    class MySpeech implements TextToSpeech.OnInitListener {
        String tts;

        public MySpeech(String tts) {
            // Overwrites the static mTts before this engine is ready. onInit runs after this
            // constructor returns, when mTts points at this engine.
            mTts = new TextToSpeech(CreateRingtone.this, this);
            this.tts = tts;
        }

        /**
         * The status argument is not read; the method goes straight to setting the locale and
         * asking for the file.
         */
        public void onInit(int arg0) {
            Log.v("log", "initi");
            // Each value of Utils.L from 1 to 8 picks one locale, in the same order as the
            // activity's own onInit. Any other value leaves the engine's default.
            if (Utils.L == 1) {
                mTts.setLanguage(Locale.UK);
            }
            if (Utils.L == 2) {
                mTts.setLanguage(Locale.CHINESE);
            }
            if (Utils.L == 3) {
                mTts.setLanguage(Locale.FRANCE);
            }
            if (Utils.L == 4) {
                mTts.setLanguage(Locale.GERMANY);
            }

            if (Utils.L == 5) {
                mTts.setLanguage(Locale.ITALY);
            }

            if (Utils.L == 6) {
                mTts.setLanguage(Locale.JAPANESE);
            }

            if (Utils.L == 7) {
                mTts.setLanguage(Locale.KOREAN);
            }

            if (Utils.L == 8) {
                mTts.setLanguage(Locale.CANADA_FRENCH);
            }

            // synthesizeToFile returning SUCCESS means the request was queued. The file is written
            // afterwards, so the player is opened on a timer.
            if (mTts.synthesizeToFile(finalring, myHashRender, tempDestFile) == TextToSpeech.SUCCESS) {

                Toast.makeText(CreateRingtone.this, "Pleas Wait Your Ringtone is Saveing...... ", Toast.LENGTH_SHORT).show();
                // give the synthesis time to finish before opening the player
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Opens SavePlayActivity with no extras.
                        Intent i = new Intent(CreateRingtone.this, SavePlayActivity.class);
                        startActivity(i);
                    }
                }, 2000);

            }


        }
    }


    /**
     * Called to signal the completion of the TextToSpeech engine initialization.
     *
     * @param status {@link TextToSpeech#SUCCESS} or {@link TextToSpeech#ERROR}.
     */
    public void onInit(int status) {
        // Only on SUCCESS is the engine usable, so the locale is applied on this branch alone.
        if (status == TextToSpeech.SUCCESS) {


            if (Utils.L == 1) {
                languageResult = mTts.setLanguage(Locale.UK);
            }
            if (Utils.L == 2) {
                languageResult = mTts.setLanguage(Locale.CHINESE);
            }
            if (Utils.L == 3) {
                languageResult = mTts.setLanguage(Locale.FRANCE);
            }
            if (Utils.L == 4) {
                languageResult = mTts.setLanguage(Locale.GERMANY);
            }

            if (Utils.L == 5) {
                languageResult = mTts.setLanguage(Locale.ITALY);
            }

            if (Utils.L == 6) {
                languageResult = mTts.setLanguage(Locale.JAPANESE);
            }

            if (Utils.L == 7) {
                languageResult = mTts.setLanguage(Locale.KOREAN);
            }

            if (Utils.L == 8) {
                languageResult = mTts.setLanguage(Locale.CANADA_FRENCH);
            }

            // languageResult stays as it was when Utils.L is outside 1 to 8, so no language is set
            // then.
            if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {

                // Only logs; the engine is kept and later speech uses whatever language it falls
                // back to.
                Log.e("404", "Language is not available.");
            }
            return;
        }

        // Reached when init failed. The intent below opens the system screen for installing voice
        // data.
        Log.e("404", "Could not initialize TextToSpeech.");
        Intent intent = new Intent();
        intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        startActivity(intent);
    }

    public void finalstring() {

    }

    /**
     * Stops any speech and frees the current engine before the activity is torn down.
     */
    public void onDestroy() {
        if (mTts != null) {
            mTts.stop();
            mTts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Ends this screen directly instead of using the default back handling.
        finish();
    }


    /**
     * Keeps the music stream volume in step with the seek bar and shows the chosen percent.
     */
    class seekbarchange implements SeekBar.OnSeekBarChangeListener {
        private final AudioManager audioManager;

        seekbarchange(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            // The maximum is read again on each change, so the mapping always uses the device's
            // current step count.
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // This maps progress back onto the device's steps. For example, 60% of 15 gives 15 * 60
            // = 900, then 900 / 100 = 9. The cast below truncates, so 50% gives 7.5 and sets 7.
            float volume = (maxVolume * progress);


            Log.d("Volume", String.valueOf(volume) + "'1");
            volume = volume / 100;
            Log.d("Volume", String.valueOf(volume) + "'2");
            parcantage.setText(String.valueOf(progress) + "%");
            // While this screen is showing, the hardware volume keys also adjust the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Flag 0 changes the volume without showing the system volume panel or playing a
            // sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }
}
