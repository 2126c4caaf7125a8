/*
 * Supplies four fixed catalogues of caller-tune entries, one per category, as lists of SongItem
 * whose contents are written directly in code. Each getter allocates a new ArrayList, fills it
 * with hard-coded entries, stores it in the matching package-private field and returns that same
 * list, so after a getter runs the field and the caller hold one shared object. Each setter only
 * replaces the field, and the next call to the matching getter overwrites whatever the setter
 * stored. In every entry the first constructor argument is the entry's position as a string, the
 * third is a tag shared by the whole list, and the fourth is a folder URL shared by the whole
 * list. No getter reads another list or another field, so the methods can be called in any order
 * and any number of times.
 */
package com.bravabex.setcallertunefree;

import com.bravabex.setcallertunefree.ModelClass.SongItem;

import java.util.ArrayList;

/**
 * The class has no constructor logic, so a new instance starts with all four fields null; code in
 * the same package that reads a field directly, instead of calling its getter, sees null until a
 * getter or setter has run for that field.
 */
public class ArraySource {
    /**
     * Holds the Bollywood list from the last call to getArrayListbollywood or
     * setArrayListbollywood, whichever ran later; being package-private, classes in the same
     * package can read or replace it without the accessors.
     */
    ArrayList<SongItem> arrayListbollywood;
    /**
     * Holds the English list from the last call to getArrayListEnglish or setArrayListEnglish,
     * whichever ran later; null until either runs.
     */
    ArrayList<SongItem> arrayListenglish;
    /**
     * Holds the Instrument list from the last call to getArrayListInstrument or
     * setArrayListInstrument, whichever ran later; null until either runs.
     */
    ArrayList<SongItem> arrayListinstrument;


