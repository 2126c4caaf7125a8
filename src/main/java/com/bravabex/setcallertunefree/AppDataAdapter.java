/*
 * Shows promoted apps as grid cells, each with a logo and a scrolling name, and opens the app's
 * store page when a cell is tapped. The activity passes in the list. Each row is inflated from one
 * layout, and its holder caches the views so binding only sets their content.
 */
package com.bravabex.setcallertunefree;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravabex.setcallertunefree.sdkData.Common;
import com.bravabex.setcallertunefree.sdkData.CrossPlatformDatum;

import java.util.List;

public class AppDataAdapter extends RecyclerView.Adapter<AppDataAdapter.RecyclerViewHolder> {

    List<CrossPlatformDatum> mArrayList;
    Context mContext;

    public AppDataAdapter(Context context, List<CrossPlatformDatum> arrayList) {
        this.mArrayList = arrayList;
        this.mContext = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_appdata_list_row, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

        // Marquee scrolling of a long name only runs while the TextView is selected, which is why
        // setSelected(true) follows the ellipsize mode.
        holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.txtAppName.setSelected(true);

        Log.e("SIZE2",""+mArrayList.size());

        String URL = mArrayList.get(position).getLogo();
        // Glide fetches the logo URL as a bitmap into the row and shows R.drawable.logo while the
        // image loads.
        Glide.with(mContext).asBitmap().load(URL).placeholder(R.drawable.logo).into(holder.ImgPopularTheme);

        holder.txtAppName.setText(mArrayList.get(position).getAppName());

        holder.Rl_Main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is read from the shared Common.crossPlatformData at the same
                // position. The market: scheme asks the installed store app to open that package's
                // page.
                Uri uri = Uri.parse("market://details?id=" + Common.crossPlatformData.get(position).getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app handles market: links, the exception is caught and the tap
                // has no effect.
                try {
                    mContext.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return mArrayList != null ? mArrayList.size() : 0;
    }


    /**
     * Looks up the logo, name and clickable container once per inflated row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ImageView ImgPopularTheme;
        TextView txtAppName;
        TextView txt_rate;
        LinearLayout Rl_Main;

        RecyclerViewHolder(View view) {
            super(view);
            ImgPopularTheme = (ImageView) view.findViewById(R.id.img_logo);
            txtAppName = (TextView) view.findViewById(R.id.txt_app_name);
            Rl_Main= (LinearLayout) view.findViewById(R.id.main_click);
        }
    }


}
