/*
 * Binds a list of AppRecord entries to RecyclerView rows inflated from item_more_app. The adapter
 * keeps the list reference it is given, so it shows the list's current contents, and changes to
 * the list need RecyclerView's notify calls before they appear. Picasso loads each row's image
 * from the record's imageName.
 */
package app.moreapps;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.activity.MoreActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.model.AppRecord;

/**
 * One grid item per app: its image and name; a tap opens the app's store page.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    public final MoreActivity activity;
    public final List<AppRecord> appList;

    public MoreAppsAdapter(MoreActivity activity, List<AppRecord> appList) {
        this.activity = activity;
        this.appList = appList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the inflater apply the row's layout
        // params while leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's record.
        final AppRecord appRecord = appList.get(position);
        Picasso.get().load(appRecord.imageName).into(holder.image);
        holder.name.setText(appRecord.title);
        // The listener is set on every bind, so a recycled holder always opens the app it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name becomes the id query value of the market details URI that
                // ACTION_VIEW opens.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appRecord.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on each bind.
            image = itemView.findViewById(R.id.app_image);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
