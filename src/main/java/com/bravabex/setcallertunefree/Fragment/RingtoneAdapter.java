/*
 * Shows a row of category labels from a SongRingtone list and swaps the matching fragment into
 * R.id.frameLayout when a label is tapped. selectedPosition marks the highlighted label. Each bind
 * styles its row as selected or not and sets a click listener. The listener updates
 * selectedPosition, rebinds all rows, and replaces the shown fragment through the static
 * RingtoneActivity.fragmentManager. Rows 0 to 3 map to new-ringtone, Bollywood, English and
 * instrument fragments.
 */
package com.bravabex.setcallertunefree.Fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.ModelClass.SongRingtone;
import com.bravabex.setcallertunefree.R;
import com.bravabex.setcallertunefree.RingtoneActivity;

import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.CategoryViewHolder> {
    Context context;
    private List<SongRingtone> categoryList;
    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    int selectedPosition = 0;


    /**
     * The context is kept for reading colours from resources in onBindViewHolder.
     */
    public RingtoneAdapter(List<SongRingtone> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;

    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView txtview;

        public CategoryViewHolder(View view) {
            super(view);
            // list_ringtonesong_item must contain a TextView with id txt.
            this.txtview = (TextView) view.findViewById(R.id.txt);


        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ringtonesong_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        holder.txtview.setText(categoryList.get(position).getName());

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // style of its last row.
        if(selectedPosition==position){

            holder.txtview.setBackgroundResource(R.drawable.purple);
            holder.txtview.setTextColor(context.getResources().getColor(R.color.appcolor));

        }
        else{

            holder.txtview.setBackgroundResource(R.drawable.gray);
            holder.txtview.setTextColor(context.getResources().getColor(R.color.white));
        }
        // The listener captures the position this row was bound with.
        holder.txtview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition=position;
                // Rebinding every row moves the purple highlight to the tapped row and turns the
                // old one gray.
                notifyDataSetChanged();
                // Example: tapping row 2 sets selectedPosition to 2 and puts a new FragmentEnglish
                // into frameLayout with tag "FragmentEnglish". A row at position 4 or higher only
                // moves the highlight and shows no new fragment.
                if(position==0) {
                    FragmentNewRingtone2020 fragmentNewRingtone2020 = new FragmentNewRingtone2020();
                    // Relies on RingtoneActivity.fragmentManager holding a manager. Replace
                    // without a back stack destroys the previous fragment's view, so that fragment
                    // stops and releases its player.
                    FragmentTransaction fragmentTransaction = RingtoneActivity.fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, fragmentNewRingtone2020, "FragmentNewRingtone2020");
                    fragmentTransaction.commit();

                }
                else if(position==1)
                {
                    FragmentBollywood fragmentBollywood = new FragmentBollywood();
                    FragmentTransaction fragmentTransaction = RingtoneActivity.fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, fragmentBollywood, "FragmentBollywood");
                    fragmentTransaction.commit();

                }
                else if(position==2)
                {
                    FragmentEnglish fragmentEnglish = new FragmentEnglish();
                    FragmentTransaction fragmentTransaction = RingtoneActivity.fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, fragmentEnglish, "FragmentEnglish");
                    fragmentTransaction.commit();

                }
                else if(position==3)
                {
                    FragmentInstrument fragmentInstrument = new FragmentInstrument();
                    FragmentTransaction fragmentTransaction = RingtoneActivity.fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, fragmentInstrument, "FragmentInstrument");
                    fragmentTransaction.commit();

                }
            }

        });

    }

    @Override
    public int getItemCount() {
        // There is one label row for each SongRingtone in the list.
        return categoryList.size();
    }
}