    /**
     * Builds the Bollywood catalogue from scratch on every call: 22 entries with ids "0" through
     * "21", in the order they are added, so repeated calls allocate the list and all its items
     * again and return equal content in a new object each time.
     */
    public ArrayList<SongItem> getArrayListbollywood(){
        // A new list is assigned instead of clearing the old one, so a list returned by an earlier
        // call keeps its contents; any list stored through the setter is discarded here.
        arrayListbollywood=new ArrayList<>();
        // Argument order used by every entry in all four lists: the id, which matches the index
        // the entry lands at, then the file name exactly as stored, then the tag "BollywoodFav",
        // then the Bollywood folder URL ending in a slash, then null. The id "0" name, like
        // several others in this list, has a space just before ".mp3", and that space is part of
        // the stored string.
        arrayListbollywood.add(new SongItem("0","Bekhayali Mein Bhi Tera .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("1","Sadke Jawaan.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("2","Beh Chala.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("3","Kyun Dil Mera.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("4","Main Taare .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("5","Hawaon Mein Bahenge Ghataon Mein Rahenge.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("6","Luka Chuppi Female .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("7","Kalank.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("8","Bulleya.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("9","Aaya Re Thackeray.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("10","Ajj Singh Garjega.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("11","Mumbai Dilli Di Kudiyaan .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("12","Tu Mila To Haina.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("13","Mere Gully Mein.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("14","Teri Mitti.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("15","Garje Gajraj Hamare.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("16","Tere Dar Tere Darbaar Se.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("17","Hazaron Mein Kisi Ko Takdeer Aisi Mili Hai .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("18","Luka Chuppi .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("19","Vaddi Sharaban.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        arrayListbollywood.add(new SongItem("20","Duniya Ki Nazron Mein Ye Rog Hai -.mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));
        // Last Bollywood entry; its id "21" equals its index, which gives a size of 22, and
        // because ids run from "0" with no gaps, the item at get(n) was built with the id
        // String.valueOf(n), for example get(7) with "7".
        arrayListbollywood.add(new SongItem("21","Auliya .mp3","BollywoodFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/",null));

        // Returns the very object now held in the field, so items the caller adds or removes show
        // up through the field as well, until the next getter call assigns a new list.
        return arrayListbollywood;


    }

    /**
     * Stores the caller's list, or null, as is; assignment copies only the reference, so later
     * changes the caller makes to that list are seen through the field. The getter never reads
     * this value: its next call replaces it with a freshly built list of 22 entries.
     */
    public void setArrayListbollywood(ArrayList<SongItem> arrayListbollywood) {
        this.arrayListbollywood = arrayListbollywood;
    }


    /**
     * Builds the English catalogue from scratch on every call: 47 entries with ids "0" through
     * "46", again in insertion order and with each id equal to its index.
     */
    public ArrayList<SongItem> getArrayListEnglish(){
        // Same replacement as in the Bollywood getter: earlier returned lists stay intact and a
        // list given to setArrayListEnglish is dropped.
        arrayListenglish=new ArrayList<>();
        // English entries carry the tag "EnglishFav" and the English folder URL; the tag is the
        // folder's last path segment plus "Fav", a pairing that holds in all four lists. Names
        // here are mostly lower case with spaces, and a few use hyphens instead, kept as written.
        arrayListenglish.add(new SongItem("0","star wars the mandalorian.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("1","kiki do you love me.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("2","justin bieber.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("3","happy new year.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("4","faded by alan walker.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("5","shape of you flute.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("6","believer imagine dragons.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("7","so many things i do by nish.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("8","mission impossible fallout.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("9","marwa loud bad boy.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("10","falling by trevor daniel.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("11","guardians of the galaxy.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("12","i love you female english.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("13","good bad and ugly.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("14","shakira waka waka.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("15","fast and furious.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("16","good thing by kehlani.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("17","i love you mummy.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("18","titanic my heart will go on.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("19","on my way alan walker.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("20","pubg on my way.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("21","in the end by linkin park.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("22","i feel love.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("23","so take aim and fire way.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("24","just a kiss.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("25","mission impossible.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("26","deep chills run free english.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("27","happy birthday song.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("28","tones and i dance monkey.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("29","no time to die james bond.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("30","i am so lonely listen to my heart.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("31","she got me by luca hanni.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("32","selena gomez rare.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("33","smile by maisie peters.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("34","i am a rider female version.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("35","chris-brown undecided.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        // Entry "36" reuses the name of entry "15" with a " (2)" suffix, so the two are separate
        // file names; the list itself does no duplicate checking, and entries stay apart by id and
        // name.
        arrayListenglish.add(new SongItem("36","fast and furious (2).mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("37","uu nai na.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("38","broken angel.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("39","la la la y2k.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("40","daft punk pentatonix.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("41","come and get your love.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("42","satisfya i am a rider.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("43","yesterday-blues-by-rylo.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("44","you kiss me la la la.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        arrayListenglish.add(new SongItem("45","my oh my english.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));
        // Last English entry; id "46" at index 46 gives a size of 47.
        arrayListenglish.add(new SongItem("46","downton abbey theme.mp3","EnglishFav","http://tunes.example/app/images/JustCallCallerTuneLatest/English/",null));





        // Returns the object just stored in the field, so the caller and the field share it until
        // the next call.
        return arrayListenglish;


    }

    /**
     * Stores the caller's reference as is; the parameter's capital E differs from the field's
     * spelling, so the two names are distinct and the assignment reaches the field. The next
     * getArrayListEnglish call overwrites this value.
     */
    public void setArrayListEnglish(ArrayList<SongItem> arrayListEnglish) {
        this.arrayListenglish = arrayListEnglish;
    }


    /**
     * Builds the Instrument catalogue from scratch on every call: 19 entries with ids "0" through
     * "18", each id equal to its index.
     */
    public ArrayList<SongItem> getArrayListInstrument(){
        // A new list replaces the field, leaving lists from earlier calls untouched and dropping
        // any list set through setArrayListInstrument.
        arrayListinstrument=new ArrayList<>();
        // Instrument entries carry the tag "InstrumentFav" and the Instrument folder URL; these
        // names use underscores instead of spaces, so any code that compares names sees them with
        // underscores.
        arrayListinstrument.add(new SongItem("0","kaise_hua_piano_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("1","aashiqui_mein_teri_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("2","vennila_chandana_kinnam_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("3","girl_like_you_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("4","tujh_bin_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("5","tera_hone_laga_hoon_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("6","oh_oh_jane_jana_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("7","badrinath_ki_dulhania_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("8","tiger_zinda_hai_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("9","lil_nas_x_old_town_road_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("10","yaara_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("11","meri_zindagi_ab_tum_hi_ho_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("12","cheap_thrills_ringtone_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("13","tere_dar_par_sanam_guitar_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("14","tik_tok_viral_song_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("15","teri_meri_kahani_ringtone_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("16","teri_meri_kahani_ranu_mondal.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        arrayListinstrument.add(new SongItem("17","attention_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));
        // Last Instrument entry; id "18" at index 18 gives a size of 19.
        arrayListinstrument.add(new SongItem("18","teri_meri_kahani_sad_instrumental.mp3","InstrumentFav","http://tunes.example/app/images/JustCallCallerTuneLatest/Instrument/",null));

        // Returns the list now in the field; the caller and the field share one object until the
        // getter runs again.
        return arrayListinstrument;


    }

    /**
     * Replaces the Instrument field with the caller's reference, null included, without copying;
     * the getter's next call overwrites it with a new list of 19 entries.
     */
    public void setArrayListInstrument(ArrayList<SongItem> arrayListInstrument) {
        this.arrayListinstrument = arrayListInstrument;
    }


    /**
     * Holds the Newringtone2020 list from the last call to its getter or setter, whichever ran
     * later; like the other three fields it is package-private and null until either runs, even
     * though it is declared after the other accessors.
     */
    ArrayList<SongItem> arrayListnewringtone2020;



    /**
     * Builds the Newringtone2020 catalogue from scratch on every call: 28 entries with ids "0"
     * through "27", each id equal to its index.
     */
    public ArrayList<SongItem> getArrayListNewringtone2020(){
        // As in the other getters, assigning a new list leaves earlier returned lists alone and
        // discards any list stored by setArrayListNewringtone2020.
        arrayListnewringtone2020=new ArrayList<>();
        // Entries here carry the tag "Newringtone2020Fav" and the Newringtone2020 folder URL,
        // again the folder segment plus "Fav"; names use underscores, as in the Instrument list.
        arrayListnewringtone2020.add(new SongItem("0","race_3_movie_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("1","satyamev_jayate_song_dilbar_dilbar_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("2","naino_ki_to_baat_naina_jaane_hai_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("3","mere_rashke_qamar.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("4","uri_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("5","taqdeer_movie_violin_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("6","heropanti_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("7","dhadak_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("8","mere_dil_ki_ye_dua_hai.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("9","aankh_maare_simmba.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("10","dil_diyan_gallan.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("11","dil_meri_na_sune_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("12","aashiq_banaya_aapne.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("13","khuda_ki_inayat_hai.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("14","mere_to_sare_savere.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("15","o_saathi_baaghi_2.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("16","jo_dil_ke_pas_rehte_hain.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("17","dhadak_title_song_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("18","meri_zindagi_sawaari.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("19","dil_na_tute_khuda_ka_yeh_ghar_hai.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("20","aazmale_kabir_singh.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("21","bekheyali_kabir_singh.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("22","batao_yaad_hai_tumko.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("23","tere_bin_nahi_lagda_dil_mera_dholna_simmba.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("24","humnava_mere.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("25","dil_meri_na_sune_genius.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        arrayListnewringtone2020.add(new SongItem("26","tera_fitoor_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));
        // Last entry; id "27" at index 27 gives a size of 28. Across all four getters the lists
        // hold 22, 47, 19 and 28 entries, 116 in total.
        arrayListnewringtone2020.add(new SongItem("27","naino_ne_baandhi_ringtone.mp3","Newringtone2020Fav","http://tunes.example/app/images/JustCallCallerTuneLatest/Newringtone2020/",null));

        // Returns the list just stored, shared with the field until the next call.
        return arrayListnewringtone2020;


    }

    /**
     * Stores the caller's reference in the field without copying; a following
     * getArrayListNewringtone2020 call replaces it, so the stored list survives only as long as
     * that getter is not called.
     */
    public void setArrayListNewringtone2020(ArrayList<SongItem> arrayListNewringtone2020) {
        this.arrayListnewringtone2020 = arrayListNewringtone2020;
    }



}
